package repository

import com.welvivio.domain.models.contract.AccountShort
import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.models.energy_common.CustomerType
import kotlinx.coroutines.flow.Flow

/**
 * The user's energy contracts: the stored list and the ways to connect more. A connect flow
 * fails with the request's error; its value is not used. ContractsRepositoryImpl implements it.
 */
interface ContractsRepository {
    fun getOrLoadEnergyContracts(): Flow<List<Contract>>

    /** Loads the contracts from the backend, replacing the stored ones. */
    fun loadEnergyContracts(): Flow<List<Contract>>

    /** The contracts as short entries, offered for selection (payment history's account filter). */
    fun loadShortEnergyContracts(): Flow<List<AccountShort>>

    fun connectEnergyContractsByPersonalAccountNumber(
        regionId: Int?,
        personalAccountNumber: String,
        fullName: String
    ): Flow<*>

    fun connectEnergyContractsViaPersonalData(
        customerType: CustomerType,
        personalNumber: String?,
        accountHolderLastName: String?,
        lastPaidAmount: String?
    ): Flow<*>

    fun connectEnergyContractsFromYasnoCabinet(
        customerType: CustomerType,
        login: String,
        password: String,
        regionId: Int?
    ): Flow<*>
}
