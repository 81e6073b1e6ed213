/*
 * Runs the business-details step of the energy order onboarding: it shows the organisation's name,
 * address, tax type, e-mail, tax number and mailing address, and saves them. onViewCreated wires
 * the included entity form and collects three flows: the shared onboarding step drives the
 * progress bar, the screen state is drawn by emitState, and one-off events go to sendSingleEvent
 * for errors and navigation. Typing in the e-mail or tax number is pushed to the view model at
 * once, while the primary button calls onSaveClicked. A confirmation from the child delete dialog
 * resets the entity type.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingFragmentHelper
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details.DeleteBusinessEntityBottomSheetDialog
import app.address.Address
import app.features.FeatureToggles
import entity.BusinessEntityDetails
import business_details.CompanyTaxationType
import app.binding.EntityFormBinding
import databinding.FragmentBusinessDetailsNewBinding
import utils.joinNonEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.welvivio.yasnomobile.utils.MessageUtils
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout

@AndroidEntryPoint
class BusinessDetailsNewFragment : Hilt_BusinessDetailsNewFragment<
        BusinessDetailsState,
        BusinessDetailsEvent,
        FragmentBusinessDetailsNewBinding,
        BusinessDetailsNewViewModel,>() {
    private val viewBinding by viewBindingFragment(FragmentBusinessDetailsNewBinding::bind)

    companion object {
        // Declared as extensions inside the companion, so emitState reaches them through
        // with(Companion). The taxation type comes from the form, but the legal number comes from
        // the loaded details.
        fun BusinessDetailsNewFragment.onSaveClicked(initViews: EntityFormBinding) {
            with(createViewModel()) {
                // A tap with no selected item, or one that is not a CompanyTaxationType, does
                // nothing.
                val taxType: CompanyTaxationType = initViews.dropDownTaxType.selectedItem as? CompanyTaxationType ?: return
                val emailString: String = initViews.inputEmail.text.toString()
                val taxNumber: String = initViews.inputTaxNumber.text.toString()
                // Saving is only possible once the entity details are loaded
                if (stateFlow.value is LoadedData) {
                    // When the view model returns no details, nothing is saved and the tap is
                    // silently ignored.
                    val details: BusinessEntityDetails? = getBusinessEntityDetails()
                    details?.let {
                        val legalNumber: String = details.legalData.legalNumber
                        saveInfo(taxType, emailString, legalNumber, taxNumber, details)
                    }
                }
            }
        }

        // The key and bundle are ignored; any YES_TAG result from the dialog counts as
        // confirmation.
        private fun BusinessDetailsNewFragment.onResetResult(key: String, result: Bundle) {
            with(createViewModel()) {
                resetBusinessEntityType()
            }
        }

        // House, building and apartment are wrapped in their labelled strings only when non-empty;
        // otherwise null is passed in their place. For example, house "12" with building "" yields
        // the house label formatted with "12" and no corpus label.
        fun BusinessDetailsNewFragment.formatAddress(address: Address) = with(address) {
            joinNonEmpty(
                region?.value,
                localityName,
                streetName,
                house.takeIf { it.isNotEmpty() }?.let { getString(R.string.business_details_house, it) },
                building.takeIf { it.isNotEmpty() }?.let { getString(R.string.business_details_corpus, it) },
                apartment.takeIf { it.isNotEmpty() }?.let { getString(R.string.business_details_apartment, it) },
                postalCode,
            )
        }

        fun BusinessDetailsNewFragment.updateTaxTypeDropDown(
            binding: EntityFormBinding,
            optionList: List<CompanyTaxationType>,
            value: CompanyTaxationType,
        ) = with(binding) {
            val dropDown = dropDownTaxType
            dropDown.setDropDownItems(optionList, value)
            // Every selection is sent straight to the view model, so the current tax type there
            // follows the drop-down before saving.
            dropDown.setOnItemSelectedListener { dto ->
                val viewModel = createViewModel()
                viewModel.updateCurrentTaxType(dto)
            }
        }
    }

    @Inject
    lateinit var featureManager: FeatureToggles

    /**
     * Scoped to this fragment; viewModel and createViewModel both return this same instance.
     */
    private val businessViewModel by viewModels<BusinessDetailsNewViewModel>()

    override val viewModel get() = createViewModel()
    override fun createViewModel() = businessViewModel

    /**
     * Lazy, so requireContext and onboardingViewModel are touched only when value is first read,
     * which happens in onCreate once the fragment is attached.
     */
    private val onboardingMenuDelegate = lazy {
        OnboardingFragmentHelper(
            requireContext(),
            this,
            analyticsService,
            onboardingViewModel::logout,
        )
    }

    /**
     * Activity-scoped, so the step and logout are shared with the other screens hosted by the same
     * activity.
     */
    val onboardingViewModel by activityViewModels<OnboardingViewModel>()

    private val args by navArgs<BusinessDetailsNewFragmentArgs>()

    val layout: OnboardingNewLayout get() = viewBinding.root

    override val screenViewEvent: ScreenViewEvent? get() = ScreenViewEvent(AnalyticsScreen.yourCompanyEE3Auth)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on childFragmentManager with this fragment as lifecycle owner, so it hears
        // the delete dialog shown as a child and stops at destroy.
        childFragmentManager.setFragmentResultListener(
            DeleteBusinessEntityBottomSheetDialog.YES_TAG,
            this
        ) { key: String, result: Bundle -> onResetResult(key, result) }

        onboardingMenuDelegate.value.registerResultListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onboardingMenu = onboardingMenuDelegate.value
        onboardingMenu.bindClickListener(layout.binding.menuIconImageView)
        // The entity form is the first child of the layout's content container; the whole block
        // binds against it.
        with(EntityFormBinding.bind(layout.binding.contentLayout.getChildAt(0))) {
            layout.onNavigationBackPressed = { findNavController().navigateUp() }

            btReset.setOnClickListener { onboardingMenu.reset() }
            // Forwards this fragment's own arguments, so the mailing address screen receives the
            // same orderId.
            btMenuClick.setOnClickListener { findNavController().navigate(R.id.action_businessDetailsNewFragment_to_mailingAddressFragment, requireArguments()) }
            // Delegates to the other menu button so both open the mailing address screen in the
            // same way.
            btMenuOpen.setOnClickListener { btMenuClick.performClick() }
            cetEditFieldDostavka.setOnClickListener { onboardingMenu.open {} }

            layout.binding.buttonPrimary.setOnClickListener { onSaveClicked(this) }

            inputEmail.doAfterTextChanged {
                createViewModel().emailUpdated(it)
            }
            inputTaxNumber.doAfterTextChanged {
                createViewModel().taxNumberUpdated(it)
            }
            // With the NewOnboarding feature on, the organisation address is centred; otherwise it
            // inherits alignment.
            val reorient: Boolean = featureManager.isEnabled(Feature.NewOnboarding)
            tvOrgAddress.textAlignment =
                if (reorient) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_INHERIT

            // Progress is collected only while RESUMED; onStart sets it first, so the bar is right
            // before collection begins.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    onboardingViewModel.step.collect { step -> layout.setProgress(step) }
                }
            }
            // Collection restarts each time the view returns to STARTED, so the form is redrawn
            // from the latest state; this@with passes the entity form binding.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    createViewModel().stateFlow.collect { state -> emitState(state, this@with) }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Events are collected only while STARTED, so any emitted while the view is
                // stopped are handled only if the flow still holds them when collection resumes.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    createViewModel().singleEventFlow.collect { event -> sendSingleEvent(event) }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sets the progress directly from the current step, covering the gap between STARTED and
        // RESUMED.
        layout.setProgress(onboardingViewModel.getCurrentStep())
    }
}

