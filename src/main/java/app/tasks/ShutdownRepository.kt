package app.tasks

import com.welvivio.data.local.CurrentGroupIdCollector
import com.welvivio.data.local.GroupSettingsStorage
import com.welvivio.data.local.GroupSettingsStorageImpl
import com.welvivio.data.local.SettingsStorageImpl
import com.welvivio.data.local.SkipAddAccountCollector
import com.welvivio.data.repository.SessionRepositoryImpl
import com.welvivio.domain.models.shutdown.GroupSchedule
import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.use_case.shutdowns.ShutdownAddressFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import repositories.AuthRepository
import repositories.ShutdownRepository as ShutdownsRepository

/**
 * The one-source holder the graph builds for the main screen (from the auth repository: whether
 * the user skipped adding an account), for the home and outage schedule screens (from the
 * outage group settings) and for the older outage schedule screen's week (from the shutdowns
 * repository). Each instance carries only the source it was built with.
 */
class ShutdownRepository private constructor(
    private val authRepository: AuthRepository?,
    @JvmField val groupSettingsStorage: GroupSettingsStorage?,
    private val shutdownsRepository: ShutdownsRepository? = null,
) {
    constructor(authRepository: AuthRepository) : this(authRepository, null)

    constructor(groupSettingsStorage: GroupSettingsStorage) : this(null, groupSettingsStorage)

    constructor(shutdownsRepository: ShutdownsRepository) : this(null, null, shutdownsRepository)

    /** True once the user skipped adding an account; the repository must be a SessionRepositoryImpl. */
    fun observe(): Flow<Boolean> = flow {
        val settingsStorage = (authRepository as SessionRepositoryImpl).settingsStorage as SettingsStorageImpl
        settingsStorage.dataStore.data.collect(SkipAddAccountCollector(this))
    }

    /** The stored current outage group id, null while none is stored. */
    fun loadCurrentGroupId(): Flow<String?> = flow {
        (groupSettingsStorage as GroupSettingsStorageImpl).dataStore.data.collect(CurrentGroupIdCollector(this))
    }

    /** The week schedule of the address's outage group; nothing for an address without a group. */
    fun getSchedule(address: ShutdownAddress): Flow<GroupSchedule> {
        val group = address.group ?: return emptyFlow()
        @Suppress("UNCHECKED_CAST")
        return ShutdownAddressFlow(shutdownsRepository!!.loadWeekSchedule(group), address, 0) as Flow<GroupSchedule>
    }
}
