/*
 * ContractsState with value equality over a list and a flag: two instances are equal when both the
 * list and hasB2c match, and hashing uses the same two fields.
 */
package com.welvivio.domain.use_case.energy_contracts;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoActionState extends ContractsState {
    /**
     * Holds the same values as the base fields; the overridden getters, equality and hashing read
     * only these.
     */
    public final List contracts2;
    public final boolean hasB2c2;
    @Override
    public final List getContracts() {
        return this.contracts2;
    }
    @Override
    public final boolean hasB2c() {
        return this.hasB2c2;
    }
    public NoActionState(List contracts, boolean hasB2c) {
        super(contracts, hasB2c);
        // The base constructor has already run with the list, yet a null still fails here before
        // the object is returned.
        Intrinsics.checkNotNullParameter(contracts, "contracts");
        this.contracts2 = contracts;
        this.hasB2c2 = hasB2c;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NoActionState)) {
            return false;
        } else {
            var other = (NoActionState)o;
            if (!Intrinsics.areEqual(this.contracts2, other.contracts2)) {
                return false;
            } else {
                if (this.hasB2c2 != other.hasB2c2) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
    @Override
    public final int hashCode() {
        int hash = this.contracts2.hashCode();
        byte prime = 31;
        int result = hash;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an empty list, whose hash is
        // 1, with false gives 31 * 1 + 1237 = 1268.
        int result1 = result * prime + Boolean.hashCode(this.hasB2c2);
        return result1;
    }

    @Override
    public final String toString() {
        return "NoAction(contracts=" + this.contracts2 + ", hasB2c=" + this.hasB2c2 + ")";
    }
}
