/*
 * Gates the end of a Microsoft sign-in in an AuthorizationActivity behind a biometric prompt. The
 * suspending extension waits for the prompt's result. Only on success does it set clientAppReady
 * on the wrapped MicrosoftAuthenticationManager and post a back-button call to the sign-in web
 * view. The static helpers find that web view through the activity's WebViewAuthorizationFragment.
 */
package com.welvivio.yasnomobile.managers

import android.app.Activity
import android.webkit.WebView
import auth.AuthClientHolder
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.yasnomobile.utils.AppHelpers
import com.microsoft.identity.common.R
import com.microsoft.identity.common.internal.providers.oauth2.AuthorizationActivity
import com.microsoft.identity.common.internal.providers.oauth2.WebViewAuthorizationFragment
import kotlin.coroutines.suspendCoroutine
import results.AuthCancelled
import results.AuthFailure
import results.AuthResult
import results.AuthResultCallback
import results.AuthSuccess
import repositories.AuthUseCaseProvider

/**
 * Handles microsoft authentication in the custom manner using [WebViewAuthorizationFragment]
 */
class WebViewHackMicrosoftAuthenticationManager(
    analyticsService: AnalyticsTracker,
    private val activityLauncher: AuthClientHolder,
    internal val userRepository: AuthUseCaseProvider,
    private val authenticationManager: MicrosoftAuthenticationManager
) {
    var foregroundActivityProvider: () -> Activity? = NoForegroundActivity
    /**
     * Built with this during construction, after foregroundActivityProvider above it has been set.
     */
    @JvmField
    val webViewAuthorizationHandler = WebViewAuthorizationHandler(this)

    companion object {

        /**
         * Waits for the auth result and, unless it failed or was cancelled, marks the client app as ready
         * and posts a task to the authorization web view
         */
        suspend fun WebViewHackMicrosoftAuthenticationManager.finishAuthFlowWithBiometric(
            activity: AuthorizationActivity
        ) {
            try {

                // Suspends until the callback resumes the continuation with the prompt's result.
                suspendCoroutine<AuthResult> { continuation ->
                    AppHelpers.showBiometricPrompt(activityLauncher.context, AuthResultCallback(continuation))
                }
                    .let {
                        // A failure or a cancelled result returns early and leaves clientAppReady
                        // as it was.
                        when (it) {
                            is AuthFailure -> return
                            is AuthCancelled -> return
                            // Success is matched by equality rather than by type, and falls
                            // through to the steps below.
                            AuthSuccess -> {
                                Unit
                            }
                        }
                    }

                authenticationManager.clientAppReady = true
                // The call is deferred onto the web view's queue. If no web view is found, nothing
                // is posted, yet clientAppReady stays true.
                activity.findAuthWebView()?.post(
                    Runnable { activity.findAuthFragment()?.handleBackButtonPressed() }
                )
            } catch (t: Throwable) {
                // Any throwable resets the flag and is not rethrown, for example requireView
                // failing on a fragment that has no view.
                authenticationManager.clientAppReady = false
            }
        }

        @JvmStatic
        fun AuthorizationActivity.findAuthFragment(): WebViewAuthorizationFragment? {
            // Takes the last matching fragment in the manager's list, or null when there is none.
            return supportFragmentManager.fragments.findLast { it is WebViewAuthorizationFragment } as? WebViewAuthorizationFragment
        }

        @JvmStatic
        fun AuthorizationActivity.findAuthWebView(): WebView? {
            return findAuthFragment()?.requireView()?.findViewById<WebView?>(R.id.common_auth_webview)
        }
    }
}
