/*
 * Runs the onboarding screen where the user reviews, selects, adds, edits and deletes electricity
 * metering points, passing every change to ElectricityMeteringPointsViewModel. Adapter callbacks
 * send edits straight to the view model. Menu, confirmation and locality dialogs answer through
 * fragment result listeners, and each result bundle is also passed to the view model. Flows
 * collected from viewModel.state fill both lists and enable the add and continue buttons. The
 * activity-scoped OnboardingViewModel is shared across onboarding screens and supplies the
 * progress value and the reset action for the menu.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.energy_common.Region
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import app.binding.ElectricityMeteringPointsBinding
import com.welvivio.yasnomobile.databinding.FragmentMeteringPointsBinding
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.DeleteAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.EditAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingMenuDelegate
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import com.welvivio.yasnomobile.utils.addItemSpacing
import extensions.dpToPx
import extensions.launchAndRepeatOnLifecycle

class ElectricityMeteringPointsFragment :
    Hilt_ElectricityMeteringPointsFragment<MeteringPointsBase, ElectricityMeteringPointsBase, FragmentMeteringPointsBinding, ElectricityMeteringPointsViewModel>() {

    override val viewModel: ElectricityMeteringPointsViewModel by viewModels()

    private val viewBinding by viewBindingFragment(FragmentMeteringPointsBinding::bind)

    val onboardingViewModel: OnboardingViewModel by activityViewModels()

    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first touched in
     * onCreate, after attachment.
     */
    private val onboardingMenuDelegate by lazy {
        OnboardingMenuDelegate(
            requireContext(),
            this,
            manager,
            onboardingViewModel::resetOnboarding
        )
    }

    /**
     * Held by the fragment rather than the view, so the same adapter instance is reattached each
     * time the view is recreated.
     */
    private val electricityMeteringPointsMessagesAdapter by lazy {
        ElectricityMeteringPointMessagesAdapter { viewModel.onMessageClicked(it) }
    }

    val electricityMeteringPointsAdapter by lazy {
        ElectricityMeteringPointsAdapter(
            MeteringPointsContent(),
            { meteringPoint, canDelete ->
                val actions = mutableListOf<MenuAction>(EditAction)
                // Edit is always offered, and delete only when the adapter reports the point as
                // deletable, so the sheet holds one or two actions.
                if (canDelete) {
                    actions.add(DeleteAction)
                }
                MenuActionBottomSheet.newInstance(
                    MenuActionBottomSheet.requestKey,
                    actions,
                    meteringPoint
                ).show(childFragmentManager, MenuActionBottomSheet.TAG)
            },
            { meteringPoint ->
                if (!meteringPoint.isEditMode) {
                    viewModel.selectMeteringPoint(meteringPoint)
                }
            },
            { viewModel.saveCurrentMeteringPointChanges(true) },
            { viewModel.cancelEditingMeteringPoint() },
            { name, isValid -> viewModel.updateEditingMeteringPointName(name, isValid) },
            { viewModel.updateEditingMeteringPointEic(it) },
            { viewModel.updateEditingMeteringPointAddress(it) },
            { viewModel.updateEditingMeteringPointZones(it) },
            { viewModel.updateEditingMeteringPointConsumption(it) },
            {
                // Requires a Region stored under "selectedRegion" before the locality picker
                // opens, because the !! throws otherwise.
                val region = viewModel.savedStateHandle.get<Region>("selectedRegion")!!
                // This is null when the state is not content or no point is being edited, and null
                // is then passed on to the dialog.
                val locality =
                    (viewModel.state.value as? MeteringPointsContent)?.currentMeteringPoint?.locality
                FindLocalityBottomSheetDialog.show(this, region, locality)
            }
        )
    }

    val onboardingLayout: OnboardingLayout
        get() = viewBinding.root

    /** The onboarding layout whose content the event handler scrolls. */
    fun contentLayout(): OnboardingLayout = onboardingLayout

    /** The points' adapter, which tells the event handler the point in edit mode. */
    fun meteringPointsAdapter(): ElectricityMeteringPointsAdapter = electricityMeteringPointsAdapter

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.yourObjectsEE4)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ktx extension registers on parentFragmentManager with this fragment as owner, so a
        // locality chosen while the view is being recreated is still delivered.
        setFragmentResultListener(FindLocalityBottomSheetDialog.requestKey) { _, bundle ->
            viewModel.onLocalitySelected(bundle)
        }

        onboardingMenuDelegate.registerResultListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onboardingMenuDelegate.bindClickListener(onboardingLayout.binding.menuIconImageView)

        // The screen content is the first child of the onboarding layout's container
        val binding = ElectricityMeteringPointsBinding.bind(
            onboardingLayout.binding.contentContainer.getChildAt(0)
        )

        onboardingLayout.binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        with(binding) {

            recyclerViewMeteringPoints.layoutManager = LinearLayoutManager(context)
            recyclerViewMeteringPoints.adapter = electricityMeteringPointsAdapter

            recyclerViewMeteringPointMessages.layoutManager =
                LinearLayoutManager(recyclerViewMeteringPointMessages.context)
            recyclerViewMeteringPointMessages.adapter = electricityMeteringPointsMessagesAdapter
            // Gives a 10 dp gap between message items, converted to pixels for the decoration.
            recyclerViewMeteringPointMessages.addItemSpacing(10.dpToPx().toInt())

            buttonAddPoint.setOnClickListener { viewModel.addMeteringPoint() }

            onboardingLayout.binding.continueButton.setOnClickListener {
                viewModel.onContinueClicked()
            }
        }

        handleStates(binding)
        launchAndRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED, binding)

        // These three listeners use childFragmentManager because the menu sheet is shown there.
        // They are tied to viewLifecycleOwner, so results arrive only while the view is at least
        // STARTED and the listeners are removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "save_changes_warning",
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.onSaveChangesWarningResult(bundle)
        }
        childFragmentManager.setFragmentResultListener(
            MenuActionBottomSheet.requestKey,
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.onMenuActionSelected(bundle)
        }
        childFragmentManager.setFragmentResultListener(
            TwoActionsBottomSheetDialog.requestKey,
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.onDeleteConfirmationResult(bundle)
        }
    }

    override fun onStart() {
        super.onStart()
        // Progress is re-applied on every start, so returning to this screen shows the current
        // shared onboarding progress.
        onboardingLayout.setProgress(onboardingViewModel.progress)
    }

    private fun handleStates(binding: ElectricityMeteringPointsBinding) {

        // Continue is enabled only while the state is MeteringPointsContent. Because this
        // collector runs only while RESUMED, the button can lag behind the state while the screen
        // is paused.
        viewLifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.state.collect { state ->
                onboardingLayout.setContinueButtonEnabled(state is MeteringPointsContent)
            }
        }

        viewLifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                if (state is MeteringPointsContent) {
                    with(binding) {
                        electricityMeteringPointsAdapter.submitList(state.meteringPoints)
                        electricityMeteringPointsMessagesAdapter.submitList(state.messages)
                        // The add button is disabled while any point is being edited, which keeps
                        // at most one point in edit mode.
                        buttonAddPoint.isEnabled = state.currentMeteringPoint == null
                    }
                }
            }
        }
    }

    private fun handleStatesSingleEvent(binding: ElectricityMeteringPointsBinding) {
        viewLifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.events.collect {
                // Every event, whatever its value, scrolls the points list back to the first item.
                binding.recyclerViewMeteringPoints.scrollToPosition(0)
            }
        }
    }
}
