/*
 * Holds a maximal/minimal pair of ints with value equality, a hash and a readable toString. The
 * params DTO uses it as its limit.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class AutoPaymentParamsLimitDto {
    public final int maximal;
    public final int minimal;

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendIntCharToString(new StringBuilder("AutoPaymentParamsLimitDto(maximal=").append(this.maximal).append(", minimal="), this.minimal, ')');
    }

    /**
     * The constructor takes maximal first. Nothing checks that minimal is not greater than
     * maximal.
     */
    public AutoPaymentParamsLimitDto(int maximal, int minimal) {
        this.maximal = maximal;
        this.minimal = minimal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPaymentParamsLimitDto)) {
            return false;
        }
        AutoPaymentParamsLimitDto autoPaymentParamsLimitDto = (AutoPaymentParamsLimitDto) obj;
        if (this.maximal != autoPaymentParamsLimitDto.maximal) {
            return false;
        }
        return this.minimal == autoPaymentParamsLimitDto.minimal;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * maximal + minimal. For example, maximal=100 and minimal=10 gives 3110,
        // so swapping the two values changes the hash.
        return Integer.hashCode(this.minimal) + ((Integer.hashCode(this.maximal) + 0) * 31);
    }
}
