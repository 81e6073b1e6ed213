/*
 * Deletes the profile, then all stored users, then signs out with the cache-clearing flag set to
 * true.
 */
package com.welvivio.domain.use_case.auth

import repositories.AuthUseCaseProvider

class DeleteProfileAndSignOutUseCase(
    private val userRepository: AuthUseCaseProvider,
    private val signOut: SignOutUseCase
) {
    suspend operator fun invoke() {
        userRepository.deleteProfile()
        userRepository.deleteAllUsers()
        signOut(true)
    }
}
