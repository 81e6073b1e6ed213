/*
 * Holds a non-null ContractsRepository and nothing else; the constructor fails fast when given
 * null.
 */
package com.welvivio.domain.use_case.energy_contracts;

import kotlin.jvm.internal.Intrinsics;

import repository.ContractsRepository;

public final class ContractsStore {
    public final ContractsRepository repository;
    public ContractsStore(ContractsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
