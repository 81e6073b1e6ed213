/*
 * Top-up counterpart of the payment state: a contract list plus one B2C contract, with hasB2c
 * always true, compared field by field within this class only.
 */
package com.welvivio.domain.use_case.energy_contracts;

import com.welvivio.domain.models.contract.Contract;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class SingleB2CTopupState extends ContractsState {
    public final List contracts6;
    public final boolean hasB2c6;
    public final Contract b2cContract;
    /**
     * Only contracts is checked for null; b2cContract is kept as passed, null included.
     */
    public SingleB2CTopupState(List contracts, Contract b2cContract) {
        super(contracts, true);
        Intrinsics.checkNotNullParameter(contracts, "contracts");
        this.contracts6 = contracts;
        this.hasB2c6 = true;
        this.b2cContract = b2cContract;
    }
    @Override
    public final List getContracts() {
        return this.contracts6;
    }
    @Override
    public final boolean hasB2c() {
        return this.hasB2c6;
    }
    @Override
    public final int hashCode() {
        int hash = this.contracts6.hashCode();
        byte prime = 31;
        int result = hash * prime;
        // Hashing starts from 31 times the list hash, lets ComposeHashHelpers fold in the flag,
        // and then adds b2cContract.hashCode(), so a null contract makes this call throw.
        int result1 = ComposeHashHelpers.combineBooleanHash(this.hasB2c6, result, prime)
                + this.b2cContract.hashCode();
        return result1;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SingleB2CTopupState)) {
            return false;
        } else {
            // Reached only for another SingleB2CTopupState, so a SingleB2CPaymentState with
            // identical fields compares unequal.
            var other = (SingleB2CTopupState)o;
            if (!Intrinsics.areEqual(this.contracts6, other.contracts6)) {
                return false;
            } else if (this.hasB2c6 != other.hasB2c6) {
                return false;
            } else {
                // The null-safe Intrinsics.areEqual compares the contracts, so a null b2cContract
                // on both sides counts as a match.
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
        return "SingleB2CTopup(contracts=" + this.contracts6 + ", hasB2c=" + this.hasB2c6 + ", b2c=" + this.b2cContract + ")";
    }
}
