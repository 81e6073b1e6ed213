/*
 * Holds a from/to pair of ints with value equality, a hash and a readable toString. The params DTO
 * uses it for both of its date ranges.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class AutoPaymentParamsDatesDto {
    public final int from;
    public final int to;

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendIntCharToString(new StringBuilder("AutoPaymentParamsDatesDto(from=").append(this.from).append(", to="), this.to, ')');
    }

    /**
     * Nothing here checks that from is less than or equal to to; the values are stored as given.
     */
    public AutoPaymentParamsDatesDto(int from, int to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPaymentParamsDatesDto)) {
            return false;
        }
        AutoPaymentParamsDatesDto autoPaymentParamsDatesDto = (AutoPaymentParamsDatesDto) obj;
        if (this.from != autoPaymentParamsDatesDto.from) {
            return false;
        }
        return this.to == autoPaymentParamsDatesDto.to;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is 31 * from + to. For example,
        // from=1 and to=5 gives 36.
        return Integer.hashCode(this.to) + ((Integer.hashCode(this.from) + 0) * 31);
    }
}
