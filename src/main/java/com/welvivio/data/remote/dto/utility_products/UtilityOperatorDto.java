package com.welvivio.data.remote.dto.utility_products;

/**
 * A distribution system operator of a region. It has no generated adapter, so Moshi reads its
 * fields by reflection.
 */
public final class UtilityOperatorDto {
    public final int operatorId;
    public final String operatorName;

    public UtilityOperatorDto(int operatorId, String operatorName) {
        this.operatorId = operatorId;
        this.operatorName = operatorName;
    }
}
