package com.welvivio.domain.use_case.energy_contracts;

import java.util.List;

/**
 * Subclasses override both getters with their own copies; pass them identical values.
 */
public abstract class ContractsState {
    public final List contracts;
    public final boolean hasB2c;
    public ContractsState(List contracts, boolean hasB2c) {
        this.contracts = contracts;
        this.hasB2c = hasB2c;
    }
    public List getContracts() {
        return this.contracts;
    }
    public boolean hasB2c() {
        return this.hasB2c;
    }
}
