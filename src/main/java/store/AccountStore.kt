package store

import com.welvivio.data.local.GroupSettingsStorage
import com.welvivio.data.local.GroupSettingsStorageImpl
import config.RemoteConfigRepository
import repositories.AuthRepository
import repositories.DocumentsRepository
import repository.ContractsRepository

/**
 * The one-source holder the graph (ViewModelSwitchProvider) builds around a single repository and
 * hands to a view model: the session's auth repository (ConnectEnergyContractsActivityViewModel),
 * the contracts repository (ConnectEnergyContractsViewModel), the documents repository (the two
 * documents view models), the outage group settings (home and outage schedule view models, which
 * store the group the game opens with) or the remote configuration (the newer outage schedule's
 * feature switches). Each instance carries only the source it was built with; a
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

    /**
     * Stores the outage group id as the current one in the group settings.
     */
    suspend fun saveGroupId(groupId: String) {
        (groupSettingsStorage as GroupSettingsStorageImpl).setCurrentGroupId(groupId)
    }
}
