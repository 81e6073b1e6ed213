package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details

import app.address.Address
import com.google.android.material.button.MaterialButton
import com.welvivio.core_ui.views.SegmentedProgressBar
import com.welvivio.domain.models.energy_order.business_details.CompanyTaxationType

/** A state of a screen whose states are of type [T]; the business details states are one. */
interface State<out T>

/** The one-off events of the business details screen. */
typealias BusinessDetailsSingleEvent = BusinessDetailsEvent

/**
 * What the loaded business details screen shows: the taxation types to choose from, the one chosen
 * (the company's own, or the first offered while it has none), and the registered address.
 */
data class BusinessDetailsModel(
    val taxTypes: List<CompanyTaxationType>,
    val currentTaxType: CompanyTaxationType,
    val registeredAddress: Address?,
)

/** The loaded details as the screen shows them. */
val LoadedState.model: BusinessDetailsModel
    get() = BusinessDetailsModel(
        taxTypes = businessEntityDetails.taxTypes,
        currentTaxType = businessEntityDetails.legalData.companyTaxationType ?: businessEntityDetails.taxTypes.first(),
        registeredAddress = businessEntityDetails.legalData.address,
    )

/** LoadingState is the state in which the screen waits: its spinners run and the form takes no input. */
val LoadingState.loading: Boolean
    get() = true

/** While loading, the button takes no taps (as OnboardingLayout.setIsLoading does). */
var MaterialButton.isLoading: Boolean
    get() = !isEnabled
    set(value) {
        isEnabled = !value
    }

/** Moves the progress to [progress] segments, animated or at once. */
fun SegmentedProgressBar.setProgressCompat(progress: Float, animated: Boolean) {
    animateProgress(progress, animated)
}
