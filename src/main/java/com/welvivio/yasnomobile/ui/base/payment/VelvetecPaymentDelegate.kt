package com.welvivio.yasnomobile.ui.base.payment

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.payments.PaymentWithoutCardData
import com.velvetec.ecomsdk.data.CardPaymentParams
import com.velvetec.ecomsdk.data.SaveCardParams
import com.velvetec.ecomsdk.data.contract_params.CardPaymentContractParams
import com.velvetec.ecomsdk.data.payment_result.PaymentResult
import com.velvetec.ecomsdk.ui.card.CardPaymentContract
import com.velvetec.ecomsdk.ui.savecard.PreauthCardContract
import java.lang.ref.WeakReference

/**
 * Runs the card payment module for the fragment that owns it: the card payment of a created bill
 * (payInvoicesWithoutCard) and the pre-authorisation that saves a card
 * ([preauthPaymentResultLauncher]). The module's answer reaches [resultHandler] as a [PayResult].
 * The launchers are registered when the delegate is built, that is with the fragment's fields,
 * before the fragment is created.
 */
class VelvetecPaymentDelegate(fragment: WeakReference<Fragment>) {

    private val fragmentRef = fragment

    /** A failure message kept to be reported on the next cancel instead of a plain cancel. */
    var errorMessage: String? = null

    /** The entity the running payment belongs to, if any. */
    var entityId: String? = null

    /** Gets the result of the running payment. */
    var resultHandler: ((PayResult) -> Unit)? = null

    // The module's card contract is a raw contract: it takes CardPaymentContractParams and answers a
    // PaymentResult.
    private val paymentResultLauncher: ActivityResultLauncher<Any?>? =
        fragment.get()?.registerForActivityResult(CardPaymentContract()) { result ->
            (result as PaymentResult).handleResult(VelvetecSuccessHandler(this), VelvetecFailureHandler(this), VelvetecCancelHandler(this))
        }

    private val preauthResultLauncher: ActivityResultLauncher<SaveCardParams>? =
        fragment.get()?.registerForActivityResult(PreauthCardContract()) { result ->
            result.handleResult(VelvetecRetrySuccessHandler(this), VelvetecRetryFailureHandler(this), VelvetecRetryCancelHandler(this))
        }

    /** Starts the pre-authorisation of a new card; the fragment must still be there. */
    val preauthPaymentResultLauncher: ActivityResultLauncher<SaveCardParams>
        get() = checkNotNull(preauthResultLauncher) { "the payment's fragment is gone" }

    fun context(): Context? = fragmentRef.get()?.context

    fun postResult(result: PayResult) {
        resultHandler?.invoke(result)
    }

    /** Pays the created bill [payment] by card in the payment module; the result goes to [onResult]. */
    fun payInvoicesWithoutCard(payment: PaymentWithoutCardData, onResult: (PayResult) -> Unit) {
        resultHandler = onResult
        val params = CardPaymentParams(
            payeeId = payment.payeeId,
            billNumber = payment.billNumber,
            preAuth = false,
            billCurrency = "UAH",
            attribute1 = payment.attribute1,
            attribute2 = payment.attribute2,
            attribute3 = payment.attribute3,
            attribute4 = payment.attribute4,
            attribute5 = payment.attribute5,
            billAmount = payment.billAmount,
            description = payment.description,
            // names the primary constructor: the backend leaves unused attributes null
            googlePayEnabled = false,
        )
        paymentResultLauncher?.launch(CardPaymentContractParams(params))
    }
}
