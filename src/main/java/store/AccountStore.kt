package store

import com.welvivio.data.local.CurrentGroupIdCollector
import com.welvivio.data.local.GroupSettingsStorage
import com.welvivio.data.local.GroupSettingsStorageImpl
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointNameValidationError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.UnusedElectricityEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import config.RemoteConfigRepository
import repositories.AuthRepository
import repositories.DocumentsRepository
import repository.ContractsRepository

/**
 * The one-source holder the graph (ViewModelSwitchProvider) builds around a single repository and
 * hands to a view model: the session's auth repository (ConnectEnergyContractsActivityViewModel),
 * the contracts repository (ConnectEnergyContractsViewModel), the documents repository (the two
 * documents view models), the outage group settings (home and outage schedule view models, which
 * store the group the game opens with), the remote configuration (the newer outage schedule's
 * feature switches) or the metering-point name check (the metering-point screens' name editor). Each instance carries only the source it was built with; a
 * member of another source fails as uninitialized.
 */
class AccountStore {
    lateinit var authRepository: AuthRepository
        private set
    lateinit var contractsRepository: ContractsRepository
        private set
    lateinit var documentsRepository: DocumentsRepository
        private set
    lateinit var remoteConfigurationRepository: RemoteConfigRepository
        private set
    private lateinit var groupSettingsStorage: GroupSettingsStorage
    private lateinit var nameValidator: UnusedElectricityEvent

    constructor(authRepository: AuthRepository) {
        this.authRepository = authRepository
    }

    constructor(contractsRepository: ContractsRepository) {
        this.contractsRepository = contractsRepository
    }

    constructor(documentsRepository: DocumentsRepository) {
        this.documentsRepository = documentsRepository
    }

    constructor(remoteConfigurationRepository: RemoteConfigRepository) {
        this.remoteConfigurationRepository = remoteConfigurationRepository
    }

    constructor(groupSettingsStorage: GroupSettingsStorage) {
        this.groupSettingsStorage = groupSettingsStorage
    }

    constructor(nameValidator: UnusedElectricityEvent) {
        this.nameValidator = nameValidator
    }

    /** The stored group the game opens with; null while none is stored. */
    fun getSnakeGameFlow(): Flow<String?> = flow {
        (groupSettingsStorage as GroupSettingsStorageImpl).dataStore.data.collect(CurrentGroupIdCollector(this))
    }

    /**
     * Stores the outage group id as the current one in the group settings.
     */
    suspend fun saveGroupId(groupId: String) {
        (groupSettingsStorage as GroupSettingsStorageImpl).setCurrentGroupId(groupId)
    }

    /** The stored group the game opens with; null while none is stored. */
    fun getSnakeGameFlow(): Flow<String?> = flow {
        (groupSettingsStorage as GroupSettingsStorageImpl).dataStore.data.collect(CurrentGroupIdCollector(this))
    }

    /**
     * A point gets its new name; with validation a blank name is marked empty.
     */
    fun updateName(
        meteringPoint: ElectricityMeteringPoint,
        newName: String,
        requiresValidation: Boolean
    ): ElectricityMeteringPoint = meteringPoint.copy(
        name = newName,
        nameValidationError = if (requiresValidation && newName.isBlank()) {
            MeteringPointNameValidationError.IsEmpty
        } else {
            MeteringPointNameValidationError.None
        }
    )
}
