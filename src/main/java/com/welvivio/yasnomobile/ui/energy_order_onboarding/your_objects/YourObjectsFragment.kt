/*
 * Shows the metering points entered during onboarding, with a header of warnings and a monthly
 * forecast chart, and passes user actions to YourObjectsViewModel. The view model's state flow
 * drives the progress dialog, the primary button, the header and the objects list. Its one-shot
 * events go to YourObjectsEventCollector, while the shared OnboardingViewModel supplies the step
 * shown in the progress bar. The menu and delete-confirmation bottom sheets report back as child
 * fragment results, which the extension functions at the end turn into edit, confirmation and
 * delete calls on the view model.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import charts.sumForecastsByMonth
import com.welvivio.core_ui.utils.dpToPx
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError
import com.welvivio.domain.utils.formatMonth
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentYourObjectsBinding
import app.binding.ItemHeaderBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.DeleteAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.EditAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingFragmentHelper
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import com.welvivio.yasnomobile.ui.energy_orders.EnergyOrderActivity
import com.welvivio.yasnomobile.utils.formatAmount
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import messages.ConsumptionOverLimitMessage
import messages.DuplicateOrderMessage
import messages.MissingDataWarning
import java.util.Locale
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import android.os.Build
import com.welvivio.yasnomobile.utils.addItemSpacing

@AndroidEntryPoint
class YourObjectsFragment :
    Hilt_YourObjectsFragment<TariffDataState, ObjectsEvent, FragmentYourObjectsBinding, YourObjectsViewModel>() {

    override val viewModel: YourObjectsViewModel by viewModels()
    private val viewBinding by viewBindingFragment(FragmentYourObjectsBinding::bind)
    /**
     * Scoped to the activity, so the step and currentStep it holds are shared with the other
     * onboarding screens.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()
    /**
     * Lazy because it needs requireContext; its first use is in onCreate, after the fragment is
     * attached, and it gets its logout action from the shared onboarding view model.
     */
    private val onboardingMenuDelegate: OnboardingFragmentHelper by lazy {
        OnboardingFragmentHelper(requireContext(), this, analyticsTracker, onboardingViewModel::logout)
    }

    /**
     * Tapping a duplicate order's message opens that order in EnergyOrderActivity by its id.
     */
    private val yourMessagesAdapter by lazy {
        YourMessagesAdapter { orderId ->
            startActivity(EnergyOrderActivity.createIntent(requireContext(), orderId))
        }
    }

    private val objectsAdapter by lazy {
        YourObjectsAdapter(
            MeteringPointDiffCallback(),
            { meteringPoint, showDeleteAction ->
                val menuActions = mutableListOf<MenuAction>(EditAction)
                if (showDeleteAction) {
                    menuActions.add(DeleteAction)
                }
                MenuActionBottomSheet
                    .newInstance(MenuActionBottomSheet.resultListenerName, menuActions, meteringPoint)
                    .show(childFragmentManager, MenuActionBottomSheet.TAG)
            },
            { meteringPoint -> viewModel.onObjectClick(meteringPoint) }
        )
    }

    private val onboardingLayout: OnboardingNewLayout
        get() = viewBinding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it happens once per fragment instance rather than once per
        // view.
        onboardingMenuDelegate.registerResultListeners()
    }

    override val screenViewEvent: ScreenViewEvent get() {
        return ScreenViewEvent(AnalyticsScreen.yourObjectsEE4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onboardingMenuDelegate.bindClickListener(onboardingLayout.binding.menuIconImageView)
        // The collectors started below bind into the header views and lists, so initViews sets
        // them up first.
        initViews()
        handleCurrentOnboardingStep()
        handleStates()
        handleEvents()

        // Tied to viewLifecycleOwner, so these listeners are removed with the view and added again
        // when it is recreated.
        childFragmentManager.setFragmentResultListener(
            MenuActionBottomSheet.resultListenerName,
            viewLifecycleOwner
        ) { _, result -> viewModel.onMenuActionResult(result) }

        childFragmentManager.setFragmentResultListener(
            TwoActionsBottomSheetDialog.getBottomSheetResultListener(),
            viewLifecycleOwner
        ) { _, result -> viewModel.onTwoActionsResult(result) }
    }

    private fun initViews() {
        // findChildViews binds a new ItemHeaderBinding to the content's first child, and run lets
        // its views be used by name.
        findChildViews().run {
            onboardingLayout.binding.toolbar.setNavigationOnClickListener { onNavigationBackPressed() }

            recyclerViewObjects.layoutManager = LinearLayoutManager(context)
            recyclerViewObjects.adapter = objectsAdapter

            recyclerViewMessages.layoutManager = LinearLayoutManager(recyclerViewMessages.context)
            recyclerViewMessages.adapter = yourMessagesAdapter
            recyclerViewMessages.addItemSpacing(10.dpToPx().toInt())

            // Adding a point is ignored unless the current state is Content, for example while
            // loading.
            buttonAddPoint.setOnClick {
                (viewModel.state.value as? YourObjectsState.Content)?.let {
                    viewModel.newObject(it)
                }
            }
        }
        onboardingLayout.binding.buttonPrimary.setOnClick {
            // The primary button checks and confirms every point at once; handleStates decides
            // when it is enabled.
            viewModel.validateAndConfirmAllMeteringPoints()
        }
    }

    private fun handleCurrentOnboardingStep() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collected only while resumed, unlike states and events, which run from STARTED,
                // so the progress animates only on the resumed screen.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    onboardingViewModel.step.collect { goToOnboardingDestination(it) }
                }
            }
        }
    }

    private fun handleStates() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest cancels the handling of a state still in progress when a newer
                    // one arrives.
                    viewModel.state.collectLatest { state ->
                        val isLoading = state is YourObjectsState.Loading
                        if (isLoading) {
                            FullScreenProgressDialog.show(requireActivity())
                        } else {
                            FullScreenProgressDialog.hide(requireActivity())
                        }
                        // Disabled while loading; for Content the branch below narrows this to a
                        // non-empty list.
                        onboardingLayout.binding.buttonPrimary.isEnabled =
                            state is YourObjectsState.Content || !isLoading

                        when (state) {
                            is YourObjectsState.Content -> {
                                // Onboarding progress moves further once at least one object exists
                                onboardingViewModel.currentStep =
                                    if (state.meteringPoints.isEmpty()) 3.1f else 3.5f
                                onboardingLayout.binding.buttonPrimary.isEnabled =
                                    state.meteringPoints.isNotEmpty()
                                // The warnings and the chart are rebuilt from this state on every
                                // emission.
                                findChildViews().bind(state)
                                objectsAdapter.submitList(state.meteringPoints)
                            }

                            YourObjectsState.Loading -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun handleEvents() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each one-shot event is handled by a collector that is given this fragment.
                    viewModel.singleEventFlow.collect(YourObjectsEventCollector(this@YourObjectsFragment))
                }
            }
        }
    }

    /**
     * Fills the header from one Content state, with messages ordered as duplicate order, missing
     * data, then consumption over limit, followed by the chart. For example, one point with an
     * empty EIC and another over the limit yield EMPTY_EIC followed by an over-limit message.
     */
    private fun ItemHeaderBinding.bind(state: YourObjectsState.Content) {
        val meteringPoints = state.meteringPoints
        val consumptionLimit = state.consumptionLimit

        buttonAddPoint.isVisible = true
        buttonAddPoint.isEnabled = true
        recyclerViewObjects.isVisible = true

        val messages = mutableListOf<Any>()
        val hasEmptyEic = meteringPoints.any {
            it.eicValidationError == MeteringPointEicValidationError.IsEmpty
        }
        // Only the first point whose error is a duplicate in sent orders produces a message, so
        // two such points still show a single link, to the first one's order.
        val duplicateInSentOrders = meteringPoints
            .map { it.eicValidationError }
            .filterIsInstance<MeteringPointEicValidationError.DuplicateInSentOrders>()
            .firstOrNull()
        if (duplicateInSentOrders != null) {
            messages.add(DuplicateOrderMessage(duplicateInSentOrders.orderId))
        }
        val hasEmptyForecasts = meteringPoints.any { !it.isAllConsumptionForecastsNotEmpty }
        val hasConsumptionOverLimit = meteringPoints.any { it.isAnyElectricityConsumptionOverLimit }
        when {
            // An empty EIC on one point and missing forecasts on another give one combined
            // warning, not two, because this branch is checked first.
            hasEmptyEic && hasEmptyForecasts -> messages.add(MissingDataWarning.EMPTY_EIC_AND_FORECASTS)
            hasEmptyEic -> messages.add(MissingDataWarning.EMPTY_EIC)
            hasEmptyForecasts -> messages.add(MissingDataWarning.EMPTY_FORECASTS)
        }
        if (hasConsumptionOverLimit) {
            messages.add(ConsumptionOverLimitMessage(consumptionLimit))
        }
        yourMessagesAdapter.submitList(messages)

        // The chart is only shown for several objects with at least one non-zero forecast
        val showChart = meteringPoints.size > 1 &&
            meteringPoints.flatMap { it.consumptionForecasts }.any { it.amount > 0 }
        textViewChartTitle.isVisible = showChart
        linearLayoutChartSubtitle.isVisible = showChart
        chartView.isVisible = showChart

        // The texts are filled even when hidden; the title is formatted with the point count, so
        // three points pass 3.
        textViewChartTitle.text =
            getString(R.string.fragment_metering_point_chart_view_title, meteringPoints.size)
        textViewChartSubtitleValue.text = getString(
            R.string.fragment_metering_point_chart_view_subtitle_new_value,
            formatAmount(consumptionLimit)
        )

        // Monthly sums are keyed by short labels: formatted with "MMM", lowercased with
        // Locale.ROOT and stripped of trailing dots, so "Sep." becomes "sep". If two months give
        // the same label, mapKeys keeps the later entry.
        chartView.values = sumForecastsByMonth(meteringPoints).mapKeys { (month, _) ->
            formatMonth(month, "MMM").lowercase(Locale.ROOT).trimEnd('.')
        }
        chartView.limit = consumptionLimit
        // Forces a new layout pass once both the values and the limit have changed.
        chartView.requestLayout()
    }

    /**
     * Requires the content layout's first child to be the header layout; a new binding object is
     * created on each call.
     */
    private fun findChildViews(): ItemHeaderBinding =
        ItemHeaderBinding.bind(onboardingLayout.binding.contentLayout.getChildAt(0))

    override fun onResume() {
        super.onResume()
        // Lets the view model react each time the screen resumes.
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Sets the stored step directly on each start; later step changes go through
        // animateProgress in goToOnboardingDestination.
        onboardingLayout.setProgress(onboardingViewModel.currentStep)
    }
}

