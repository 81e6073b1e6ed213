/*
 * Drives a security settings screen: on creation it streams the user's settings into
 * SecuritySettings state and turns stream failures into error events. The biometric and password
 * switches each take a snapshot of the loaded settings, do their work on a background coroutine,
 * and may ask for biometrics or an interactive sign-in. They save the changed settings and emit
 * state again. Every path of a switch emits SecuritySettings again, so the screen shows the stored
 * value when nothing changed. Profile deletion runs only from an approved deletion event.
 */
package com.welvivio.yasnomobile.ui.main.settings.security

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.manager.SignInException
import com.welvivio.domain.use_case.auth.DeleteProfileAndSignOutUseCase
import com.welvivio.domain.use_case.auth.StartInteractiveAuthFlow
import com.welvivio.domain.use_case.user.ObserveUserUseCase
import com.welvivio.domain.use_case.user.UpdateUserSettingsUseCase
import com.welvivio.domain.use_case.user.UserRepositoryHolder
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import logging.AnalyticsTracker
import auth.AuthClientHolder
import biometrics.BiometricResult
import biometrics.BiometricResultCallback
import biometrics.checkBiometrics
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import signin.EmailSignInRequest
import signin.PasswordResetRequest

class SecurityViewModel(
    getUserSettings: UserRepositoryHolder,
    private val updateUserSettings: UpdateUserSettingsUseCase,
    private val getUserInfo: ObserveUserUseCase,
    private val signInUseCase: StartInteractiveAuthFlow,
    private val biometricManager: AuthClientHolder,
    private val deleteProfileAndSignOut: DeleteProfileAndSignOutUseCase,
) : BaseViewModel<SecurityState, SecurityEvent>(SecurityLoading.INSTANCE) {
    init {
        // stateIn(this) followed by collect() keeps collecting the settings for as long as
        // viewModelScope lives, so each later settings change becomes new state.
        viewModelScope.launch(Dispatchers.IO) {
            getUserSettings().onEach {
                emitState(SecuritySettings((it)))
            }.catch {
                sendSingleEvent(SecurityShowError(it))
                emitState(stateReadOnly.value)
                // The state flow drops a re-emitted equal value, so a failure before any settings
                // moves loading on to SettingsNotFoundError, which closes the progress dialog.
                if (stateReadOnly.value is SecurityLoading) emitState(SecurityState.SettingsNotFoundError)
            }.stateIn(this).collect()
        }
    }

    fun enableBiometricConfirmation(isEnabled: Boolean, isPasswordOrBiometricConfirmationRequired: Boolean) {
        // Returns silently unless settings are loaded, so the switch does nothing while the state
        // is SecurityLoading or SettingsNotFoundError.
        val state = stateReadOnly.value as? SecuritySettings ?: return
        // This is a snapshot taken at call time; every branch and the catch emit it again, so a
        // cancelled or failed attempt puts the switch back to the stored value.
        var lastSettings = state.userSettings
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // Resumes once the callback delivers the biometric result
                val biometricResult = suspendCoroutine<BiometricResult> { continuation ->
                    checkBiometrics(biometricManager.context, BiometricResultCallback(continuation))
                }
                when (val result = biometricResult) {
                    BiometricResult.Success -> {
                        val userInfo = getUserInfo.observeUser().first()
                        val email = userInfo?.email ?: ""

                        // For example, when called with false for the second argument, the setting
                        // is saved right after the biometric check. When called with true, it is
                        // saved only if the interactive sign-in returns true.
                        val needsUpdate = if (!isPasswordOrBiometricConfirmationRequired) {
                            true
                        } else {
                            startInteractiveAuthFlowAndHandleErrors(
                                request = EmailSignInRequest(email = email, biometricEnable = lastSettings.isBiometricConfirmationAllowed)
                            )
                        }

                        if (needsUpdate) {
                            lastSettings = lastSettings.copy(isBiometricConfirmationAllowed = isEnabled)
                            updateUserSettings.updateSettings(lastSettings)
                        }
                        // Emitted whether or not the update ran, so a failed sign-in leaves the
                        // old value on screen.
                        emitState(SecuritySettings(lastSettings))
                    }

                    BiometricResult.NeedsSetup -> {
                        // The device has no usable biometrics, so an event offers setup and the
                        // settings stay unchanged.
                        sendSingleEvent(BiometricProposal.INSTANCE)
                        emitState(SecuritySettings(lastSettings))
                    }

                    is BiometricResult.Error -> {
                        sendSingleEvent(SecurityShowError(Exception(result.message)))
                        emitState(SecuritySettings(lastSettings))
                    }

                    else -> Unit
                }
            } catch (t: Throwable) {
                sendSingleEvent(SecurityShowError(t))
                emitState(SecuritySettings(lastSettings))
            }
        }
    }

    /**
     * Returns true only when signInUseCase returns without throwing, and any throwable becomes
     * false. For ResetPassword and MaxIncorrectPasswords, a second flow starts with
     * PasswordResetRequest.DEFAULT. That call sits inside the catch, so if it throws, the
     * exception reaches the caller's own catch instead of becoming false.
     */
    suspend fun startInteractiveAuthFlowAndHandleErrors(
        request: EmailSignInRequest,
    ): Boolean {
        return try {
            signInUseCase(request)
            true
        } catch (t: Throwable) {
            when (t) {
                is SignInException.NoActiveScreen -> AnalyticsTracker.logError(t)
                is SignInException.ResetPassword,
                SignInException.MaxIncorrectPasswords,
                    -> signInUseCase(PasswordResetRequest.DEFAULT)

                else -> Unit
            }
            false
        }
    }

    fun enablePasswordConfirmation(isEnabled: Boolean) {
        val state = stateReadOnly.value as? SecuritySettings ?: return
        var lastSettings = state.userSettings
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val userInfo = getUserInfo.observeUser().first()
                val email = userInfo?.email ?: ""

                // A failed or cancelled sign-in restores the snapshot and stops before anything is
                // saved.
                if (startInteractiveAuthFlowAndHandleErrors(
                        request = EmailSignInRequest(email = email, biometricEnable = lastSettings.isBiometricConfirmationAllowed)
                    ).not()) {
                    emitState(SecuritySettings(lastSettings))
                    return@launch
                }
                lastSettings = lastSettings.copy(isPasswordConfirmationRequired = isEnabled)
                updateUserSettings.updateSettings(lastSettings)
                emitState(SecuritySettings(lastSettings))
                // If the biometric suggestion was already made, state is only emitted again.
                // Otherwise, when password confirmation is turned on and biometrics are off, the
                // suggestion runs once.
                if (lastSettings.isBiometricSuggestedOnFirstPasswordSetup) {
                    emitState(SecuritySettings(lastSettings))
                } else if (isEnabled && !lastSettings.isBiometricConfirmationAllowed) {
                    // The flag is saved first so the suggestion is never repeated, even if the
                    // biometric prompt later fails.
                    lastSettings = lastSettings.copy(isBiometricSuggestedOnFirstPasswordSetup = true)
                    updateUserSettings.updateSettings(lastSettings)
                    // This state is emitted before the call because enableBiometricConfirmation
                    // takes its snapshot from the current state. Passing false skips a second
                    // sign-in right after the one just done.
                    emitState(SecuritySettings(lastSettings))
                    enableBiometricConfirmation(true, false)
                }
            } catch (t: Throwable) {
                sendSingleEvent(SecurityShowError(t))
                emitState(SecuritySettings(lastSettings))
            }
        }
    }

    fun deleteProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A failure is reported only as an event, and the state is left as it is.
                deleteProfileAndSignOut()
            } catch (t: Throwable) {
                sendSingleEvent(SecurityShowError(t))
            }
        }
    }

    /** The biometric switch, under the name the screen calls: enableBiometricConfirmation. */
    fun switchBiometrics(isEnabled: Boolean, isPasswordOrBiometricConfirmationRequired: Boolean) =
        enableBiometricConfirmation(isEnabled, isPasswordOrBiometricConfirmationRequired)

    /** The screen's events: an approved deletion deletes the profile; the others change nothing here. */
    fun obtainEvent(event: SecurityEvent) {
        // Only DeleteAccountApproved leads to an action; any other event is ignored.
        if (event == SecurityEvent.DeleteAccountApproved) {
            deleteProfile()
        }
    }
}
