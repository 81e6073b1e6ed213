package com.welvivio.domain.use_case.energy_contracts

import com.welvivio.data.repository.ContractsRepositoryImpl
import kotlinx.coroutines.flow.Flow

/**
 * Whether the stored contracts hold a private (Consumer) one; SettingsViewModel asks before it
 * offers recurrent payments. The repository must be a ContractsRepositoryImpl.
 */
suspend fun EnergyContractsUseCase.hasB2cClient(): Flow<Boolean> =
    (repository as ContractsRepositoryImpl).hasB2cClient()
