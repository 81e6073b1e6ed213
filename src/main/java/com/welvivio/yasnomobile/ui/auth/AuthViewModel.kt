/*
 * Decides where the auth screen leads when it opens, and runs interactive sign-in. Creation
 * triggers a configuration fetch, then loadData reads the cached token, stored user and settings.
 * It picks one of three routes: a saved-credential sign-in, an unauthorized state, or straight to
 * the main screen. userInfo and userSettings are the shared state: loadData and startAuthFlow
 * write them, and the button, biometric and push handlers read them. Push bundles are turned into
 * a small map of typed values and handed to the notification manager.
 */
package com.welvivio.yasnomobile.ui.auth

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.manager.ConfigChangeListener
import com.welvivio.domain.manager.SignInException
import com.welvivio.domain.models.notifications.PushNavigationType
import com.welvivio.domain.models.notifications.PushPayloadType
import com.welvivio.domain.models.user.UserInfo
import com.welvivio.domain.models.user.UserSettings
import com.welvivio.domain.use_case.auth.GetAuthDataStore
import com.welvivio.domain.use_case.auth.RefreshAuthTokenUseCase
import com.welvivio.domain.use_case.auth.StartInteractiveAuthFlow
import com.welvivio.domain.use_case.user.ObserveUserUseCase
import com.welvivio.domain.use_case.user.UpdateUserSettingsUseCase
import com.welvivio.domain.use_case.user.UserRepositoryHolder
import com.welvivio.yasnomobile.notifications.FirebaseNotificationManager
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.AnalyticsTracker as Logger
import signin.EmailSignInRequest
import signin.PasswordResetRequest
import signin.PhoneSignInRequest
import signin.SignInRequest
import configuration.ConfigurationUseCase

/**
 * Starts in AuthLoading; every route below ends by emitting an AuthAction state or sending a
 * ShowError single event.
 */
