/*
 * Connects the account API to the local energy contract table and exposes each operation as a
 * Flow. Every API call is wrapped by asStateFlow and then chained with onEach to write returned
 * contracts to the DAO, and with map to shape what callers receive. Load operations store
 * contracts through insertAll, while connect operations merge theirs in through upsertAll and emit
 * only Unit. getOrLoadEnergyContracts ties the two sides together by observing the table and
 * starting a load when it is empty.
 */
package com.welvivio.data.repository

import android.content.Context
import app.remote.api.AccountApi
import com.welvivio.data.local.database.energy_contract.EnergyContractDao
import com.welvivio.data.local.database.energy_contract.countContracts
import com.welvivio.data.local.database.energy_contract.insertAll
import com.welvivio.data.local.database.energy_contract.observeAllContracts
import com.welvivio.data.local.database.energy_contract.upsertAll
import com.welvivio.data.remote.dto.energy_contract.ConnectEnergyContractsViaPersonalDataRequestDto
import com.welvivio.data.remote.dto.energy_contract.PersonalAccountNumberCredentialsRequestDto
import com.welvivio.data.remote.dto.energy_contract.YasnoCabinetCredentialsRequestDto
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.domain.models.contract.AccountShort
import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.models.energy_common.CustomerType
import converters.toAnalyticsCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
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
     * On success the stored contracts are replaced by the fetched list, which callers get as
     * domain contracts.
     */
    override fun loadEnergyContracts(): Flow<List<Contract>> = asStateFlow {
        // Each fetched list is converted to entities twice, once for storage and once in map, so
        // callers get contracts built through toContract, the same path used for rows read back
        // from the DAO.
        accountApi.fetchEnergyContracts()
    }.onEach { resultEnergyContracts ->
        insertAll(energyContractsDao, contracts = resultEnergyContracts.map { it.toEnergyContractEntity() })
    }.map { contracts -> contracts.map { it.toEnergyContractEntity().toContract() } }

    /**
     * Returns the list from fetchShortEnergyContracts directly. Nothing is written to the DAO here.
     */
    override fun loadShortEnergyContracts(): Flow<List<AccountShort>> = flow {
        // The flow body emits nothing itself; every value callers receive comes through
        // LoadShortEnergyContractsCollector, which is given this flow's collector.
        asStateFlow {
            accountApi.fetchShortEnergyContracts()
        }.collect(LoadShortEnergyContractsCollector(this))
    }

    /**
     * Has no override, so it is not a member of the repository interface; the fetched fee ids are
     * returned as wrapped and nothing is written to the DAO.
     */
    fun loadFeeIds() = asStateFlow {
        accountApi.fetchFeeIds()
    }

    override fun connectEnergyContractsByPersonalAccountNumber(
        regionId: Int?,
        personalAccountNumber: String,
        fullName: String
    ) = asStateFlow {
        val request = PersonalAccountNumberCredentialsRequestDto(
            regionId = regionId,
            accountNumber = personalAccountNumber,
            accountHolderLastName3Characters = fullName
        )
        // Returned contracts are upserted, so existing rows are updated and new ones added instead
        // of the table being replaced; the trailing map drops the list and emits Unit, so callers
        // learn only that the write finished.
        accountApi.connectEnergyContractsByPersonalAccountNumber(request)
    }.onEach { result ->
            energyContractsDao.upsertAll(result.map { it.toEnergyContractEntity() })
    }.map { }

    /**
     * Upstream exceptions are rethrown by catch, so on an exception the flow fails instead of
     * emitting a result.
     */
    override fun connectEnergyContractsViaPersonalData(
        customerType: CustomerType,
        personalNumber: String?,
        accountHolderLastName: String?,
        lastPaidAmount: String?
    ) = asStateFlow {
        when (customerType) {
            CustomerType.Business -> accountApi.connectRequestB2BEnergyContractsViaPersonalData(
                ConnectEnergyContractsViaPersonalDataRequestDto(
                    accountNumber = personalNumber,
                    accountHolderLastName = accountHolderLastName,
                    lastPaid = lastPaidAmount
                )
            )
            CustomerType.Consumer -> accountApi.connectRequestB2CEnergyContractsViaPersonalData(
                ConnectEnergyContractsViaPersonalDataRequestDto(
                    accountNumber = personalNumber,
                    accountHolderLastName = accountHolderLastName,
                    lastPaid = lastPaidAmount
                )
            )
        }
    }.catch { throw it }
        .onEach { result ->
                energyContractsDao.upsertAll(result.map { it.toEnergyContractEntity() })
        }
        .map { }

    override fun connectEnergyContractsFromYasnoCabinet(
        customerType: CustomerType,
        login: String,
        password: String,
        regionId: Int?
    ) = asStateFlow {
        // As with the personal-data connect, only the endpoint differs by customer type; a null
        // regionId is passed through unchanged, and results are upserted and reduced to Unit.
        when (customerType) {
            CustomerType.Business -> accountApi.connectEnergyContractsFromYasnoCabinetB2B(
                YasnoCabinetCredentialsRequestDto(
                    regionId = regionId,
                    userName = login,
                    password = password
                )
            )
            CustomerType.Consumer -> accountApi.connectEnergyContractsFromYasnoCabinetB2C(
                YasnoCabinetCredentialsRequestDto(
                    regionId = regionId,
                    userName = login,
                    password = password
                )
            )
        }
    }.onEach { result ->
            energyContractsDao.upsertAll(result.map { it.toEnergyContractEntity() })
    }.map { }

    /**
     * An empty emission suspends this flow until loadEnergyContracts finishes. On success that
     * load replaces the stored contracts, which are handed on in place of the empty list.
     */
    override fun getOrLoadEnergyContracts(): Flow<List<Contract>> {
        // Example: if the table is empty, onEach runs a full load; if that load stored three
        // contracts, first() reads those three and each is mapped with toContract. If the table
        // already holds rows, no load happens and they are mapped directly.
        return energyContractsDao.observeAllContracts().onEach { contracts ->
            if (contracts.isEmpty()) {
                // collect() with no action runs the load flow to completion only for its side
                // effect of writing to the DAO.
                loadEnergyContracts().collect()
            }
        }.map { contracts -> contracts.ifEmpty { energyContractsDao.observeAllContracts().first() }.map { it.toContract() } }
    }

    /**
     * The count is queried once when this suspend function runs, not when the returned flow is
     * collected, so the flow emits that single earlier answer.
     */
    suspend fun hasB2cClient(): Flow<Boolean> {
        val count = energyContractsDao.countContracts(CustomerType.Consumer.toAnalyticsCode())
        return flow { emit(count > 0) }
    }

    /**
     * As with short contracts, the outer flow emits only through ConnectAccountStatusFlowMapper,
     * which receives this flow's collector.
     */
    fun loadStatus() = flow {
        asStateFlow {
            accountApi.fetchStatus()
        }.collect(ConnectAccountStatusFlowMapper(this))
    }
}
