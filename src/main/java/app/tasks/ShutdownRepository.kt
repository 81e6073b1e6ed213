package app.tasks

import com.welvivio.data.local.CurrentGroupIdCollector
import com.welvivio.data.local.GroupSettingsStorage
import com.welvivio.data.local.GroupSettingsStorageImpl
import com.welvivio.data.local.SettingsStorageImpl
import com.welvivio.data.local.SkipAddAccountCollector
import com.welvivio.data.repository.SessionRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repositories.AuthRepository

/**
 * The one-source holder the graph builds for the main screen (from the auth repository: whether
 * the user skipped adding an account) and for the home and outage schedule screens (from the
 * outage group settings). Each instance carries only the source it was built with.
 */
class ShutdownRepository private constructor(
    private val authRepository: AuthRepository?,
    @JvmField val groupSettingsStorage: GroupSettingsStorage?,
) {
    constructor(authRepository: AuthRepository) : this(authRepository, null)

    constructor(groupSettingsStorage: GroupSettingsStorage) : this(null, groupSettingsStorage)

    /** True once the user skipped adding an account; the repository must be a SessionRepositoryImpl. */
    fun observe(): Flow<Boolean> = flow {
        val settingsStorage = (authRepository as SessionRepositoryImpl).settingsStorage as SettingsStorageImpl
        settingsStorage.dataStore.data.collect(SkipAddAccountCollector(this))
    }

    /** The stored current outage group id, null while none is stored. */
    fun loadCurrentGroupId(): Flow<String?> = flow {
        (groupSettingsStorage as GroupSettingsStorageImpl).dataStore.data.collect(CurrentGroupIdCollector(this))
    }
}
