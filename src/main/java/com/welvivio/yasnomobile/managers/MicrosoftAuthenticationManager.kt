/*
 * Gets access tokens through an MSAL single-account client application, either silently for the
 * signed-in account or interactively from an activity, and signs the account out. The client is
 * created on first use from a raw config resource and then cached in clientApp. Token requests,
 * sign-out and account lookups all go through getClientAppAsync, so the client exists before the
 * account is read. Interactive sign-in turns the request type and fields into extra authorization
 * query parameters. Each MSAL call is wrapped in a suspending coroutine whose continuation is
 * handed to a callback object.
 */
package com.welvivio.yasnomobile.managers

import android.content.Context
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.manager.SignInException
import com.welvivio.domain.manager.TrackingHook
import com.welvivio.yasnomobile.BackendUrls
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.di.ContextHolder
import com.welvivio.yasnomobile.di.DelayHelper
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.Prompt
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import device.getDeviceId as getAndroidId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import signin.EmailSignInRequest
import signin.PasswordResetRequest
import signin.PhoneSignInRequest
import signin.SignInRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class MicrosoftAuthenticationManager(val appContext: Context, analyticsService: AnalyticsTracker, private val appDependencies: ContextHolder): TrackingHook {

    private var clientApp: ISingleAccountPublicClientApplication? = null
    var clientAppReady = false

    /**
     * Returns the cached client when there is one; otherwise it builds the client on the IO
     * dispatcher, and loadClientApp stores it so later calls skip creation.
     */
    suspend fun getClientAppAsync() = clientApp ?: withContext(Dispatchers.IO) { loadClientApp() }

    private suspend fun loadClientApp() = createSingleAccountPCA(appContext, R.raw.sign_up_sign_in_config).also { clientApp = it }

    override suspend fun getNewToken(): String? {
        // With no current account, the elvis branch returns null without a token request;
        // otherwise the coroutine stays suspended until the callback holding the continuation
        // resumes it.
        getCurrentAccountAsync()?.let { account ->
            val psca = getClientAppAsync()
            return suspendCancellableCoroutine { continuation ->
                psca.acquireTokenSilentAsync(AcquireTokenSilentParameters.Builder()
                    .fromAuthority(BackendUrls.rebase("https://login.example/TENANT_ID/B2C_1A_SIGNUP_SIGNIN"))
                    .withScopes(BackendUrls.userAccessUrls)
                    .forAccount(account)
                    .withCallback(SilentAuthCallback(continuation, this))
                    .build()
                )
            }

        } ?: run {
            return null
        }
    }

    /**
     * Signing out with no current account counts as success and returns true; otherwise the result
     * is the client's own signOut result, run on the IO dispatcher.
     */
    override suspend fun signOut(): Boolean = getCurrentAccountAsync()?.let { account ->
        val psca = getClientAppAsync()
        withContext(Dispatchers.IO) { psca.signOut() }
    } ?: true

    private suspend fun getCurrentAccountAsync(): IAccount? = withContext(Dispatchers.IO) {
        // The current-account lookup blocks, so it runs on the IO dispatcher; the wrapped account
        // is null when nobody is signed in.
        getClientAppAsync().currentAccount.currentAccount
    }

    /**
     * Turns MSAL's listener-based factory into a suspend call: onCreated resumes with the client,
     * and onError makes the caller throw the MsalException.
     */
    private suspend fun createSingleAccountPCA(
        appContext: Context,
        resourceId: Int,
    ) = suspendCoroutine<ISingleAccountPublicClientApplication> { continuation ->
        PublicClientApplication.createSingleAccountPublicClientApplication(
            appContext,
            BackendUrls.signInConfig(appContext, resourceId),
            object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(psca: ISingleAccountPublicClientApplication) {
                    continuation.resume(psca)
                }

                override fun onError(exception: MsalException) {
                    continuation.resumeWithException(exception)
                }
            }
        )
    }

    override suspend fun startInteractiveAuthFlow(signInRequest: SignInRequest): String {

        // If DelayHelper.waitOrNull returns null, sign-in ends with SignInException.NoActiveScreen
        // before any MSAL work; otherwise its result is the activity the interactive flow starts
        // from.
        val context = DelayHelper.waitOrNull(appDependencies, 2000) ?: throw SignInException.NoActiveScreen

        val psca = getClientAppAsync()

        // Phone and email sign-in both map to "auth" and password reset maps to "reset"; any other
        // request type adds no userFlow parameter.
        val userFlow: String? = when (signInRequest) {
            is PhoneSignInRequest, is EmailSignInRequest -> "auth"
            is PasswordResetRequest -> "reset"
            else -> null
        }

        // Each entry becomes a query parameter; for example, phone sign-in with biometricAppeal
        // true and controls hidden gives phone, biometricIcon=generalTouchId,
        // hidePasswordScreenControls=true, userFlow=auth and deviceId.
        val paramsB2C = mutableMapOf<String, String>().apply {
            signInRequest.phoneNumber?.let { phoneStr ->
                put("phone", phoneStr)
            }
            signInRequest.biometricAppeal.let {
                if (it)
                    put("biometricIcon", "generalTouchId")
            }
            signInRequest.passwordControlsVisible.let {
                if (!it)
                    put("hidePasswordScreenControls", "true")
            }
            userFlow?.let {
                put("userFlow", userFlow)
            }
            // deviceId is added for every request type.
            put("deviceId", appContext.getAndroidId())

        }

        val account = getCurrentAccountAsync()

        // Prompt.LOGIN asks for credentials even when the current account is passed to the
        // builder.
        return suspendCancellableCoroutine { continuation ->
            val builder = AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(context)
                .fromAuthority(BackendUrls.rebase("https://login.example/TENANT_ID/B2C_1A_SIGNUP_SIGNIN"))
                .withScopes(BackendUrls.userAccessUrls)
                .withPrompt(Prompt.LOGIN)
                .withAuthorizationQueryStringParameters(paramsB2C.entries.toList())
            // An already signed-in account is passed along to the interactive flow
            account?.let {
                builder.forAccount(it)
            }
            psca.acquireToken(
                builder
                    .withCallback(InteractiveAuthCallback(continuation, this, signInRequest))
                    .build()
            )
        }
    }
}
