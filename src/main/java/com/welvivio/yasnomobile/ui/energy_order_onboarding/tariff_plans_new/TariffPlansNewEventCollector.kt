/*
 * Turns values from the tariff-plans screen's flows into UI work. With a mode other than 0, each
 * value is a one-off event that opens a bottom sheet, shows an error or navigates. With mode 0,
 * each value is a screen state that drives the progress dialog, the button layout, the
 * payment-type tabs and the plan list. Both paths read and change views owned by the fragment and
 * its onboarding layout. So emit must run on the UI thread while the fragment is attached, because
 * requireActivity and requireContext throw otherwise.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.welvivio.domain.models.energy_order.tariff_plans.PaymentType
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.TariffPlanSoonExpiredBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsBottomSheetDialog
import com.welvivio.core_ui.utils.doOnTabSelected
import com.welvivio.yasnomobile.utils.MessageUtils
import databinding.TariffPlansNewBinding
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import app.tasks.LayoutTaskRunnable

/**
 * Collects TariffPlansNewFragment's states (mode 0) and events (any other mode).
 */
class TariffPlansNewEventCollector(private val fragment: TariffPlansNewFragment,
                                   private val layout: TariffPlansNewBinding,
                                   private val mode: Int)
    : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (mode != 0) {
            // Throws ClassCastException when an event collector receives anything but a
            // TariffPlansNewEvent, so the mode must match the flow being collected.
            value as TariffPlansNewEvent
            when (value) {
                is ShowTariffPlanSoonExpiredEvent -> {
                    TariffPlanSoonExpiredBottomSheetDialog.show(
                        fragment.childFragmentManager,
                        value.tariffPlan
                    )
                }

                is ShowTariffPlanDetailsEvent -> {
                    TariffPlanDetailsBottomSheetDialog.show(
                        fragment.childFragmentManager, value.tradingTypeGroup,
                        value.position, value.shippingDate, value.shippingMonthChangeDay)
                }

                is ErrorEvent -> {
                    // When the fragment has no view, for example after its view is destroyed, the
                    // error is dropped without being shown.
                    fragment.view?.let { MessageUtils.showError(it, value.throwable) }
                }

                is DismissEvent -> {
                    /* do nothing */
                }

                is OpenBusinessDetailsEvent -> {
                    fragment.findNavController().navigate(NavigateToBusinessDetailsAction(value.orderId))
                }

                is OpenBusinessEntityTypeEvent -> {
                    fragment.findNavController().navigate(NavigateToBusinessEntityTypeAction(value.orderId))
                }
            }
        } else {
            // Throws ClassCastException if a state collector is given a non-state value.
            value as TariffPlansNewState
            // Empty and Loading keep the full-screen progress dialog up, and every other state
            // closes it, before the content is updated below.
            when (value) {
                is EmptyState, is LoadingState -> {
                    FullScreenProgressDialog.show(fragment.requireActivity())
                }
                else -> {
                    FullScreenProgressDialog.dismiss(fragment.requireActivity())
                }
            }
            when (value) {
                is LoadedState -> {
                    val binding = fragment.onboardingLayout.binding
                    // The layout task gets the additional button when it is visible and otherwise
                    // falls back to the primary one.
                    val button = if (binding.buttonAdditional.visibility == View.VISIBLE) {
                        binding.buttonAdditional
                    } else {
                        binding.buttonPrimary
                    }
                    val buttonsContainer = binding.buttonsContainer
                    val params = buttonsContainer.layoutParams as ViewGroup.MarginLayoutParams
                    if (!value.hasTradingTypes()) {
                        // Posting defers the task until the container's message queue runs it,
                        // after the current pass.
                        binding.layoutContainer.post(LayoutTaskRunnable(binding, 18, button))
                    } else {
                        // Setting the unchanged params object again makes the container request a
                        // new layout.
                        buttonsContainer.layoutParams = params
                    }
                    // Content shows only with trading types, while the no-tariffs block and the
                    // primary button show only without them.
                    layout.contentLinearLayout.visibility = if (value.hasTradingTypes()) View.VISIBLE else View.GONE
                    layout.noTariffsLinearLayout.visibility = if (!value.hasTradingTypes()) View.VISIBLE else View.GONE
                    fragment.onboardingLayout.binding.buttonPrimary.visibility =
                        if (!value.hasTradingTypes()) View.VISIBLE else View.GONE

                    if (value.hasTradingTypes()) {
                        // Trading types found: no additional button title
                        fragment.onboardingLayout.setAdditionalButtonTitle(null)
                    } else {
                        // No trading types: show retry
                        fragment.onboardingLayout.setPrimaryButtonTitle(
                            fragment.getString(R.string.tariff_plans_retry_button_title))
                        fragment.onboardingLayout.setAdditionalButtonTitle(
                            fragment.requireContext().getString(R.string.all_support))
                    }

                    layout.tabLayout.apply {
                        // Tabs and listeners are cleared before rebuilding, so repeated
                        // LoadedState emissions neither duplicate tabs nor stack listeners.
                        removeAllTabs()
                        clearOnTabSelectedListeners()
                        value.plansInfo.paymentTypeGroups.forEach { paymentTypeGroup ->
                            val tabTitle = when (paymentTypeGroup.paymentType) {
                                PaymentType.HalfUpfrontPayment -> fragment.getString(R.string.fragment_tatiff_plans_half_upfront_tab_title)
                                PaymentType.FullUpfrontPayment -> fragment.getString(R.string.fragment_tariff_plans_full_upfront_tab_title)
                                // An Unknown payment type still gets a tab, just with an empty
                                // title.
                                PaymentType.Unknown -> ""
                            }
                            val tab = newTab()
                            tab.setText(tabTitle)
                            addTab(tab)
                        }
                        // Zero tabs means the state had no payment type groups, so the whole tab
                        // row is hidden.
                        if (tabCount == 0) {
                            layout.tabLayout.visibility = View.GONE
                        } else {
                            layout.tabLayout.visibility = View.VISIBLE
                            // The listener is attached only after the initial selectTab, so
                            // restoring the selection does not fire UpdateTabsListener.
                            selectTab(getTabAt(value.selectedPaymentType))
                            doOnTabSelected(UpdateTabsListener(fragment))
                            layout.tabsView.requestLayout()
                        }
                        fragment.onboardingViewModel.setProgress(1.5f)
                        // The pattern gives an unpadded day, an abbreviated month name in the
                        // device locale and a four-digit year.
                        layout.shippingDateTextView.text = fragment.getString(
                            R.string.tariff_plans_shipping_date,
                            value.plansInfo.shippingDate?.format(
                                DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault())))
                        layout.shippingDateTextView.visibility = View.VISIBLE

                        (fragment.tariffPlanAdapterDelegate.value).submitList(
                            value.plansInfo.paymentTypeGroups.getOrNull(value.selectedPaymentType)?.tradingTypeGroup
                                ?: listOf<Any?>())
                        // The list submitted above uses the same selectedPaymentType index as the
                        // tab; an out-of-range index, such as 2 with two groups, yields an empty
                        // list.
                        layout.linearLayoutTariffs.visibility = View.VISIBLE
                    }
                }
                is EmptyState, is LoadingState -> {}
                is IdleState -> {
                    // Idle hides the plan list but leaves the progress dialog dismissed, as set
                    // above.
                    layout.linearLayoutTariffs.visibility = View.GONE
                }
            }
        }
    }
}
