package com.welvivio.domain.use_case.energy_contracts;

import com.welvivio.domain.models.contract.Contract;

import java.util.List;

/**
 * Base for the contract states, holding the contract list and whether a B2C contract is present;
 * subclasses override both getters to return their own fields instead.
 */
public abstract class ContractsState {
    public final List<Contract> contracts;
    public final boolean hasB2c;
    public ContractsState(List contracts, boolean hasB2c) {
        this.contracts = contracts;
        this.hasB2c = hasB2c;
    }
    public List<Contract> getContracts() {
        return this.contracts;
    }
    public boolean hasB2c() {
        return this.hasB2c;
    }
}
