/*
 * Shows the onboarding step where the user picks between legal entity and entrepreneur, and keeps
 * the two radio cards in sync with the screen view model's state. Card taps go to the view model,
 * which emits a new state that re-checks the cards. One-off events and onboarding step changes are
 * passed to collector objects. A result from the entrepreneur search dialog that carries legal
 * data moves the flow to business details for the current order.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.domain.models.energy_order.BusinessEntityType
import com.welvivio.domain.models.energy_order.business_details.LegalData
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentBusinessEntityTypeNewBinding
import app.binding.RadioCardPairBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingFragmentHelper
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.getLegalData
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur.FindEntrepreneurNewBottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class BusinessEntityTypeNewFragment :
    Hilt_BusinessEntityTypeNewFragment<BusinessEntityTypeNewState, BusinessEntityTypeNewEvent, FragmentBusinessEntityTypeNewBinding, BusinessEntityTypeNewViewModel>() {

    override val screenViewEvent get() =
        ScreenViewEvent(AnalyticsScreen.yourCompanyEE3NotAuth)

    override val viewModel: BusinessEntityTypeNewViewModel by viewModels()
    private val viewBinding by viewBinding(FragmentBusinessEntityTypeNewBinding::bind)

    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    /**
     * Reads through the view binding on each access, so it can only be used while the fragment's
     * view exists.
     */
    private val getRootLayout: OnboardingNewLayout get() = viewBinding.root

    /**
     * Built on first access because requireContext throws before the fragment is attached; the
     * registerResultListeners call in onCreate is its first use.
     */
    private val onboardingMenuDelegate: OnboardingFragmentHelper by lazy {
        OnboardingFragmentHelper(requireContext(), this, analyticsService, onboardingViewModel::logout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda acts only when the key matches the dialog's result key and ignores any other
        // bundle.
        this.registerFragmentResultListener(
            FindEntrepreneurNewBottomSheetDialog.resultRequestKey()
        ) { requestKey, bundle ->
            if (requestKey == FindEntrepreneurNewBottomSheetDialog.resultRequestKey()) {
                // On API 33 and above the bundle helper reads the legal data; below that, the
                // value under "legal-data" is cast with as?, so a missing or differently typed
                // entry gives null instead of throwing.
                val legalData =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getLegalData()
                    } else {
                        (bundle.getSerializable("legal-data") as? LegalData)
                    }
                // Null legal data leaves the user on this screen; otherwise only the view model's
                // orderId is passed on, under the "orderId" key.
                if (legalData != null) {
                    // navigate to business details
                    val orderId = viewModel.orderId
                    findNavController().navigate(
                        R.id.action_businessEntityTypeNewFragment_to_businessDetailsNewFragment,
                        Bundle().apply { putInt("orderId", orderId) }
                    )
                }
            }
        }
        onboardingMenuDelegate.registerResultListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onboardingMenuDelegate.bindClickListener(getRootLayout.binding.menuIconImageView)

        // Assumes the content layout's first child is the radio card pair layout; binding fails if
        // that child lacks its views.
        with(getRootLayout.binding.contentLayout.getChildAt(0)) {
            with(RadioCardPairBinding.bind(this)) {
                // Both buttons use the same listener type and differ only by the integer passed
                // with the fragment.
                getRootLayout.binding.toolbar.setNavigationOnClickListener(
                    BusinessEntityTypeClickListener(
                        this@BusinessEntityTypeNewFragment, 0
                    )
                )

                getRootLayout.binding.buttonPrimary.setOnClickListener(
                    BusinessEntityTypeClickListener(
                        this@BusinessEntityTypeNewFragment, 1
                    )
                )

                // Card taps only report the choice to the view model; the checked state is set
                // back from the state flow below.
                radioButtonLegalEntity.setOnCheckedListener {
                    viewModel.chooseBusinessType(BusinessEntityType.LegalEntity)
                }

                radioButtonEntrepreneur.setOnCheckedListener {
                    viewModel.chooseBusinessType(BusinessEntityType.Entrepreneur)
                }

                viewLifecycleOwner.lifecycleScope.launch {
                    // Step changes are collected only while the view is resumed, so progress
                    // updates stop once the screen is paused, while state and events run from
                    // STARTED.
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        onboardingViewModel.step.collect(BusinessEntityTypeEventCollector(this@BusinessEntityTypeNewFragment, 0))
                    }
                }

                viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Both cards are set on each state, so at most one is checked:
                        // Entrepreneur gives true and false, LegalEntity the reverse, and any
                        // other value clears both.
                        viewModel.stateReadOnly.collect { state ->
                            radioButtonEntrepreneur.isChecked =
                                state.businessEntityType == BusinessEntityType.Entrepreneur
                            radioButtonLegalEntity.isChecked =
                                state.businessEntityType == BusinessEntityType.LegalEntity
                        }
                    }
                }

                viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.singleEventFlow.collect(
                            BusinessEntityTypeEventCollector(
                                this@BusinessEntityTypeNewFragment, 1
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sets the progress to the stored step without animation each time the screen starts,
        // before step changes are collected at resume.
        getRootLayout.setProgress(onboardingViewModel.currentStep)
    }

    /** Moves the onboarding progress bar to the step collected from the onboarding view model. */
    val scrollAnimator: ScrollAnimator get() = ScrollAnimator()

    /**
     * Inner so it reaches this fragment's root layout; it keeps no state and animates the progress
     * rather than setting it.
     */
    inner class ScrollAnimator {
        fun update(step: Float) {
            getRootLayout.animateProgress(step)
        }
    }

    companion object {
        /** The fragment's delegated view-binding property (Java callers' viewBindingProperties). */
        @JvmField
        val viewBindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(BusinessEntityTypeNewFragment::viewBinding)
    }
}
