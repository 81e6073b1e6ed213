/*
 * Feeds distinct authentication states, read through a DispatchingFlow over the navigation
 * helper's auth data store, to the activity's listener while the calling coroutine collects.
 */
package com.welvivio.yasnomobile.ui.base

import com.welvivio.domain.use_case.energy_contracts.DispatchingFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class AuthStateObserver(
    private val activity: BaseActivity,
) {

    suspend fun observe() {
        val userAuthenticatedChangeListener = activity.userAuthenticatedChangeListener() ?: return
        val authenticationService = activity.navigationHelper
        val authenticatedStates = (
            DispatchingFlow(authenticationService.authDataStore.dataStore, 3, authenticationService)
        ).distinctUntilChanged()
        // collectLatest cancels a listener call still running when a newer state arrives.
        authenticatedStates.collectLatest { userAuthenticatedChangeListener(it) }
    }
}
