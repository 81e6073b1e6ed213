/*
 * Signs the user out. Notifications are logged out first, then the manager's sign-out result
 * decides whether local state is torn down. Only on success are the config sync and stored
 * configuration, the token and cached data removed, and analytics reset.
 */
package com.welvivio.domain.use_case.auth

import com.welvivio.data.repository.EnergyOrderLocalSource
import com.welvivio.data.repository.deleteEverything
import com.welvivio.data.repository.deleteOrders
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.manager.ConfigChangeListener
import com.welvivio.domain.manager.SessionObserver
import com.welvivio.domain.manager.TrackingHook
import repositories.AuthRepository
import config.RemoteConfigRepository

class SignOutUseCase(
    private val authRepository: AuthRepository,
    private val authenticationManager: TrackingHook,
    private val notificationManager: ConfigChangeListener,
    private val remoteConfigurationManager: SessionObserver,
    private val remoteConfigurationRepository: RemoteConfigRepository,
    private val localCacheRepository: EnergyOrderLocalSource,
    private val analyticsService: AnalyticsTracker
) {
    suspend operator fun invoke(clearCache: Boolean) {
        // Log out of notifications before the token is deleted
        notificationManager.logout()

        val isSignedOut = authenticationManager.signOut()
        // If sign-out fails, nothing after the notification logout runs, so the token and caches
        // stay in place.
        if (isSignedOut) {

            remoteConfigurationManager.stopAutomaticSyncWorker()
            remoteConfigurationRepository.deleteConfiguration()

            authRepository.deleteToken()

            // True wipes the whole local cache, while false removes only orders. Analytics is
            // reset either way.
            if (clearCache) {
                localCacheRepository.deleteEverything()
                analyticsService.reset()
            } else {
                localCacheRepository.deleteOrders()
                localCacheRepository.deleteOrders()
                analyticsService.reset()
            }
        }
    }
}
