/*
 * Routes results back into the auto payment create fragment. A payment result from the SDK is
 * handed to separate success, failure and error-message handlers. A dialog result is read
 * according to the kind fixed at construction: 1 picks an account, 2 a specific day, and any other
 * value comes from the saved cards dialog, which either asks the fragment to save another card or
 * applies the chosen card id.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.SelectListBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.SavedPaymentCardsBottomSheetDialog
import com.velvetec.ecomsdk.data.payment_result.PaymentResult

class AutoPaymentCreateResultListener(
	private val fragment: AutoPaymentCreateFragment,
	private val requestKind: Int
) : ActivityResultCallback<PaymentResult>,
	FragmentResultListener {

	override fun onActivityResult(result: PaymentResult) {
		(result as PaymentResult).handleResult(
			PreauthSuccessHandler(fragment),
			PreauthFailureHandler(fragment),
			PreauthErrorMessageHandler(fragment)
		)
	}

	// requestKind tells which dialog result this listener handles
	override fun onFragmentResult(requestKey: String, result: Bundle) {
		when (requestKind) {

			1 -> {
				fragment.updateSelectedAccount(
					result.getInt(SelectListBottomSheetDialog.resultSelectItemKey)
				)
			}

			2 -> {
				fragment.updateSpecificDay(
					result.getInt("BUNDLE_RESULT_SELECT_PERIOD")
				)
			}

			else -> {
				if (result.getBoolean(
						SavedPaymentCardsBottomSheetDialog.ANOTHER_CARD_KEY,
						false
					)
				) {
					fragment.requestSaveCard()

				} else {
					// -1 is the default when the bundle holds no card id, so nothing changes then.
					val cardId = result.getInt(SavedPaymentCardsBottomSheetDialog.CARD_ID_KEY, -1)
					if (cardId != -1) {
						// store the chosen card in the loaded state
						val model = fragment.viewModel
						val cards = model.loadedData?.cards?.copy(cardId)
						if (cards != null) {
							model.loadedData?.copy(cards = cards)?.let { model.updateLoadedData(it) }
						}
					}
				}
			}
		}
	}
}
