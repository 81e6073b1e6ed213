/*
 * Loads the short energy contracts as a mutable list.
 */
package com.welvivio.domain.use_case

import kotlinx.coroutines.flow.firstOrNull
import repository.ContractsRepository

class LoadAccountsOptions(
    val contractsRepository: ContractsRepository
) {
    /**
     * An empty flow or a null emission yields an empty mutable list.
     */
    suspend operator fun invoke() = contractsRepository.loadShortEnergyContracts().firstOrNull().orEmpty().toMutableList()
}