/** The item chosen in the drop-down, or null while none is. */
val <Item> YasnoDropDownInputLayout<Item>.selectedItem: Item?
    get() = getSelectedItem()

/** The onboarding step shown now (Java callers' getter form). */
fun OnboardingViewModel.getCurrentStep(): Float = currentStep

/**
 * Shows a state in the form. Only LoadedData fills it: the organisation's name and address, the tax
 * types with the chosen one, the e-mail and tax number (only where they differ from what is typed,
 * so the cursor stays put), and the mailing address when there is one.
 */
fun BusinessDetailsNewFragment.emitState(state: BusinessDetailsState, binding: EntityFormBinding) {
    // Any state other than LoadedData leaves the form as it is.
    val details = (state as? LoadedData)?.businessEntityDetails ?: return
    val legalData = details.legalData
    with(BusinessDetailsNewFragment.Companion) {
        binding.entityNameText.text = legalData.businessName
        binding.tvOrgAddress.text = legalData.address?.let { formatAddress(it) }.orEmpty()
        (legalData.companyTaxationType ?: details.taxTypes.first()).let { updateTaxTypeDropDown(binding, details.taxTypes, it) }
        // Besides keeping the cursor, skipping setText avoids firing doAfterTextChanged, which
        // would send the same value back to emailUpdated.
        if (binding.inputEmail.text?.toString() != legalData.email) {
            binding.inputEmail.setText(legalData.email)
        }
        if (binding.inputTaxNumber.text?.toString() != legalData.vatNumber) {
            binding.inputTaxNumber.setText(legalData.vatNumber)
        }
        // With no mailing address the field is cleared to an empty string rather than keeping old
        // text.
        binding.entityPostalAddressText.text = details.mailingAddress?.let { formatAddress(it) }.orEmpty()
    }
}

/**
 * Handles a one-off event: an error is shown on the view (dropped once the view is gone); a saved
 * form leads on to the objects of the order; a reset leads back to the entity type.
 */
fun BusinessDetailsNewFragment.sendSingleEvent(event: BusinessDetailsEvent) {
    // Events other than these three are ignored. The entity-type route reuses this fragment's
    // orderId argument, which Bundle.getInt reads as 0 when absent; the metering-points route
    // takes the orderId carried by the event.
    when (event) {
        is ErrorEvent -> view?.let { MessageUtils.showError(it, event.throwable) }
        is OpenMeteringPoints -> findNavController().navigate(
            R.id.action_businessDetailsNewFragment_to_yourObjects,
            Bundle().apply { putInt("orderId", event.orderId) }
        )
        is NavigateToBusinessEntityType -> findNavController().navigate(
            R.id.action_businessDetailsNewFragment_to_businessEntityTypeNewFragment,
            Bundle().apply { putInt("orderId", requireArguments().getInt("orderId")) }
        )
        else -> Unit
    }
}
