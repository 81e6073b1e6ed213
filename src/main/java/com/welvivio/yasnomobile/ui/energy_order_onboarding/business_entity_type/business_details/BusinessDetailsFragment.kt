/*
 * Shows the business-details step of the energy-order onboarding and connects its form to
 * BusinessDetailsViewModel. Edits, the tax-type drop-down and the continue button are sent to the
 * view model as events or calls. Its state and one-off event flows are collected back into the
 * form and into navigation. Step progress and logout come from the activity-scoped
 * OnboardingViewModel. Deleting the entity first asks for confirmation in a dialog, and the reset
 * runs only when the dialog's result arrives through the listener set in onCreate.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details

import app.address.Address
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.domain.models.energy_order.business_details.CompanyTaxationType
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import app.binding.EntityFormBinding
import com.welvivio.yasnomobile.databinding.FragmentBusinessDetailsBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingFragmentHelper
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.utils.AndroidUtils
import android.content.Context
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout
import com.welvivio.domain.manager.AnalyticsTracker

/**
 * The four type arguments tie this screen's state, event, view binding and view model types to the
 * base fragment's contract.
 */
@AndroidEntryPoint
class BusinessDetailsFragment: Hilt_BusinessDetailsFragment<BusinessDetailsState, BusinessDetailsEvent, FragmentBusinessDetailsBinding, BusinessDetailsViewModel>() {

    /**
     * viewModel and createViewModel() both return this one fragment-scoped instance, so the many
     * createViewModel() calls below never build a new view model.
     */
    private val viewModelDelegate by viewModels<BusinessDetailsViewModel>()
    override val viewModel: BusinessDetailsViewModel get() = viewModelDelegate

    override val screenViewEvent: ScreenViewEvent get() {
        return ScreenViewEvent(AnalyticsScreen.yourCompanyEE3Auth)
    }

    override fun createViewModel(): BusinessDetailsViewModel {
        return viewModelDelegate
    }

    /**
     * The layout's root is an OnboardingLayout, which onboardingLayout exposes; both work only
     * while the fragment has a view.
     */
    private val viewBinding by viewBinding(FragmentBusinessDetailsBinding::bind)

    /**
     * Shared with the activity's other onboarding fragments, so step progress and logout are the
     * same across the whole flow.
     */
    private val onboardingViewModelDelegate by activityViewModels<OnboardingViewModel>()

    private fun getOnboardingViewModel(): OnboardingViewModel {
        return onboardingViewModelDelegate
    }

    val onboardingLayout: OnboardingLayout
        get() = viewBinding.root

    private val navArgsDelegate: BusinessDetailsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is shown on childFragmentManager, so its YES_TAG result must be listened for
        // on that same manager; registering with this fragment as owner delivers the result only
        // once the fragment is started.
        childFragmentManager.setFragmentResultListener(DeleteBusinessEntityBottomSheetDialog.YES_TAG, this) { key, bundle ->
            onResetBusinessEntityType(key, bundle)
        }
        // This is the first access to the lazy helper, so it is built here; that works because the
        // fragment is already attached and requireContext() succeeds.
        onboardingMenuDelegate.registerResultListeners()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val menuIcon = onboardingLayout.binding.menuIconImageView
        onboardingMenuDelegate.bindClickListener(menuIcon)

        // Expects the entity form to already sit as the first child of dynamicContainer; every
        // listener and collector below shares this one binding.
        val entityFormBinding = EntityFormBinding.bind(onboardingLayout.binding.dynamicContainer.getChildAt(0))

        onboardingLayout.onNavigationBackPressed = { findNavController().navigateUp() }

        // Both delete icons only open the confirmation dialog; the reset itself happens later, in
        // the result listener.
        val onResetBusinessEntityType = { view: View -> onResetBusinessEntityType() }
        entityFormBinding.deleteEntityIcon.setOnClickListener(onResetBusinessEntityType)
        entityFormBinding.deleteMailingAddressIcon.setOnClickListener(onResetBusinessEntityType)
        val onNavigateToEditRegisteredAddress = { view: View -> onNavigateToEditRegisteredAddress() }
        entityFormBinding.editMailingAddressIcon.setOnClickListener(onNavigateToEditRegisteredAddress)
        entityFormBinding.chooseMailingAddressText.setOnClickListener(onNavigateToEditRegisteredAddress)

        // Field values are read when the button is clicked, not cached from the text listeners.
        onboardingLayout.binding.continueButton.setOnClickListener { view: View ->
            saveBusinessDetails(entityFormBinding)
        }

        // Each edit sends the whole current text, not a difference, so the view model always holds
        // the latest full value.
        entityFormBinding.inputEmail.addTextChangedListener(afterTextChanged = { emailNumber: Editable? ->
            createViewModel().onNewEventApp(
                BusinessDetailsEvent.OnTextUpdateEvent(emailNumber.toString())
            )
        })

        entityFormBinding.inputTaxNumber.addTextChangedListener(afterTextChanged = { taxNumber: Editable? ->
            createViewModel().onNewEventApp(
                BusinessDetailsEvent.OnTaxNumberUpdateEvent(taxNumber.toString())
            )
        })

