package configuration

import repositories.ConfigurationRepository

/** Holds the repository of the app versions the server supports. */
class ConfigurationUseCase(val configurationRepository: ConfigurationRepository)
