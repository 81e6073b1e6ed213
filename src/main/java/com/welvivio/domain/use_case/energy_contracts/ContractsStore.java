package com.welvivio.domain.use_case.energy_contracts;

import oa.y0_2;

import repositories.ContractsRepository;

/**
 * Only keeps the repository; no methods are defined here.
 */
public final class ContractsStore {
    public final ContractsRepository repository;
    public ContractsStore(ContractsRepository repository) {
        y0_2.s(repository, "repository");
        super();
        this.repository = repository;
    }
}
