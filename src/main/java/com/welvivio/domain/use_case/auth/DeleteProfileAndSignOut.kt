package com.welvivio.domain.use_case.auth

import com.welvivio.domain.repository.UserRepository

class DeleteProfileAndSignOut(
    private val userRepository: UserRepository,
    private val signOut: SignOut
) {
    suspend operator fun invoke() {
        userRepository.deleteProfile()
        userRepository.deleteAllUsers()
        // Passes true, so sign-out also wipes the whole local cache.
        signOut(true)
    }
}
