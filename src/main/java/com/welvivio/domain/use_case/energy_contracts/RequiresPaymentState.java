/*
 * ContractsState for a contract list plus a B2C flag, compared by value: equality needs the same
 * class, an equal list and the same flag.
 */
package com.welvivio.domain.use_case.energy_contracts;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequiresPaymentState extends ContractsState {
    /**
     * These fields mirror the base ones and are the only fields the getters, equality and hashing
     * read.
     */
    public final List contracts3;
    public final boolean hasB2c3;
    @Override
    public final List getContracts() {
        return this.contracts3;
    }
    @Override
    public final boolean hasB2c() {
        return this.hasB2c3;
    }
    public RequiresPaymentState(List contracts, boolean hasB2c) {
        super(contracts, hasB2c);
        // Runs after super has stored the list, yet a null still aborts construction here.
        Intrinsics.checkNotNullParameter(contracts, "contracts");
        this.contracts3 = contracts;
        this.hasB2c3 = hasB2c;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RequiresPaymentState)) {
            return false;
        } else {
            var other = (RequiresPaymentState)o;
            if (!Intrinsics.areEqual(this.contracts3, other.contracts3)) {
                return false;
            } else {
                if (this.hasB2c3 != other.hasB2c3) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
    @Override
    public final int hashCode() {
        int hash = this.contracts3.hashCode();
        byte prime = 31;
        int result = hash;
        // The hash is 31 times the list hash plus Boolean.hashCode of the flag; an empty list,
        // hash 1, with true gives 31 + 1231 = 1262.
        int result1 = result * prime + Boolean.hashCode(this.hasB2c3);
        return result1;
    }

    @Override
    public final String toString() {
        return "RequiresPayment(contracts=" + this.contracts3 + ", hasB2c=" + this.hasB2c3 + ")";
    }
}
