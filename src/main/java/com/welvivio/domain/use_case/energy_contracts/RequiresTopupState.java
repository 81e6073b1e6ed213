/*
 * ContractsState for a contract list whose B2C flag is always true; since the flag never differs,
 * equality and hashing in practice depend only on the list.
 */
package com.welvivio.domain.use_case.energy_contracts;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequiresTopupState extends ContractsState {
    public final List contracts4;
    public final boolean hasB2c4;
    /**
     * No flag is taken: hasB2c is fixed to true both in the base and in this class's own field.
     */
    public RequiresTopupState(List contracts) {
        super(contracts, true);
        Intrinsics.checkNotNullParameter(contracts, "contracts");
        this.contracts4 = contracts;
        this.hasB2c4 = true;
    }
    @Override
    public final List getContracts() {
        return this.contracts4;
    }
    @Override
    public final boolean hasB2c() {
        return this.hasB2c4;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RequiresTopupState)) {
            return false;
        } else {
            var other = (RequiresTopupState)o;
            if (!Intrinsics.areEqual(this.contracts4, other.contracts4)) {
                return false;
            } else {
                if (this.hasB2c4 != other.hasB2c4) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
    @Override
    public final int hashCode() {
        int hash = this.contracts4.hashCode();
        byte prime = 31;
        int result = hash;
        // The flag term is always 1231, so an empty list, hash 1, gives 31 + 1231 = 1262, the same
        // as an empty RequiresPaymentState with true; equals still tells them apart by class.
        int result1 = result * prime + Boolean.hashCode(this.hasB2c4);
        return result1;
    }

    @Override
    public final String toString() {
        return "RequiresTopup(contracts=" + this.contracts4 + ", hasB2c=" + this.hasB2c4 + ")";
    }
}
