package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.binding.FragmentAutoPaymentsEditBinding
import coil.load
import com.welvivio.core_ui.utils.showMessage
import com.welvivio.core_ui.utils.showToast
import com.welvivio.core_ui.utils.visible
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.payments.PaymentSystem
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentCard
import com.welvivio.domain.use_case.configurations.VisaPromotion
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day.SelectDayBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentErrorFieldType
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.SavedPaymentCardsBottomSheetDialog
import com.welvivio.yasnomobile.utils.formatThousands
import kotlinx.coroutines.flow.collectLatest
import paymentsystem.paymentSystemIconRes

// The edit screen's rendering of states and one-shot events, reached through the view model the
// screen hands its binding to; the screen is the fragment that owns the binding's root.

/** Only the secondary (remove) button of the removal dialog removes the auto payment. */
fun AutoPaymentEditViewModel.onTwoActionsDialogResult(bundle: Bundle) {
    if (bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
        removeAutoPaymentOnServer()
    }
}

/**
 * The saved-cards dialog's answer: another card starts saving a new one; a chosen card (not -1)
 * replaces the auto payment's card, keeping its other details, or a placeholder with only the
 * id when there was none. Without loaded data the choice is dropped.
 */
fun AutoPaymentEditViewModel.onSavedPaymentCardsResult(bundle: Bundle) {
    if (bundle.getBoolean(SavedPaymentCardsBottomSheetDialog.ANOTHER_CARD_KEY, false)) {
        send(RequestSaveCard)
        return
    }
    val cardId = bundle.getInt(SavedPaymentCardsBottomSheetDialog.CARD_ID_KEY, -1)
    if (cardId == -1) return
    val data = currentLoadedData() ?: return
    val card = data.autoPayment.card?.copy(id = cardId)
        ?: AutoPaymentCard(cardId, null, PaymentSystem.Unknown, null, null, true)
    setLoadedData(data.copy(autoPayment = data.autoPayment.copy(card = card)))
}

/**
 * Renders every state until cancelled: the progress dialog only while Loading; loaded data fills
 * the title, the charge settings and the card (the auto payment's own card, else the current one;
 * with neither, the empty-card view). A newer state cancels the rendering of an older one.
 */
suspend fun AutoPaymentEditViewModel.handleStatesUiState(binding: FragmentAutoPaymentsEditBinding) {
    val fragment = binding.root.findFragment<AutoPaymentEditFragment>()
    stateReadOnly.collectLatest { uiState ->
        if (uiState is AutoPaymentEditUiState.Loading) {
            FullScreenProgressDialog.show(fragment.requireActivity())
        } else {
            FullScreenProgressDialog.dismiss(fragment.requireActivity())
        }
        if (uiState !is AutoPaymentEditUiState.LoadedData) return@collectLatest
        binding.linearLayoutContent.visible()
        val autoPayment = uiState.autoPayment
        with(binding.chargeDaySettings) {
            textTitleSelector.text = autoPayment.name
            textSubtitleSelector.text = autoPayment.address
        }
        fragment.updateChargeType(chargeType, autoPayment.chargeType.amount, true)
        fragment.updateChargeDay(chargeDayType, true)
        val card = uiState.cards.getCardById(autoPayment.card?.id ?: uiState.cards.currentCardId ?: -1)
        with(binding.chargeDaySettings) {
            selectCardView.visibility = if (card != null) View.VISIBLE else View.GONE
            emptyCardView.visibility = if (card != null) View.GONE else View.VISIBLE
            if (card == null) return@collectLatest
            // With a URL, the payment system icon serves as the load-error image.
            if (card.imageUrl != null) {
                imageCardView.load(card.imageUrl) { error(card.paymentSystem.paymentSystemIconRes()) }
            } else {
                imageCardView.setImageResource(card.paymentSystem.paymentSystemIconRes())
            }
            textCardNumber.text =
                fragment.getString(R.string.payments_card_number_mask, card.cardMaskLastNumbers)
        }
    }
}

