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
 * A one-source reader the graph builds for a view model: over the auth repository it reads the
 * session's settings store for MainViewModel (whether the user has skipped adding an account);
 * over the outage group settings it reads the stored current group (home and outage schedule
 * screens).
 */
class ShutdownRepository private constructor(
    private val authRepository: AuthRepository?,
    private val groupSettingsStorage: GroupSettingsStorage?,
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
