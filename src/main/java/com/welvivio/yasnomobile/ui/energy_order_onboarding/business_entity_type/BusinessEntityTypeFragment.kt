/*
 * Drives the onboarding step where the user says whether the business is a legal entity or an
 * entrepreneur. Checking a radio card passes that type to the fragment-scoped view model. Its
 * state flow re-checks the cards and enables the continue button. Its one-shot effects open one of
 * two search bottom sheets. Both sheets lead to the business details screen with the same orderId.
 * The activity-scoped onboarding view model is shared with the other steps and supplies the
 * progress bar and the logout action used by the menu helper.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.energy_order.BusinessEntityType
import com.welvivio.domain.models.energy_order.business_details.LegalData
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentBusinessEntityTypeBinding
import app.binding.RadioCardsBinding
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingFragmentHelper
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur.FindEntrepreneurBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity.FindLegalEntityBottomSheetDialog
import kotlinx.coroutines.launch

/**
 * Screen for the business entity type step, parameterised by its state, effect, binding and view
 * model types.
 */
class BusinessEntityTypeFragment :
    Hilt_BusinessEntityTypeFragment<BusinessEntityTypeState, Effect, FragmentBusinessEntityTypeBinding, BusinessEntityTypeViewModel>() {


    /**
     * Analytics screen reported when this screen is viewed.
     */
    override val screenViewEvent get() = ScreenViewEvent(AnalyticsScreen.yourCompanyEE3NotAuth)


    /**
     * Scoped to this fragment, so the chosen type and orderId live as long as this screen's back
     * stack entry.
     */
    private val viewModelDelegate by viewModels<BusinessEntityTypeViewModel>()
    private val viewBinding by viewBindingFragment(FragmentBusinessEntityTypeBinding::bind)
    /**
     * Scoped to the activity, so step and progress are shared with the other onboarding fragments.
     */
    private val activityViewModelDelegate by activityViewModels<OnboardingViewModel>()
    /**
     * Lazy, so requireContext() runs on first use in onCreate, once the fragment is attached,
     * rather than at construction.
     */
    private val onboardingMenuDelegate by lazy {
        OnboardingFragmentHelper(
            requireContext(),
            this,
            analyticsService,
            getOnboardingViewModel()::logout
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a result from the entrepreneur sheet is delivered even if the
        // view was recreated while the sheet was open.
        setFragmentResultListener(
            FindEntrepreneurBottomSheetDialog.requestKey
        ) { requestKey, bundle ->
            if (requestKey == FindEntrepreneurBottomSheetDialog.requestKey) {
                // The typed getter is only available from API 33
                val legalData = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("legal-data", LegalData::class.java)
                } else {
                    bundle.getSerializable("legal-data") as? LegalData
                }
                // A missing bundle entry or a value of another type gives null, and then nothing
                // happens; only orderId is passed on, not the legal data itself.
                if (legalData != null) {
                    findNavController().navigate(
                        R.id.action_businessEntityTypeFragment_to_businessDetailsFragment,
                        Bundle().apply { putInt("orderId", createViewModel().orderId) }
                    )
                }
            }
        }
        onboardingMenuDelegate.setup()
    }

    fun getRootLayout(): OnboardingLayout {
        return viewBinding.root
    }

    fun getOnboardingViewModel() = activityViewModelDelegate

    /**
     * viewModel and createViewModel() both return the same fragment-scoped instance.
     */
    override val viewModel get() = createViewModel()
    override fun createViewModel() = viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onboardingMenuDelegate.bindClickListener(getRootLayout().binding.menuIconImageView)
        // The radio cards are the first child of the onboarding content container
        RadioCardsBinding.bind(getRootLayout().binding.contentContainer.getChildAt(0)).run {


            getRootLayout().binding.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            getRootLayout().binding.continueButton.setOnClickListener {
                createViewModel().onContinueClicked()
            }

            // Each card only reports being checked; render() unchecks the other card from the new
            // state.
            radioButtonLegalEntity.setOnCheckedListener {
                createViewModel().chooseBusinessType(BusinessEntityType.LegalEntity)
            }
            radioButtonEntrepreneur.setOnCheckedListener {
                createViewModel().chooseBusinessType(BusinessEntityType.Entrepreneur)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Progress updates only while RESUMED, whereas state and effects below are
                // collected from STARTED.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    getOnboardingViewModel().step.collect {
                        getRootLayout().setProgress(it)
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    createViewModel().stateReadOnly.collect { render(it) }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    createViewModel().singleEventFlow.collect(::effectListener)
                }
            }

        }
    }

    private fun RadioCardsBinding.render(state: BusinessEntityTypeState) {
        // Example: state with Entrepreneur checks only that card and enables continue; null
        // unchecks both cards and disables continue.
        radioButtonEntrepreneur.isChecked = state.businessEntityType == BusinessEntityType.Entrepreneur
        radioButtonLegalEntity.isChecked = state.businessEntityType == BusinessEntityType.LegalEntity
        getRootLayout().binding.continueButton.isEnabled = state.businessEntityType != null
    }

    private fun effectListener(effect: Effect) {
        // Other effects are ignored here.
        when (effect) {
            is ShowFindLegalEntityDialog ->
                showShowFindLegalEntityDialog(createViewModel().orderId)
            is ShowFindEntrepreneurDialog ->
                FindEntrepreneurBottomSheetDialog().show(parentFragmentManager, null)
            else -> Unit
        }
    }

    /**
     * Unlike the entrepreneur sheet, this one is shown on childFragmentManager. It navigates
     * through its own callback using generated directions, not through a fragment result.
     */
    private fun showShowFindLegalEntityDialog(orderId: Int) {
        FindLegalEntityBottomSheetDialog {
            findNavController().navigate(
                BusinessEntityTypeFragmentDirections.actionOnboardingStep2FragmentToBusinessDetailsFragment(
                    orderId
                )
            )
        }.apply { arguments = androidx.core.os.bundleOf("orderId" to orderId) }.show(childFragmentManager, null)
    }

    /**
     * Sets progress from the current value on every start, so the bar is right before the step
     * flow is collected on resume.
     */
    override fun onStart() {
        super.onStart()
        getRootLayout().setProgress(getOnboardingViewModel().progress)

    }


}
