/*
 * Shows one auto-payment's details and lets the user pause or resume it, edit it, or retry after
 * an error. Taps are forwarded to AutoPaymentInfoViewModel, and the fragment renders two of its
 * flows: stateReadOnly drives the progress dialog and the whole details layout, while
 * singleEventFlow carries one-off navigation, error and payment-result events. Data is requested
 * again on every onResume, so returning from the edit or payment screens shows fresh values. Both
 * flows are collected only while the view lifecycle is at least STARTED.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController

import coil.load

import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.utils.launchAndRepeatOnLifecycle
import com.welvivio.core_ui.utils.showError
import com.welvivio.core_ui.utils.showMessage
import com.welvivio.core_ui.views.binding.internal.viewBindingFragment
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentIssueType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsState
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments
import com.welvivio.yasnomobile.utils.formatThousands
import app.binding.FragmentAutoPaymentsInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class AutoPaymentInfoFragment :
    Hilt_AutoPaymentInfoFragment<AutoPaymentInfoUiState, AutoPaymentInfoEvent, FragmentAutoPaymentsInfoBinding, AutoPaymentInfoViewModel>() {

    private val viewBinding: FragmentAutoPaymentsInfoBinding by viewBindingFragment()

    override val viewModel: AutoPaymentInfoViewModel by viewModels()

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.paymentMethods)

    /**
     * Loading here rather than in onViewCreated runs the request on first display and again each
     * time the fragment returns to the foreground, for example after coming back from the edit
     * screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The first action toggles between pause and resume; its icon and label are set from the
        // current state further down.
        viewBinding.firstAction.setOnClick {
            viewModel.changeAutoPaymentState()
        }
        viewBinding.secondAction.setOnClick {
            viewModel.editAutoPayment()
        }
        viewBinding.buttonErrorAction.setOnClick {
            viewModel.retry()
        }
        // Collection starts each time the view reaches STARTED and is cancelled below it;
        // collectLatest drops an unfinished render when a newer state arrives.
        viewLifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.stateReadOnly.collectLatest {
                // Every state other than Loading dismisses the dialog, so a loaded or failed state
                // never leaves it on screen.
                if (it is AutoPaymentInfoUiState.Loading) {
                    FullScreenProgressDialog.show(requireActivity())
                } else {
                    FullScreenProgressDialog.dismiss(requireActivity())
                }
                if (it is AutoPaymentInfoUiState.LoadedData) {
                    val card = it.item
                    // Accrual shows a fixed label; every other charge type shows the amount with
                    // thousands formatting inside the currency string.
                    viewBinding.textChargeType.text = when (card.chargeType.type) {
                        AutoPaymentsChargeType.Accrual -> {
                            requireContext().getString(R.string.fragment_auto_payments_list_item_charge_type_accrual)
                        }
                        else -> {
                            requireContext().getString(
                                R.string.all_amount_with_uah,
                                card.chargeType.amount?.formatThousands()
                            )
                        }
                    }
                    viewBinding.textNameAccount.text = card.name
                    viewBinding.textAddressAccount.text = card.address
                    viewBinding.textAccountNumber.text = requireContext().getString(
                        R.string.fragment_auto_payments_type_electric,
                        card.accountNumber
                    )
                    // A state that is neither Active nor Suspended hides both chips.
                    viewBinding.chipActive.isVisible =
                        card.state == AutoPaymentsState.Active
                    viewBinding.chipInactive.isVisible =
                        card.state == AutoPaymentsState.Suspended

                    viewBinding.textChargeDaySubtitle.isVisible =
                        card.chargeDay.type == AutoPaymentsChargeDayType.InvoiceDay

                    // For InvoiceDay both bounds are shown as a range, e.g. from 5 and to 10 fill
                    // the range string; any other type shows only the to value.
                    val chargeDayText = when (card.chargeDay.type) {
                        AutoPaymentsChargeDayType.InvoiceDay -> {
                            getString(
                                R.string.fragment_auto_payment_create_select_charge_day_range_day_select,
                                card.chargeDay.from.toString(),
                                card.chargeDay.to.toString()
                            )
                        }
                        else -> {
                            card.chargeDay.to.toString()
                        }
                    }
                    viewBinding.textChargeDay.text =
                        getString(R.string.fragment_auto_payments_list_item_charge_day, chargeDayText)
                    // A missing card is flagged by switching the header and card number to the
                    // error colour instead of hiding them.
                    val textColor = requireContext().getColor(
                        if (card.card == null) {
                            R.color.error_500
                        } else {
                            R.color.text_800
                        }
                    )
                    viewBinding.cardInfoHeader.setTextColor(textColor)
                    viewBinding.textCardNumber.setTextColor(textColor)

                    val imageView = viewBinding.imageCardView

                    imageView.isVisible = card.card != null

                    val autoPaymentCard = card.card

                    // When there is no card, the card number text is not rewritten here; only its
                    // colour changes.
                    if (autoPaymentCard != null) {

                        // Without an image URL the bundled payment-system drawable is used; with
                        // one, Coil loads it and falls back to the same drawable if loading fails.
                        if (autoPaymentCard.imageUrl == null) {
                            imageView.setImageResource(autoPaymentCard.paymentSystem.paymentSystemDrawable())
                        } else {
                            imageView.load(autoPaymentCard.imageUrl) {
                                error(autoPaymentCard.paymentSystem.paymentSystemDrawable())
                            }
                        }
                        viewBinding.textCardNumber.text =
                            getString(R.string.payments_card_number_mask, autoPaymentCard.cardMaskLastNumbers)
                    }

                    // Active offers pause, and any other state offers start, matching what
                    // changeAutoPaymentState is asked to do on tap.
                    if (card.state == AutoPaymentsState.Active) {
                        viewBinding.imageFirstAction.setImageResource(R.drawable.vector_pause_20)
                        viewBinding.textFirstAction.text = requireContext().getString(
                            R.string.fragment_auto_payments_info_action_pause
                        )
                    } else {
                        viewBinding.imageFirstAction.setImageResource(R.drawable.vector_start_20)
                        viewBinding.textFirstAction.text = requireContext().getString(
                            R.string.fragment_auto_payments_info_action_play
                        )
                    }
                    // Only Limit and Bank issues produce a subtitle; a missing last transaction or
                    // any other issue gives null.
                    val errorSubTitle = when (card.lastTransaction?.issue) {
                        AutoPaymentIssueType.Limit -> {
                            getString(R.string.fragment_auto_payments_info_error_subtitle_limit)
                        }
                        AutoPaymentIssueType.Bank -> {
                            getString(R.string.fragment_auto_payments_info_error_subtitle_bank)
                        }
                        else -> {
                            null
                        }
                    }
                    // The error banner needs both a known issue and an Active state, so a
                    // suspended auto-payment hides it even after a failed charge.
                    viewBinding.errorAutoPaymentLayout.isVisible = errorSubTitle != null && card.state == AutoPaymentsState.Active
                    viewBinding.errorSubTitle.text = errorSubTitle

                    // The toast text follows the state just received, so after a toggle it
                    // describes the new state; toastShowing is then called to report that it was
                    // shown.
                    if (it.isShowToast) {
                        this@AutoPaymentInfoFragment.view?.showMessage(
                            if (card.state == AutoPaymentsState.Active) {
                                getString(R.string.fragment_auto_payments_info_toast_active_state)
                            } else {
                                getString(
                                    R.string.fragment_auto_payments_info_toast_suspend_state
                                )
                            }
                        )
                        viewModel.toastShowing()
                    }
                }
            }
        }
        viewLifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            // One-off events from the view model; each event is handled here, separately from the
            // rendered state.
            viewModel.singleEventFlow.collectLatest {
                when (it) {
                    is EditAutoPayment -> {
                        // The bundle keys must match the argument names the edit destination
                        // reads.
                        findNavController().navigate(
                            R.id.action_infoAutoPaymentFragment_to_editAutoPaymentFragment,
                            Bundle().apply {
                                putInt("autoPaymentIdEdit", it.autoPaymentId)
                                putBoolean("isNeedSetActiveEdit", it.isNeedSetActive)
                            },
                        )
                    }
                    is ShowCommonError -> {
                        // Error events dismiss the dialog themselves, because the state flow,
                        // which otherwise controls it, may still be in Loading.
                        FullScreenProgressDialog.dismiss(requireActivity())
                        // A null message falls back to the generic unknown-error text.
                        this@AutoPaymentInfoFragment.view?.showError(it.message ?: getString(R.string.error_unknown))
                    }
                    is RetryAutoPayment -> {
                        // Opens the payment result screen in PaymentsActivity for the bill number
                        // from the event, passing "auto" and false as the other arguments.
                        startActivity(
                            PaymentsActivity.createResultIntent(
                                requireContext(),
                                EnergyPaymentResultArguments("auto", it.billNumber, false)
                            )
                        )
                    }
                    is ShowDebtExceedsLimitError -> {
                        // The debt-over-limit case uses its own fixed message rather than text
                        // from the event.
                        FullScreenProgressDialog.dismiss(requireActivity())
                        this@AutoPaymentInfoFragment.view?.showError(getString(R.string.fragment_auto_payments_info_error_debt_exceeds_limit))
                    }
                }
            }
        }
    }
}
