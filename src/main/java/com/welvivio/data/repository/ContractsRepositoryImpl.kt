package com.welvivio.data.repository

import android.content.Context
import app.remote.api.AccountApi
import com.welvivio.data.local.database.energy_contract.EnergyContractDao
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.domain.models.energy_common.CustomerType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import repository.ContractsRepository

class ContractsRepositoryImpl(
    context: Context?,
    private val accountApi: AccountApi,
    private val energyContractsDao: EnergyContractDao,
) : ContractsRepository {

    /**
     * On success the stored contracts are replaced by the fetched list. Callers get only success
     * or failure, because the payload is mapped to Unit.
     */
    override fun loadEnergyContracts() = asStateFlow {
        accountApi.fetchShortEnergyContracts()
    }.onEach { resultEnergyContracts ->
        if (resultEnergyContracts is Result.Success) {
            energyContractsDao.deleteAllAndAddB2CContracts(contracts = resultEnergyContracts.data)
        }
    }.map { result -> result.mapSuccess { } }

    /**
     * Returns the list from fetchEnergyContracts directly. Nothing is written to the DAO here.
     */
    override fun loadShortEnergyContracts(): Flow<Result<List<EnergyContract>>> = asStateFlow {
        accountApi.fetchEnergyContracts()
    }.map { result -> result.mapSuccess { it } }

    override fun loadFeeIds() = asStateFlow {
        accountApi.fetchFeeIds()
    }

    override fun connectEnergyContractsByPersonalAccountNumber(
        id: Int?,
        personalAccountNumber: String,
        fio: String
    ) = asStateFlow {
        val request = ConnectEnergyContractsRequest(
            id = id,
            personalAccountNumber = personalAccountNumber,
            fio = fio
        )
        accountApi.connectEnergyContractsByPersonalAccountNumber(request)
    }.onEach { result ->
        if (result is Result.Success) {
            // Connected contracts are added to the stored ones, not replacing them, unlike
            // loadEnergyContracts.
            energyContractsDao.addAllContract(result.data)
        }
    }.map { result -> result.mapSuccess { } }

    /**
     * Upstream exceptions are consumed by catch, so on an exception the flow completes without
     * emitting a result.
     */
    override fun connectEnergyContractsViaPersonalData(
        customerType: CustomerType,
        firstName: String?,
        middleName: String?,
        lastName: String?
    ) = asStateFlow {
        when (customerType) {
            CustomerType.B2B -> accountApi.connectRequestB2BEnergyContractsViaPersonalData(
                ConnectEnergyContractsB2BRequest(
                    firstName = firstName,
                    middleName = middleName,
                    lastName = lastName
                )
            )
            CustomerType.B2C -> accountApi.connectRequestB2CEnergyContractsViaPersonalData(
                ConnectEnergyContractsB2CRequest(
                    firstName = firstName,
                    middleName = middleName,
                    lastName = lastName
                )
            )
        }
    }.catch { }
        .onEach { result ->
            if (result is Result.Success) {
                energyContractsDao.addAllContract(result.data)
            }
        }
        .map { result -> result.mapSuccess { } }

    override fun connectEnergyContractsFromYasnoCabinet(
        customerType: CustomerType,
        login: String,
        password: String,
        id: Int?
    ) = asStateFlow {
        when (customerType) {
            CustomerType.B2B -> accountApi.connectEnergyContractsFromYasnoCabinetB2B(
                ConnectEnergyContractsYasnoCabinetRequest(
                    id = id,
                    login = login,
                    password = password
                )
            )
            CustomerType.B2C -> accountApi.connectEnergyContractsFromYasnoCabinetB2C(
                ConnectEnergyContractsYasnoCabinetRequest(
                    id = id,
                    login = login,
                    password = password
                )
            )
        }
    }.onEach { result ->
        if (result is Result.Success) {
            energyContractsDao.addAllContract(result.data)
        }
    }.map { result -> result.mapSuccess { } }

    /**
     * An empty emission suspends this flow until loadEnergyContracts finishes. On success that
     * load replaces the stored contracts.
     */
    override fun getOrLoadEnergyContracts(): Flow<List<EnergyContract>> {
        return energyContractsDao.getAllContracts().onEach { contracts ->
            if (contracts.isEmpty()) {
                loadEnergyContracts().collect()
            }
        }
    }

    /**
     * The count is read once, when this is called. The returned flow emits that single snapshot
     * and does not follow later table changes.
     */
    override suspend fun hasB2cClient(): Flow<Boolean> {
        val count = energyContractsDao.getB2cContractsCount()
        return flow { emit(count > 0) }
    }

    /**
     * The status payload is dropped. Callers see only success or failure.
     */
    override fun loadStatus() = asStateFlow {
        accountApi.fetchStatus()
    }.map { result -> result.mapSuccess { } }
}
