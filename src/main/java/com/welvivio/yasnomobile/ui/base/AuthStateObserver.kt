package com.welvivio.yasnomobile.ui.base

import com.welvivio.domain.use_case.energy_contracts.DispatchingFlow
import util.ServiceTypeMapper

class AuthStateObserver(
    private val activity: BaseActivity,
) {

    /**
     * Suspends while states are collected; returns at once when the activity supplies no listener.
     */
    suspend fun observe() {
        val userAuthenticatedChangeListener = activity.getLoaderConfig() ?: return
        val authenticationService = activity.navigationHelper
        val authenticatedStates = ServiceTypeMapper.distinctUntilChanged(
            DispatchingFlow(authenticationService.authDataStore.dataStore, 3, authenticationService)
        )
        ServiceTypeMapper.collectLatest(authenticatedStates) { userAuthenticatedChangeListener(it) }
    }
}