/** Carries out one event of the view model on the screen that owns [binding]. */
fun AutoPaymentEditViewModel.handleSingleEvent(event: ViewEvent, binding: FragmentAutoPaymentsEditBinding) {
    val fragment = binding.root.findFragment<AutoPaymentEditFragment>()
    when (event) {
        is ShowCommonError -> {
            FullScreenProgressDialog.dismiss(fragment.requireActivity())
            fragment.view?.showMessage(event.message ?: fragment.getString(R.string.error_unknown))
        }
        is ValidationErrors -> showValidationErrors(fragment, binding, event)
        is UpdateOrRemove -> finishUpdate(fragment, event.isRemove)
        CloseScreen -> {
            if (!fragment.findNavController().navigateUp()) {
                fragment.requireActivity().finish()
            }
        }
        ShowRemoveDialog -> {
            // Primary is the cancel button and secondary the remove button.
            val builder = TwoActionsDialogBuilder(TwoActionsBottomSheetDialog.requestKey)
            builder.title = fragment.getString(R.string.fragment_auto_payment_remove_dialog_title)
            builder.primaryButtonTitle = fragment.getString(R.string.fragment_auto_payment_remove_dialog_cancel_button)
            builder.secondaryButtonTitle = fragment.getString(R.string.fragment_auto_payment_remove_dialog_remove_button)
            builder.build().show(fragment.childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
        }
        is ShowSelectDayDialog -> {
            val dialog = SelectDayBottomSheetDialog()
            dialog.arguments = bundleOf(
                SelectDayBottomSheetDialog.requestKeyArg to "REQUEST_KEY_SELECT_DAY_DIALOG",
                SelectDayBottomSheetDialog.selectDayKey to event.day
            )
            dialog.show(fragment.childFragmentManager, SelectDayBottomSheetDialog.className)
        }
        is SelectedDay -> fragment.updateSpecificDay(event.day)
        is ShowSavedCards -> SavedPaymentCardsBottomSheetDialog.show(
            false,
            event.cards,
            CustomerType.Consumer,
            VisaPromotion.None,
            fragment.childFragmentManager
        )
        RequestSaveCard -> fragment.requestSaveCard()
        else -> Unit
    }
}

/**
 * Every error shows its message; errors of one field overwrite its error text, so the last one
 * wins. Without loaded params there are no limits to quote and the errors are dropped.
 */
private fun AutoPaymentEditViewModel.showValidationErrors(
    fragment: AutoPaymentEditFragment,
    binding: FragmentAutoPaymentsEditBinding,
    event: ValidationErrors,
) {
    val limit = currentLoadedData()?.params?.limit ?: return
    fun message(id: Int) = fragment.view?.showMessage(fragment.getString(id))
    with(binding.chargeDaySettings) {
        event.errors.filterIsInstance<AutoPaymentErrorFieldType>().forEach { errorType ->
            when (errorType) {
                AutoPaymentErrorFieldType.minFixedSum -> {
                    message(R.string.fragment_auto_payment_create_error_fix)
                    fixedTextInputLayout.error = fragment.getString(
                        R.string.fragment_auto_payment_create_error_min_fix, limit.minimal.formatThousands()
                    )
                }
                AutoPaymentErrorFieldType.maxFixedSum -> {
                    message(R.string.fragment_auto_payment_create_error_fix)
                    fixedTextInputLayout.error = fragment.getString(
                        R.string.fragment_auto_payment_create_error_max_fix, limit.maximal.formatThousands()
                    )
                }
                AutoPaymentErrorFieldType.emptyFixedSum -> {
                    message(R.string.fragment_auto_payment_create_error_fix)
                    fixedTextInputLayout.error = fragment.getString(R.string.fragment_auto_payment_create_error_empty_fix)
                }
                AutoPaymentErrorFieldType.maxAccrualLimit -> {
                    message(R.string.fragment_auto_payment_create_error_limit)
                    accrualLimitTextInputLayout.error = fragment.getString(
                        R.string.fragment_auto_payment_create_error_max_limit, limit.maximal.formatThousands()
                    )
                }
                AutoPaymentErrorFieldType.minAccrualLimit -> {
                    message(R.string.fragment_auto_payment_create_error_limit)
                    accrualLimitTextInputLayout.error = fragment.getString(
                        R.string.fragment_auto_payment_create_error_min_limit, limit.minimal.formatThousands()
                    )
                }
                AutoPaymentErrorFieldType.emptyAccrualLimit -> {
                    message(R.string.fragment_auto_payment_create_error_limit)
                    accrualLimitTextInputLayout.error = fragment.getString(R.string.fragment_auto_payment_create_error_empty_limit)
                }
                // An empty card has no field to mark.
                AutoPaymentErrorFieldType.emptyCard -> message(R.string.fragment_auto_payment_create_empty_card)
            }
        }
    }
}

/**
 * After a removal: back to the auto payment list when it can be reached; after an update: up one
 * step. Where neither is possible, the activity is closed.
 */
private fun finishUpdate(fragment: AutoPaymentEditFragment, isRemove: Boolean) {
    val navController = fragment.findNavController()
    if (isRemove) {
        fragment.requireActivity().showToast(fragment.getString(R.string.fragment_auto_payment_create_toast_remove))
        val reached = try {
            navController.navigate(
                R.id.autoPaymentListFragment, null,
                NavOptions.Builder().setPopUpTo(navController.graph.id, true).build()
            )
            true
        } catch (ex: IllegalArgumentException) {
            false
        }
        if (reached) return
    } else {
        fragment.requireActivity().showToast(fragment.getString(R.string.fragment_auto_payment_create_toast_create))
        if (navController.navigateUp()) return
    }
    fragment.requireActivity().finish()
}
