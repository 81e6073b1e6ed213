package com.welvivio.domain.use_case.user

import com.welvivio.data.local.database.user.UserSettingsEntity
import com.welvivio.data.local.database.user.upsertUserSettings
import com.welvivio.data.repository.UserRepositoryImpl
import com.welvivio.domain.models.user.UserSettings
import repositories.AuthUseCaseProvider

class UpdateUserSettingsUseCase(@JvmField val repository: AuthUseCaseProvider) {
    /**
     * Stores the three flags as the single user_settings row (id 1). The repository must be a
     * UserRepositoryImpl, whose DAO takes the write.
     */
    suspend fun updateSettings(settings: UserSettings) {
        val entity = UserSettingsEntity(
            1,
            settings.isPasswordConfirmationRequired,
            settings.isBiometricConfirmationAllowed,
            settings.isBiometricSuggestedOnFirstPasswordSetup
        )
        (repository as UserRepositoryImpl).userDao.upsertUserSettings(entity)
    }
}
