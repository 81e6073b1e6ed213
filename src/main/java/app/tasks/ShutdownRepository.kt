package app.tasks

import com.welvivio.data.local.SettingsStorageImpl
import com.welvivio.data.local.SkipAddAccountCollector
import com.welvivio.data.repository.SessionRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repositories.AuthRepository

/**
 * Reads the session's settings store for MainViewModel (the graph builds it from the auth
 * repository): whether the user has skipped adding an account.
 */
class ShutdownRepository(@JvmField val authRepository: AuthRepository) {
    /** True once the user skipped adding an account; the repository must be a SessionRepositoryImpl. */
    fun observe(): Flow<Boolean> = flow {
        val settingsStorage = (authRepository as SessionRepositoryImpl).settingsStorage as SettingsStorageImpl
        settingsStorage.dataStore.data.collect(SkipAddAccountCollector(this))
    }
}
