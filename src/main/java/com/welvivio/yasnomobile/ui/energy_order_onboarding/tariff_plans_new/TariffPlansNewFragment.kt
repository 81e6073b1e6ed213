package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.OnboardingNewBinding
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingViewModel
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.ElectricityShippingDateDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.TariffPlanAdapter
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.TariffPlanSoonExpiredBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsBottomSheetDialog
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.TariffPlansNewBinding
import unnamed.ViewClickHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The tariff plans step of the new onboarding flow, in the new onboarding layout. The plans, tabs
 * and dialogs are rendered by TariffPlansNewEventCollector from the view model's states and events.
 */
@AndroidEntryPoint
class TariffPlansNewFragment : Hilt_TariffPlansNewFragment<
    TariffPlansNewState, Any, OnboardingNewBinding, TariffPlansNewViewModel
    >() {

    private val viewBinding: OnboardingNewBinding by viewBinding(OnboardingNewBinding::bind)

    override val viewModel: TariffPlansNewViewModel by viewModels()

    /** The typed view model, for the result listener (TariffPlanResultListener) that calls it. */
    override fun createViewModel(): TariffPlansNewViewModel = viewModel

    val onboardingViewModel: OnboardingViewModel by activityViewModels()

    /** The onboarding layout that holds the step's toolbar, progress, content and buttons. */
    val onboardingLayout: OnboardingNewLayout
        get() = viewBinding.root

    /** The plans list's adapter: a plan's choose click is date-checked, a group's details click opens its sheet. */
    val tariffPlanAdapterDelegate: Lazy<TariffPlanAdapter> = lazy {
        TariffPlanAdapter(
            onChooseClicked = viewModel::handleTariffPlanSelection,
            openTariffPlanDetails = viewModel::openTariffPlanDetails
        )
    }

    /** The step's content views (the onboarding layout's first content child). */
    fun bindTariffViews(): TariffPlansNewBinding =
        TariffPlansNewBinding.bind(onboardingLayout.binding.contentLayout.getChildAt(0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setFragmentResultListener(
            ElectricityShippingDateDialog.DISMISS_RESULT_KEY, this, TariffPlanResultListener(this, 0))
        childFragmentManager.setFragmentResultListener(
            TariffPlanSoonExpiredBottomSheetDialog.CONTINUE_KEY, this, TariffPlanResultListener(this, 1))
        childFragmentManager.setFragmentResultListener(
            TariffPlanDetailsBottomSheetDialog.requestKey, this, TariffPlanResultListener(this, 2))
    }

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.tariffPlanEE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onboardingLayout.onNavigationBackPressed = { findNavController().navigateUp() }

        val content = bindTariffViews()
        content.recyclerTariffs.layoutManager = LinearLayoutManager(requireContext())
        content.recyclerTariffs.adapter = tariffPlanAdapterDelegate.value
        content.shippingDateTextView.setOnClickListener(ViewClickHandler(content.shippingDateTextView, 19, this))

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.stateReadOnly.collect(TariffPlansNewEventCollector(this@TariffPlansNewFragment, content, 0)) }
                viewModel.singleEventFlow.collect(TariffPlansNewEventCollector(this@TariffPlansNewFragment, content, 1))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                onboardingViewModel.step.collect { progress -> onboardingLayout.setProgress(progress) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        onboardingLayout.animateProgress(onboardingViewModel.currentStep)
    }

    companion object {
        /** The fragment's delegated properties, for the Java runnables that read them (MultiTaskRunnable case 18). */
        @JvmField
        val propertyReferences: Array<kotlin.reflect.KProperty<*>> = arrayOf(TariffPlansNewFragment::viewBinding)

        /** The same array under the name TariffPlanResultListener reads. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<*>> = propertyReferences
    }
}