/** The action menu's result: Edit opens the point it was shown for. */
internal fun YourObjectsViewModel.onMenuActionResult(result: Bundle) {
    // Results without a metering point as their extra data are ignored.
    val meteringPoint = result.getSerializable(MenuActionBottomSheet.RESULT_ADDITIONAL_DATA)
        as? ElectricityMeteringPoint ?: return
    // API 33 added the typed getParcelable; older versions use the deprecated untyped call.
    val action = if (Build.VERSION.SDK_INT >= 33) {
        result.getParcelable(MenuActionBottomSheet.ARG_SELECTED_ACTION, MenuAction::class.java)
    } else {
        @Suppress("DEPRECATION") result.getParcelable<MenuAction>(MenuActionBottomSheet.ARG_SELECTED_ACTION)
    }
    // Any other action, or no action, does nothing.
    if (action is EditAction) editObject(meteringPoint)
    if (action is DeleteAction) askDeleteConfirmation(meteringPoint)
}

/** The delete confirmation's result: its secondary (confirm) button deletes the point. */
internal fun YourObjectsViewModel.onTwoActionsResult(result: Bundle) {
    val meteringPoint = result.getSerializable(TwoActionsBottomSheetDialog.ADDITIONAL_DATA_RESULT_KEY)
        as? ElectricityMeteringPoint ?: return
    // A result from the dismiss (primary) button lacks this key and is ignored.
    if (result.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
        deleteMeteringPoint(meteringPoint)
    }
}

