/*
 * Routes results back into AutoPaymentEditFragment: payment outcomes arrive as an activity result,
 * and bottom-sheet dialog results are handled by the branch that matches the resultKind given at
 * construction. Payment feedback is shown as a snackbar. Dialog results remove the auto payment,
 * set the payment day, request a new card, or swap the card in the view model's loaded state.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import com.welvivio.domain.models.payments.PaymentSystem
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentCard
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.SavedPaymentCardsBottomSheetDialog
import com.velvetec.ecomsdk.data.payment_result.PaymentResult

class AutoPaymentEditResultListener(
    private val fragment: AutoPaymentEditFragment,
    private val resultKind: Int
) : ActivityResultCallback<PaymentResult>, FragmentResultListener {
    /**
     * The first handler reports an error in red, using errorDescription or payment_error when that
     * is null. The second handler does nothing, and the third shows the payment snack.
     */
    override fun onActivityResult(result: PaymentResult) {
        result.handleResult(
            {
                // Posting to the main looper keeps the fragment's UI calls on the main thread,
                // whatever thread handleResult calls back on.
                Handler(Looper.getMainLooper()).post {
                    fragment.showSnackbar(
                        it.errorDescription ?: fragment.getString(R.string.payment_error),
                        ContextCompat.getColor(fragment.requireContext(), R.color.red300)
                    )
                }
            },
            { },
            {
                Handler(Looper.getMainLooper()).post {
                    fragment.showSnack(isPayment = true)
                }
            }
        )
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // requestKey is ignored and the branch is fixed by resultKind, so each listener instance
        // serves one dialog.
        when (resultKind) {
            // confirmation dialog for removing the auto payment
            1 -> {

                // Only the key's presence is checked, not its value.
                if (result.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)){
                    fragment.createViewModel().removeAutoPaymentOnServer()
                }

            }
            // selected payment day
            2 -> {
                // A missing value gives day 0.
                val specifiedDay = result.getInt("BUNDLE_RESULT_SELECT_PERIOD", 0)
                fragment.updateSpecificDay(specifiedDay)
            }
            else -> {
                val requestSystemPhone = result.getBoolean(SavedPaymentCardsBottomSheetDialog.ANOTHER_CARD_KEY, false)

                if (requestSystemPhone)
                    fragment.requestSaveCard()
                else {
                    // -1 means no card was chosen, and the state is then left untouched.
                    val cardId = result.getInt(SavedPaymentCardsBottomSheetDialog.CARD_ID_KEY, -1)
                    if (cardId != -1) {
                        fragment.createViewModel().apply {

                            // Keeps the current card's other fields and replaces only its id, so
                            // card 5 becomes card 9. Without a current card, a placeholder with an
                            // unknown system and null details is built.
                            val card = currentLoadedData()?.autoPayment?.card?.copy(cardId = cardId) ?: AutoPaymentCard(
                                cardId = cardId,
                                number = null,
                                paySystem = PaymentSystem.Unknown,
                                ownerName = null,
                                mask = null,
                                exists = true
                            )

                            val newAutoPayment = currentLoadedData()?.autoPayment?.copy(
                                card = card
                            )

                            // If no data is loaded, newAutoPayment is null and setLoadedData is
                            // never called.
                            newAutoPayment?.let { py ->
                                currentLoadedData()?.copy(
                                    autoPayment = py
                                )?.let {
                                    setLoadedData(it)

                                }

                            }

                        }
                    }
                }
            }
        }
    }
}
