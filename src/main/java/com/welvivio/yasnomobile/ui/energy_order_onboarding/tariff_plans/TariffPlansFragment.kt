/*
 * Shows the tariff plan step of energy order onboarding: a horizontal, snapping list of plans with
 * a page indicator, a shipping date field and the dialogs these open. The screen's view model
 * state fills the list and can open a plan details sheet, while its single events open the
 * soon-expired sheet, the date picker or the business screens. The activity-scoped onboarding view
 * model supplies the current step, shipping date requests and logout. Child dialog results come
 * back through listeners registered in onCreate, before any view exists.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.welvivio.core_ui.views.RecyclerPageIndicator
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentTariffPlansBinding
import app.binding.TariffPlansBinding
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingFragmentHelper
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsBottomSheetDialog
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

@AndroidEntryPoint
class TariffPlansFragment : Hilt_TariffPlansFragment<
    TariffPlansState, TariffPlansEvent, FragmentTariffPlansBinding, TariffPlansViewModel
    >() {

    // Binds from the root view cast to OnboardingLayout, so it can only be read while the fragment
    // has a view.
    private val viewBinding: FragmentTariffPlansBinding by viewBindingFragment { fragment ->
        FragmentTariffPlansBinding.bind(fragment.requireView() as OnboardingLayout)
    }

    // A getter, so each read builds a new event.
    override val screenViewEvent get() = ScreenViewEvent(
        screenName = AnalyticsScreen.tariffPlanEE2
    )

    override val viewModel: TariffPlansViewModel by viewModels()

    /** The screen's own view model, as the result listener hands the dialogs' results to it. */
    override fun createViewModel(): TariffPlansViewModel = viewModel
    // Scoped to the host activity, so its step, shipping date requests and current step outlive
    // this fragment.
    val onboardingViewModel by activityViewModels<OnboardingViewModel>()
    val layout get() = viewBinding.root

    // Lazy because requireContext needs an attached fragment; its first use is in onCreate.
    private val onboardingMenuDelegate by lazy {
        OnboardingFragmentHelper(
            context = requireContext(),
            fragment = this,
            analyticsService = analyticsService,
            baseViewModelLogout = onboardingViewModel::logout
        )
    }

    // Lazy so both callbacks bind to the already created screen view model; a plan's choose click
    // goes through date validation first.
    private val tariffPlanAdapter by lazy {
        TariffPlanAdapter(
            onChooseClicked = viewModel::chooseTariffPlanWithDateValidation,
            openTariffPlanDetails = viewModel::openTariffPlanDetails
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate with this fragment as lifecycle owner, so results from dialogs
        // restored after recreation still arrive; each key gets its own listener with a distinct
        // index.
        childFragmentManager.setFragmentResultListener(
            ElectricityShippingDateDialog.DISMISS_RESULT_KEY, this, TariffPlansResultListener(this, 0)
        )

        childFragmentManager.setFragmentResultListener(
            TariffPlanSoonExpiredBottomSheetDialog.CONTINUE_KEY,
            this,
            TariffPlansResultListener(this, 1)
        )

        childFragmentManager.setFragmentResultListener(
            TariffPlanDetailsBottomSheetDialog.requestKey,
            this,
            TariffPlansResultListener(this, 2)
        )

        onboardingMenuDelegate.registerResultListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The menu icon lives in the onboarding layout's own binding, not in the plans content.
        onboardingMenuDelegate.bindClickListener(layout.binding.menuIconImageView)

        // Needs the inflated container, so it can only run once the view exists.
        val binding = findViews()

        with(layout) {
            setOnNavigationBackPressed { findNavController().navigateUp() }
            // The shared continue button is hidden; a plan is chosen from its card instead.
            this.binding.buttonContinue.isVisible = false
        }

        // Horizontal only: vertical scrolling is turned off so the list pages sideways.
        val layoutManager = object : LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean = false
        }

        // No item animator, and a snap helper so that one card settles in place after a fling.
        binding.recyclerTariffs.apply {
            this.layoutManager = layoutManager
            adapter = tariffPlanAdapter
            itemAnimator = null
        }.also { recyclerView -> LinearSnapHelper().attachToRecyclerView(recyclerView) }

        binding.recyclerPageIndicator.attachToRecyclerView(binding.recyclerTariffs)

        // After recreation, a date dialog still on top as the last child fragment keeps the field
        // in its activated look.
        val hasDateDialog = childFragmentManager.fragments.lastOrNull() is ElectricityShippingDateDialog

        binding.textShippingDate.apply {
            isActivated = hasDateDialog
            setOnClickListener { onboardingViewModel.openShippingDate() }
        }

        // Collected only while resumed, so the finish step never navigates from a paused or
        // stopped screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                onboardingViewModel.step.collect { step ->
                    if (step == Step.finish) {
                        Navigation.findNavController(requireView())
                            .navigate(TariffPlansFragmentDirections.toCongratulationBottomSheet())
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The shipping date picker opens as a child dialog; its dismissal result clears
                // the field's activated look.
                onboardingViewModel.shippingDateRequests.collect {
                    binding.textShippingDate.isActivated = true
                    ElectricityShippingDateDialog().show(childFragmentManager, ElectricityShippingDateDialog.TAG)
                }
            }
        }

        // Only Initial states fill the list; other states are ignored here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect { state ->
                    if (state !is TariffPlansState.Initial) return@collect

                    val recyclerTariffs = binding.recyclerTariffs

                    // The callback runs after the list is applied, so each new list, for example
                    // one for another payment type tab, starts at the first plan.
                    tariffPlanAdapter.submitList(state.payload) {
                        recyclerTariffs.scrollToPosition(0)
                    }

                    // The details sheet is shown when a collected state carries details and no
                    // details sheet is already present, including a restored one.
                    if (state.details != null &&
                        childFragmentManager.fragments.none { it is TariffPlanDetailsBottomSheetDialog }
                    ) {
                        TariffPlanDetailsBottomSheetDialog
                            .create(state.details.name, state.details.details)
                            .show(childFragmentManager, null)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // One-off events from the screen view model; any other kind is ignored.
                viewModel.singleEventFlow.collect { state ->
                    when (state) {
                        is TariffPlansState.OpenSoonExpireBottomSheet -> {
                            TariffPlanSoonExpiredBottomSheetDialog
                                .create(state.plan.name)
                                .show(childFragmentManager, null)
                        }
                        is TariffPlansState.OpenShippingDatePicker -> {
                            // The same call the shipping date field makes when clicked.
                            onboardingViewModel.openShippingDate()
                        }
                        is OpenBusinessEntityType -> findNavController().navigate(ActionToBusinessEntityType(state.orderId))
                        is OpenBusinessDetails -> findNavController().navigate(ActionToBusinessDetails(state.orderId))
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the step bar animates again when the screen comes back.
        layout.binding.progressBar.animateProgress(onboardingViewModel.currentStep)
    }

    companion object {
        /** The fragment's delegated properties, in declaration order. */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(
            TariffPlansFragment::viewBinding,
            TariffPlansFragment::viewModel,
            TariffPlansFragment::onboardingViewModel,
            TariffPlansFragment::onboardingMenuDelegate,
            TariffPlansFragment::tariffPlanAdapter
        )
    }

    // Looks up the plans content views by id inside the onboarding layout's container and returns
    // them as one binding.
    fun findViews(): TariffPlansBinding {
        // The container's first child must be a LinearLayout, or the cast throws
        // ClassCastException.
        val rootView = layout.binding.container.getChildAt(0)
        val root = rootView as LinearLayout

        // A missing required view throws NullPointerException naming its resource id.
        val recyclerPageIndicator = ViewBindings.findChildViewById<RecyclerPageIndicator>(rootView, R.id.recycler_page_indicator)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_page_indicator)}")
        val recyclerTariffs = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_tariffs)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_tariffs)}")
        val tabs = ViewBindings.findChildViewById<TabLayout>(rootView, R.id.tabs)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tabs)}")
        // The description view is checked for presence but not kept in the binding.
        ViewBindings.findChildViewById<TextView>(rootView, R.id.text_description)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_description)}")
        val textPaymentModelTitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.textPaymentModelTitle)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.textPaymentModelTitle)}")
        val textShippingDate = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.text_shipping_date)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_shipping_date)}")

        return TariffPlansBinding(
            root = root,
            recyclerPageIndicator = recyclerPageIndicator,
            recyclerTariffs = recyclerTariffs,
            tabs = tabs,
            textPaymentModelTitle = textPaymentModelTitle,
            textShippingDate = textShippingDate,
        )
    }
}

/** The plans adapter with a plan's choose click and a group's details click (with its tab). */
internal fun TariffPlanAdapter(
    onChooseClicked: (com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan) -> Unit,
    openTariffPlanDetails: (com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup, Int) -> Unit
): TariffPlanAdapter = TariffPlanAdapter(
    onChooseClicked as Function1<Any?, Any?>, openTariffPlanDetails as Function2<Any?, Any?, Any?>
)

