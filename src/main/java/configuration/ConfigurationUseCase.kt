package configuration

import kotlinx.coroutines.flow.Flow
import repositories.ConfigurationRepository
import version.AppVersionInfo

/** Holds the repository of the app versions the server supports. */
class ConfigurationUseCase(val configurationRepository: ConfigurationRepository) {
    /** The versions the server supports; AuthViewModel loads its data once this answers. */
    operator fun invoke(): Flow<AppVersionInfo> = configurationRepository.getSupportedVersionsFlow()
}
