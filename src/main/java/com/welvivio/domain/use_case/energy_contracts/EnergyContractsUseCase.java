package com.welvivio.domain.use_case.energy_contracts;

import oa.y0_2;

import repositories.ContractsRepository;

/**
 * Holds only the repository; it defines no operations of its own.
 */
public final class EnergyContractsUseCase {
    public final ContractsRepository repository;
    public EnergyContractsUseCase(ContractsRepository repository) {
        y0_2.s(repository, "repository");
        super();
        this.repository = repository;
    }
}
