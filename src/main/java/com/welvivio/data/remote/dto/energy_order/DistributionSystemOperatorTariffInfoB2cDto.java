/*
 * Groups a required operator name with two optional DistributionOrTransferTariffInfoB2cDto
 * entries, distribution and transfer, and gives them value equality, a hash and a printed form.
 * Either entry may be null, and equals and hashCode both handle that case.
 */
package com.welvivio.data.remote.dto.energy_order;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DistributionSystemOperatorTariffInfoB2cDto {
    public final String name;
    public final DistributionOrTransferTariffInfoB2cDto distribution;
    public final DistributionOrTransferTariffInfoB2cDto transfer;

    public DistributionSystemOperatorTariffInfoB2cDto(String name, DistributionOrTransferTariffInfoB2cDto distribution, DistributionOrTransferTariffInfoB2cDto transfer) {
        this.name = name;
        this.distribution = distribution;
        this.transfer = transfer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DistributionSystemOperatorTariffInfoB2cDto)) {
            return false;
        }
        DistributionSystemOperatorTariffInfoB2cDto distributionSystemOperatorTariffInfoB2cDto = (DistributionSystemOperatorTariffInfoB2cDto) obj;
        // Intrinsics.areEqual treats two nulls as equal. So two instances whose entries are both
        // null compare equal when their names match.
        if (!Intrinsics.areEqual(this.name, distributionSystemOperatorTariffInfoB2cDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distribution, distributionSystemOperatorTariffInfoB2cDto.distribution)) {
            return false;
        }
        return Intrinsics.areEqual(this.transfer, distributionSystemOperatorTariffInfoB2cDto.transfer);
    }

    @Override
    public final int hashCode() {
        // Null entries count as 0. Example: name "A" with both entries null gives (65 * 31 + 0) *
        // 31 + 0 = 62465. name.hashCode() throws if name is null, but the adapter never passes
        // null.
        int hashCode = this.name.hashCode() * 31;
        DistributionOrTransferTariffInfoB2cDto distribution = this.distribution;
        int i = 0;
        int partial = (hashCode + (distribution == null ? 0 : distribution.hashCode())) * 31;
        DistributionOrTransferTariffInfoB2cDto transfer = this.transfer;
        if (transfer != null) {
            i = transfer.hashCode();
        }
        return partial + i;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null entry as "null" and otherwise uses the entry's own
        // toString.
        return "DistributionSystemOperatorTariffInfoB2cDto(name=" + this.name + ", distribution=" + this.distribution + ", transfer=" + this.transfer + ')';
    }
}
