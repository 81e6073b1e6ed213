/*
 * ContractsState for a contract list with one separate B2C contract and hasB2c fixed to true;
 * equality needs the same class, an equal list, the same flag and an equal b2cContract.
 */
package com.welvivio.domain.use_case.energy_contracts;

import com.welvivio.domain.models.contract.Contract;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class SingleB2CPaymentState extends ContractsState {
    public final List contracts5;
    public final boolean hasB2c5;
    public final Contract b2cContract;
    /**
     * Only contracts is null-checked; b2cContract is stored as given, null included.
     */
    public SingleB2CPaymentState(List contracts, Contract b2cContract) {
        super(contracts, true);
        Intrinsics.checkNotNullParameter(contracts, "contracts");
        this.contracts5 = contracts;
        this.hasB2c5 = true;
        this.b2cContract = b2cContract;
    }
    @Override
    public final List getContracts() {
        return this.contracts5;
    }
    @Override
    public final boolean hasB2c() {
        return this.hasB2c5;
    }
    @Override
    public final int hashCode() {
        int hash = this.contracts5.hashCode();
        byte prime = 31;
        int result = hash * prime;
        // ComposeHashHelpers folds the flag into 31 times the list hash, and then the contract's
        // hash is added; this needs a non-null b2cContract, or hashCode throws a
        // NullPointerException.
        int result1 = ComposeHashHelpers.combineBooleanHash(this.hasB2c5, result, prime)
                + this.b2cContract.hashCode();
        return result1;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SingleB2CPaymentState)) {
            return false;
        } else {
            var other = (SingleB2CPaymentState)o;
            if (!Intrinsics.areEqual(this.contracts5, other.contracts5)) {
                return false;
            } else if (this.hasB2c5 != other.hasB2c5) {
                return false;
            } else {
                // Intrinsics.areEqual accepts null, so two states whose b2cContract is null
                // compare equal here.
                if (!Intrinsics.areEqual(this.b2cContract, other.b2cContract)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SingleB2CPayment(contracts=" + this.contracts5 + ", hasB2c=" + this.hasB2c5 + ", b2c=" + this.b2cContract + ")";
    }
}
