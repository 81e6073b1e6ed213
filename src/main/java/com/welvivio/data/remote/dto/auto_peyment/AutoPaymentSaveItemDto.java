/*
 * Wraps a single int id with value equality. Two instances are equal exactly when their ids match,
 * and hashCode is Integer.hashCode of that id, so equal objects always share a hash.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class AutoPaymentSaveItemDto {
    public final int id;

    public AutoPaymentSaveItemDto(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPaymentSaveItemDto)) {
            return false;
        }
        return this.id == ((AutoPaymentSaveItemDto) obj).id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendIntCharToString(new StringBuilder("AutoPaymentSaveItemDto(id="), this.id, ')');
    }
}