class AuthViewModel(
    private val refreshAuthToken: RefreshAuthTokenUseCase,
    private val getUserSettings: UserRepositoryHolder,
    private val getUserInfo: ObserveUserUseCase,
    private val signInUseCase: StartInteractiveAuthFlow,
    private val getCachedAuthToken: GetAuthDataStore,
    private val updateUserSettings: UpdateUserSettingsUseCase,
    private val analyticsServicesManager: AnalyticsTracker,
    private val notificationManager: ConfigChangeListener,
    private val getUpdateVersionData: ConfigurationUseCase,
) : BaseViewModel<AuthEvent, ShowError>(AuthLoading.INSTANCE) {

    /**
     * These holders are Compose state typed Any?, so the getters cast back; composables reading
     * userInfo or userSettings recompose when loadData or startAuthFlow assigns them.
     */
    private val userSettingsDelegate = mutableStateOf<Any?>(null)
    private val userInfoDelegate = mutableStateOf<Any?>(null)

    // Both values are kept in delegate holders and read/written through them
    var userSettings: UserSettings?
        get() = userSettingsDelegate.getValue(this, ::userSettings) as UserSettings?
        set(value) {
            userSettingsDelegate.setValue(this, ::userSettings, value)
        }

    var userInfo: UserInfo?
        get() = userInfoDelegate.getValue(this, ::userInfo) as UserInfo?
        set(value) {
            userInfoDelegate.setValue(this, ::userInfo, value)
        }

    /**
     * Each value the configuration flow emits calls loadData, and most failures also fall through
     * to loadData, so a failed fetch does not block startup.
     */
    private fun checkConnection() {
        viewModelScope.launch(Dispatchers.IO) {
            getUpdateVersionData()
                .onStart { emitState(AuthLoading.INSTANCE) }
                .catch {
                    if (it is ResourceException.ImpervaExeption) {
                        // An Imperva resource error stops here with the dismiss state and never
                        // reaches loadData.
                        emitState(AuthAction.dismiss)
                    } else if (it.message?.contains("stream was reset: CANCEL") == true) {
                        // Cancelled stream: retry the check after a short pause
                        delay(500L)
                        // This launches a fresh coroutine for the retry and lets the current one
                        // finish; the retry emits AuthLoading again through onStart.
                        checkConnection()
                    } else {
                        loadData()
                    }
                }.collect { loadData() }
        }
    }

    private fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            emitState(AuthLoading.INSTANCE)
            // Token, user and settings are each read once with first(), so later changes to those
            // flows are not seen until loadData runs again.
            var autToken = getCachedAuthToken().first()
            userInfo = getUserInfo.observeUser().first()
            userSettings = getUserSettings().first()
            // A refresh is tried only when a stored user exists. With a null token and a stored
            // user, the token is refreshed and read again; if it is still empty, the user falls to
            // the unauthorized branch.
            if (autToken.isNullOrEmpty() && userInfo != null) {
                refreshAuthToken.invoke()
                autToken = getCachedAuthToken().first()
            }
            val isTokenAvailable = !autToken.isNullOrEmpty()
            val hasUserConfiguredPasswordUse = userSettings?.isPasswordConfirmationRequired == true

            Logger.log("isTokenAvailable = $isTokenAvailable, hasUserConfiguredPasswordUse = $hasUserConfiguredPasswordUse")
            // Order matters: the password requirement is checked before the token. A user with a
            // valid token and isPasswordConfirmationRequired = true still goes through the saved
            // sign-in request rather than to main.
            when {
                hasUserConfiguredPasswordUse -> {
                    val request = EmailSignInRequest(
                        email = userInfo?.phoneNumber ?: "",
                        biometricEnable = userSettings?.isBiometricConfirmationAllowed == true,
                        isSaved = true,
                    )
                    startAuthFlow(request)
                }

                !isTokenAvailable -> {
                    setUnauthorizedState()
                }

                else -> {
                    // The analytics user id is set before navigation so events on the main screen
                    // carry it.
                    analyticsServicesManager.setUserId(userInfo?.userId)
                    emitState(AuthAction.navigateToMain)
                }
            }
        }
    }

    fun enableBiometricsSettingAndFinishAuth() {
        // Runs on Main. A failed settings update only sends ShowError; the code still goes on to
        // set the user id and navigate to main.
        viewModelScope.launch(Dispatchers.Main) {
            kotlin.runCatching {
                // With no loaded settings, all three flags start false and only the biometric flag
                // is then set to true.
                val settings = userSettings ?: UserSettings(false, false, false)
                updateUserSettings.updateSettings(settings.copy(isBiometricConfirmationAllowed = true))
            }.onFailure { trowbale -> sendSingleEvent(ShowError(trowbale)) }
            analyticsServicesManager.setUserId(userInfo?.userId)
            emitState(AuthAction.navigateToMain)
        }
    }

    fun startAuthFlowForUser() {
        startAuthFlow(
            request = PhoneSignInRequest(
                phone = userInfo?.phoneNumber ?: "",
            )
        )
    }

    fun setAuthorizedState() {
        viewModelScope.launch {
            emitState(AuthAction.navigateToMain)
        }
    }

    /**
     * With no stored user, the screen asks for details; with a known user it offers a retry.
     */
    fun setUnauthorizedState() {
        viewModelScope.launch {
            if (userInfo == null) {
                emitState(AuthAction.submitDetails)
            } else {
                emitState(AuthAction.retry)
            }
        }
    }

    /**
     * Reused for every sign-in variant, including the password-reset request it launches on its
     * own failures.
     */
    fun startAuthFlow(request: SignInRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            emitState(AuthLoading.INSTANCE)
            try {
                signInUseCase(request)
                // Navigation is emitted before userInfo is reloaded, so the screen may move on
                // while the user id is still being set.
                emitState(AuthAction.navigateToMain)
                userInfo = getUserInfo.observeUser().first()
                analyticsServicesManager.setUserId(userInfo?.userId)
            } catch (throwable: Throwable) {
                // Matching uses equality against the SignInException objects; any other throwable
                // becomes a ShowError event.
                when (throwable) {
                    // Only logged, with no state emitted, so the screen stays in AuthLoading.
                    SignInException.NoActiveScreen -> Logger.logError(throwable)
                    SignInException.ResetPassword,
                    SignInException.MaxIncorrectPasswords -> {
                        // Starts a new coroutine with the reset request; if that also fails with
                        // ResetPassword or MaxIncorrectPasswords, it launches another reset.
                        startAuthFlow(PasswordResetRequest)
                    }
                    SignInException.Cancel -> {
                        emitState(AuthAction.submitDetails)
                    }
                    else -> sendSingleEvent(ShowError(throwable))
                }
            }
        }
    }

    /** The single events, under the name the legacy login screen collects them by. */
    val singleEvents: Flow<ShowError> get() = singleEventFlow

    /**
     * Sign-in button of the legacy login screen: with a cached token the user is already signed in
     * and [onAuthorized] runs; otherwise the flow starts with the stored user's email.
     */
    fun loginButtonAction(onAuthorized: () -> Unit) {
        viewModelScope.launch {
            // The token is read fresh here rather than taken from loadData, so a token cached
            // since startup counts.
            if (!getCachedAuthToken().first().isNullOrEmpty()) {
                onAuthorized()
            } else {
                startAuthFlow(EmailSignInRequest(email = userInfo?.email ?: ""))
            }
        }
    }

    /** Sign-up button of the legacy login screen: starts the flow for the stored user. */
    fun signUpButtonAction() = startAuthFlowForUser()

    /**
     * Back from the system's biometric enrolment (SettingsOrEnrollAction): biometrics are turned
     * on in the settings and sign-in finishes, whatever the settings screen returned.
     */
    fun handleLoginLauncherCallback(result: ActivityResult) = enableBiometricsSettingAndFinishAuth()

    /**
     * This init block follows the state holders, so they exist before checkConnection launches
     * work that writes them.
     */
    init {
        checkConnection()
    }

    fun handlePush(
        bundle: Bundle,
    ) {
        viewModelScope.launch {
            // A bundle without a message id is ignored entirely.
            val messageId = bundle.getString("google.message_id", null) ?: return@launch
            // Enum values may arrive as the enum itself (the app's own notification), as names or as ordinals
            val rawType = bundle.getSerializable("type") as? PushPayloadType ?: runCatching { bundle.getString("type") }
                .getOrNull()
                ?.let { value -> runCatching { PushPayloadType.valueOf(value) }.getOrNull() }
                ?: runCatching { bundle.getInt("type", -1) }.getOrNull()
                    ?.takeIf { index -> index >= 0 }
                    ?.let { index -> PushPayloadType.values().getOrNull(index) }
            val type = if (rawType != null) {
                rawType
            } else {
                null
            }
            val rawNavigationType = bundle.getSerializable("navigationType") as? PushNavigationType ?: runCatching { bundle.getString("navigationType") }
                .getOrNull()
                ?.let { value -> runCatching { PushNavigationType.valueOf(value) }.getOrNull() }
                ?: runCatching { bundle.getInt("navigationType", -1) }.getOrNull()
                    ?.takeIf { index -> index >= 0 }
                    ?.let { index -> PushNavigationType.values().getOrNull(index) }
            val navigationType = if (rawNavigationType != null) {
                rawNavigationType
            } else {
                null
            }
            val notificationId = bundle.getString("notificationId")
            // The linked map keeps insertion order with the message id first; the optional keys
            // are added only when present rather than stored as null.
            val extras = linkedMapOf<String?, Any?>("google.message_id" to messageId)
            if (type != null) {
                extras["type"] = type
            }
            if (navigationType != null) {
                extras["navigationType"] = navigationType
            }
            if (notificationId != null) {
                extras["notificationId"] = notificationId
            }
            (notificationManager as FirebaseNotificationManager).handlePushPayload(extras, true)
        }
    }
}
