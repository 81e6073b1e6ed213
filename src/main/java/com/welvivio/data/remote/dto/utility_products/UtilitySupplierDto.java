package com.welvivio.data.remote.dto.utility_products;

/**
 * An electricity supplier of a region. It has no generated adapter, so Moshi reads its fields by
 * reflection.
 */
public final class UtilitySupplierDto {
    public final int supplierId;
    public final String supplierCode;
    public final String supplierName;

    public UtilitySupplierDto(int supplierId, String supplierCode, String supplierName) {
        this.supplierId = supplierId;
        this.supplierCode = supplierCode;
        this.supplierName = supplierName;
    }
}
