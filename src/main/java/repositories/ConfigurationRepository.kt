package repositories

import kotlinx.coroutines.flow.Flow
import version.AppVersionInfo

/**
 * The app versions the server supports; App checks the running version against them.
 * UpdateRepositoryImpl implements it.
 */
interface ConfigurationRepository {
    fun getSupportedVersionsFlow(): Flow<AppVersionInfo>
}