        // The progress bar animates only while the screen is resumed; onStart sets it directly, so
        // it is already correct before then.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                getOnboardingViewModel().step.collect { step ->
                    onboardingLayout.binding.progressIndicator.setProgressCompat(
                        step,
                        true
                    )
                }
            }
        }
        
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                createViewModel().stateReadOnly.collect { state: State<BusinessDetailsState> ->
                    when (state) {
                        is LoadingState -> {
                            // While loading, the button shows its loading state, the spinner
                            // appears and the tax drop-down is hidden; loading = false reverses
                            // all three.
                            onboardingLayout.binding.continueButton.isLoading = state.loading
                            entityFormBinding.businessDetailsLoading.loadingIndicator.isVisible = state.loading
                            entityFormBinding.taxTypeDropDownWrapper.isVisible = !state.loading
                        }
                        is LoadedState -> {
                            // Every loaded emission resets the drop-down items and its selection
                            // from the model and attaches the selection listener again.
                            updateTaxTypeDropDown(entityFormBinding, state.model.taxTypes, state.model.currentTaxType)
                            // A null registered address sets the text to null, which clears the
                            // field.
                            entityFormBinding.registeredAddressText.text =
                                state.model.registeredAddress?.let { buildAddressSummary(it) }
                        }
                        is Error -> {}
                    }
                }
            }
        }
        
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only two event types lead anywhere; any other single event is ignored.
                createViewModel().singleEventFlow.collect { event: BusinessDetailsSingleEvent ->
                    when (event) {
                        is OpenMeteringPoints -> findNavController().navigate(R.id.action_businessDetailsFragment_to_meteringPointsFragment, androidx.core.os.bundleOf("orderId" to event.orderId))
                        is NavigateToEntityType -> findNavController().navigate(R.id.action_businessDetailsFragment_to_businessEntityTypeFragment, requireArguments())
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        onboardingLayout.setProgress(getOnboardingViewModel().getCurrentStep())
    }

    /**
     * Lazy because requireContext() and analyticsService need an attached fragment; logout is
     * bound to the activity-scoped view model.
     */
    private val onboardingMenuDelegate by lazy {
        OnboardingFragmentHelper(
            context = requireContext(),
            delegateFragment = this,
            analytics = analyticsService,
            logout = getOnboardingViewModel()::logout
        )
    }

    /**
     * House, building and apartment get their label strings only when non-empty and are otherwise
     * passed as null. For example, house "12" with an empty building gives the house label with 12
     * and no building part. The parts go to joinNonEmpty in this order: region, locality, street,
     * house, building, apartment, postal code.
     */
    private fun BusinessDetailsFragment.buildAddressSummary(address: Address): String {
        return AndroidUtils.joinNonEmpty(
            address.region?.value,
            address.localityName,
            address.streetName,
            address.house.takeIf { it.isNotEmpty() }?.let {
                getString(R.string.business_details_house, it)
            },
            address.building.takeIf { it.isNotEmpty() }?.let {
                getString(R.string.business_details_corpus, it)
            },
            address.apartment.takeIf { it.isNotEmpty() }?.let {
                getString(R.string.business_details_apartment, it)
            },
            address.postalCode,
        )
    }

    /**
     * Selecting an item reports it straight to the view model, which then sends a new loaded state
     * back to the drop-down.
     */
    private fun BusinessDetailsFragment.updateTaxTypeDropDown(entityFormBinding: EntityFormBinding, taxTypes: List<CompanyTaxationType>, currentTaxType: CompanyTaxationType) {
        entityFormBinding.dropDownTaxType.apply {
            setDropDownItems(taxTypes, currentTaxType)
            setOnItemSelectedListener { item: CompanyTaxationType ->
                createViewModel().updateCurrentTaxType(item)
            }
        }
    }

    /**
     * Nothing is saved if no tax type is selected, if the state is not loaded, or if
     * getBusinessEntityDetails() returns null. The legal number comes from the stored entity
     * details, not from the form.
     */
    fun BusinessDetailsFragment.saveBusinessDetails(entityFormBinding: EntityFormBinding) {
        val taxType = entityFormBinding.dropDownTaxType.selectedItem as? CompanyTaxationType ?: return
        val mail = entityFormBinding.inputEmail.text.toString()
        val taxNumber = entityFormBinding.inputTaxNumber.text.toString()
        when (createViewModel().stateReadOnly.value) {
            is Error, is LoadingState -> {}
            is LoadedState -> {
                createViewModel().getBusinessEntityDetails()?.let { businessEntityDetails ->
                    val legalNumber = businessEntityDetails.legalData.legalNumber
                    createViewModel().saveInfo(taxType, mail, legalNumber, taxNumber, businessEntityDetails)
                }
            }
        }
    }

    private fun onResetBusinessEntityType() {
        // The user's confirmation comes back under YES_TAG and is handled by the listener
        // registered in onCreate.
        DeleteBusinessEntityBottomSheetDialog().show(childFragmentManager, DeleteBusinessEntityBottomSheetDialog.TAG)
    }

    private fun onNavigateToEditRegisteredAddress() {
        // This screen's arguments are forwarded, so the address screen works with the same inputs.
        findNavController().navigate(R.id.action_businessDetailsFragment_to_mailingAddressFragment, requireArguments())
        
    }

    /**
     * The result key and bundle are not used; any YES result resets the entity type.
     */
    private fun BusinessDetailsFragment.onResetBusinessEntityType(key: String, bundle: Bundle) {
        createViewModel().resetBusinessEntityType()
    }
}

/** The item chosen in the drop-down, or null while none is. */
val <Item> YasnoDropDownInputLayout<Item>.selectedItem: Item?
    get() = getSelectedItem()

/** The onboarding step shown now (Java callers' getter form). */
fun OnboardingViewModel.getCurrentStep(): Float = currentStep

/** The onboarding menu helper, built with the names this screen passes. */
fun OnboardingFragmentHelper(
    context: Context,
    delegateFragment: BaseFragment<*, *, *, *>,
    analytics: AnalyticsTracker,
    logout: () -> Unit,
): OnboardingFragmentHelper =
    com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingFragmentHelper(context, delegateFragment, analytics, logout)
