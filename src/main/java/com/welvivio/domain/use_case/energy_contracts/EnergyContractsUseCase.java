/*
 * Keeps a ContractsRepository that is checked for null at construction; it offers no operations
 * beyond the public repository field.
 */
package com.welvivio.domain.use_case.energy_contracts;

import kotlin.jvm.internal.Intrinsics;

import repository.ContractsRepository;

public final class EnergyContractsUseCase {
    public final ContractsRepository repository;
    public EnergyContractsUseCase(ContractsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
