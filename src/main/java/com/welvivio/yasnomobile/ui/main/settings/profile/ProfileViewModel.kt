/*
 * Observes the user from construction onward, starting in ProfileIdle.INSTANCE: each emitted user
 * becomes a ProfileInfo state, and an upstream failure is logged and sent once as a ProfileError
 * event.
 */
package com.welvivio.yasnomobile.ui.main.settings.profile

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.user.ObserveUserUseCase
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.AnalyticsTracker

class ProfileViewModel(
    private val getUserInfo : ObserveUserUseCase
) : BaseViewModel<ProfileEvent, ProfileError>(ProfileIdle.INSTANCE){

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // After a failure the flow ends, so no later states arrive.
            getUserInfo.observeUser().catch {
                AnalyticsTracker.logDebug("Server error: $it")
                sendSingleEvent( ProfileError(it) )
            }.collect { emitState(ProfileInfo(it)) }
        }

    }
}
