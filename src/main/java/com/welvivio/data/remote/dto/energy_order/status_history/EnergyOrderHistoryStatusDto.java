/*
 * Immutable record of one status-history entry: a createdOn string, a status and an optional
 * reason, with equality, hashing and the text form over all three.
 */
package com.welvivio.data.remote.dto.energy_order.status_history;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class EnergyOrderHistoryStatusDto {

    public final String createdOn;

    /**
     * The only field the adapter lets be null; createdOn and status are always set on decoded
     * instances.
     */
    public final String reason;

    public final String status;

    public EnergyOrderHistoryStatusDto(
        String createdOn,
        String reason,
        String status
    ) {
        this.createdOn = createdOn;
        this.reason = reason;
        this.status = status;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof EnergyOrderHistoryStatusDto)) {
            return false;
        } else {
            EnergyOrderHistoryStatusDto other = (EnergyOrderHistoryStatusDto)object;
            if (!Intrinsics.areEqual(this.createdOn, other.createdOn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reason, other.reason)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.status, other.status);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.createdOn.hashCode();
        // A null reason contributes 0, while createdOn and status are hashed directly, so equal
        // instances hash equally even when both reasons are null.
        result = result * 31 + (this.reason == null ? 0 : this.reason.hashCode());
        result = result * 31 + this.status.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "EnergyOrderHistoryStatusDto(" + "createdOn=" + this.createdOn + ", reason=" + this.reason + ", status=" + this.status + ')';
    }
}