/** The messages adapter with the click on a duplicate order's link, given that order's id. */
internal fun YourMessagesAdapter(onOrderClick: (Int) -> Unit): YourMessagesAdapter =
    YourMessagesAdapter(onOrderClick as Function1<Any?, Any?>)

/**
 * The objects adapter with a point's menu click (with whether Delete is offered) and its click;
 * the adapter diffs its points with its own [MeteringPointDiffCallback].
 */
internal fun YourObjectsAdapter(
    diffCallback: MeteringPointDiffCallback,
    onMenuClick: (ElectricityMeteringPoint, Boolean) -> Unit,
    onObjectClick: (ElectricityMeteringPoint) -> Unit
): YourObjectsAdapter = YourObjectsAdapter(
    TariffData(), onMenuClick as Function2<Any?, Any?, Any?>, onObjectClick as Function1<Any?, Any?>
)

/** The toolbar's back arrow: back to the previous onboarding screen, or out of the first one. */
internal fun YourObjectsFragment.onNavigationBackPressed() {
    if (!androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()) {
        requireActivity().finish()
    }
}

/** The shared onboarding step as it changes: the screen's progress bar moves to it. */
internal fun YourObjectsFragment.goToOnboardingDestination(step: Float) {
    (view as? OnboardingNewLayout)?.animateProgress(step)
}

/**
 * Asks to confirm the deletion of [meteringPoint]; its confirm (secondary) button comes back
 * through [onTwoActionsResult], which deletes the point.
 */
fun YourObjectsFragment.showDeleteConfirmation(meteringPoint: ElectricityMeteringPoint) {
    // The title uses the point's name, or an empty string when it is null. The point itself is
    // attached as additional data so that onTwoActionsResult can tell which point to delete.
    TwoActionsBottomSheetDialog.Builder()
        .setTitle(getString(R.string.metering_point_edit_delete_dialog_title, meteringPoint.name.orEmpty()))
        .setPrimaryActionButtonTitle(getString(R.string.metering_point_edit_delete_dialog_dismiss_button_title))
        .setSecondaryActionButtonTitle(getString(R.string.metering_point_edit_delete_dialog_confirm_button_title))
        .setAdditionalData(meteringPoint)
        .build()
        .show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
}
