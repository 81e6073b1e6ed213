/*
 * Exposes hooks that JavaScript in the authorization web view can call to finish sign-in through
 * the manager's biometric flow. Each hook takes the manager's foreground activity as an
 * AuthorizationActivity and does nothing if there is none. Otherwise it launches the work in that
 * activity's lifecycle scope, so the work waits until the activity is started.
 */
package com.welvivio.yasnomobile.managers

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import com.welvivio.yasnomobile.managers.WebViewHackMicrosoftAuthenticationManager.Companion.finishAuthFlowWithBiometric
import com.microsoft.identity.common.internal.providers.oauth2.AuthorizationActivity
import kotlinx.coroutines.flow.first

class WebViewAuthorizationHandler(private val manager: WebViewHackMicrosoftAuthenticationManager) {
    @Suppress("unused", "JavascriptInterface")
    @JavascriptInterface
    fun onPasswordScreenLoad() {
        val activity = manager.foregroundActivityProvider() as AuthorizationActivity? ?: return
        activity.lifecycleScope.launchWhenStarted {
            // Settings are read once; null settings end the coroutine, and biometrics runs only
            // when the settings allow it.
            if (manager.userRepository.getUserSettings().first()?.isBiometricConfirmationAllowed ?: return@launchWhenStarted) {
                manager.finishAuthFlowWithBiometric(activity)
            }
        }
    }

    @Suppress("unused", "JavascriptInterface")
    @JavascriptInterface
    fun onBiometricClick() {
        val activity = manager.foregroundActivityProvider() as AuthorizationActivity? ?: return
        activity.lifecycleScope.launchWhenStarted {
            manager.finishAuthFlowWithBiometric(activity)
        }
    }
}
