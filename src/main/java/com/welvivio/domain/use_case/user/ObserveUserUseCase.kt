package com.welvivio.domain.use_case.user

import com.welvivio.domain.models.user.UserInfo
import kotlinx.coroutines.flow.Flow
import repositories.AuthUseCaseProvider

class ObserveUserUseCase(@JvmField val repository: AuthUseCaseProvider) {
    /** The cached user as the user repository gives it; null while none is cached. */
    fun observeUser(): Flow<UserInfo?> = repository.observeUserInfo()
}
