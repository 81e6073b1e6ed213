/*
 * Runs an interactive sign-in by getting a token, saving it if non-empty, reloading the cached
 * user and comparing it with the previous one. It resets notification state when the user changes,
 * then schedules periodic sync. Any failure deletes the stored token and rethrows.
 */
package com.welvivio.domain.use_case.auth

import com.welvivio.domain.manager.ConfigChangeListener
import com.welvivio.domain.manager.SessionObserver
import com.welvivio.domain.manager.TrackingHook
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import repositories.AuthRepository
import repositories.AuthUseCaseProvider
import signin.SignInRequest

class StartInteractiveAuthFlow(
    private val authenticationManager: TrackingHook,
    private val notificationManager: ConfigChangeListener,
    private val authRepository: AuthRepository,
    private val userRepository: AuthUseCaseProvider,
    private val remoteConfigurationManager: SessionObserver
) {
    suspend operator fun invoke(signInRequest: SignInRequest) {
        try {
            val token: String = authenticationManager.startInteractiveAuthFlow(signInRequest)
            // An empty token is not saved, but the user reload still runs.
            if (token.isNotEmpty()) {
                authRepository.saveToken(token)
            }

            // Read before the reload so the previous user is seen; an empty flow gives null, which
            // always counts as a change.
            val oldUserInfo = userRepository.observeUserInfo().firstOrNull()
            val refreshedUser = userRepository.loadCurrentUserInCache().first()

            // the signed-in user changed, so the notification token is updated too
            if (oldUserInfo?.userId != refreshedUser.userId) {
                notificationManager.updateToken(null)
                notificationManager.onUserChanged(refreshedUser)
            }

            remoteConfigurationManager.schedulePeriodicSync()
        } catch (e: Throwable) {
            authRepository.deleteToken()
            throw e
        }
    }
}
