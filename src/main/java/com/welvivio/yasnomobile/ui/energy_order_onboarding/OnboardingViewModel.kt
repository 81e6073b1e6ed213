package com.welvivio.yasnomobile.ui.energy_order_onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.welvivio.domain.use_case.auth.SignOutUseCase
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import config.RemoteConfigRepository

class OnboardingViewModel(
    private val savedState: SavedStateHandle,
    val remoteConfigurationRepository: RemoteConfigRepository,
    private val signOut: SignOutUseCase
) : BaseViewModel<ProgressState, Any>(initialState = OnboardingIdleState.INSTANCE) {

    /**
     * Seeded from the saved step, so a recreated ViewModel resumes at the same onboarding step. It
     * starts at 0 when nothing was saved.
     */
    private val stepState: MutableStateFlow<Float> = MutableStateFlow(currentStep)
    val step: StateFlow<Float> = stepState

    var currentStep: Float get() = savedState["currentOnboardingStep"] ?: 0f
        @JvmName("updateCurrentStep") set(value) = setCurrentStep(value)

    /** The current step, as the progress bar of the onboarding screens shows it. */
    val progress: Float get() = currentStep

    fun logout() {
        viewModelScope.launch(Dispatchers.Default) {
            // Captured before the loading state is emitted, so a failed sign-out can restore it.
            val lastState = stateReadOnly.value
            runCatching {
                emitState(OnboardingLoadingState.INSTANCE)
                signOut(true)
            }.onFailure {
                // The previous state is restored only when signing out fails
                sendSingleEvent(ShowError(it))
                emitState(lastState)
            }
        }
    }

    private val shippingDateRequestFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Each request to open the shipping date picker; the screen showing the date opens it. */
    val shippingDateRequests: SharedFlow<Unit> = shippingDateRequestFlow

    /** Asks the screen showing the shipping date to open its date picker. */
    fun openShippingDate() {
        shippingDateRequestFlow.tryEmit(Unit)
    }

    /** Leaves the onboarding by signing out, as [logout] does. */
    fun resetOnboarding() = logout()

    /**
     * Writes both the saved state and the flow, so observers and a restored process see the same
     * step.
     */
    fun setCurrentStep(value: Float) {
        savedState["currentOnboardingStep"] = value
        stepState.value = value
    }

    /** Sets the step the progress bar shows, as a screen that knows its own place in the flow does. */
    fun setProgress(value: Float) = setCurrentStep(value)

    /**
     * Moves the progress one step on. The screen that calls it opens the step's destination.
     */
    fun openNextStep(fragment: Fragment) {
        setCurrentStep(currentStep + 1f)
    }

    /**
     * Moves the progress one step back and leaves [fragment]'s screen; on the first screen of the
     * flow this closes the onboarding.
     */
    fun openPreviousStep(fragment: Fragment) {
        setCurrentStep((currentStep - 1f).coerceAtLeast(0f))
        if (!NavHostFragment.findNavController(fragment).popBackStack()) {
            fragment.requireActivity().finish()
        }
    }

    /**
     * The values of [step] that screens react to: the personal (business) data step comes before
     * the provider settings step, the electricity supplies step after it.
     */
    object STEP {
        const val STEP_PERSONAL_DATA = 2f
        const val STEP_PROVIDER_SETTINGS = 3f
        const val STEP_ELECTRICITY_SUPPLIES = 4f
    }
}
