/*
 * Models a payment outcome as one of three states: success with a Bill and a Google Pay flag,
 * failure with a code and optional message, or cancellation. The primary constructor is private,
 * so results are built through the three secondary constructors, each fixing isSuccess and
 * isCancel to one pair, or through the companion factories that call them. Callers read the
 * outcome from the nullable data properties or by passing callbacks to a handleResult overload.
 */
package com.velvetec.ecomsdk.data.payment_result

import com.velvetec.ecomsdk.data.Bill
import com.velvetec.ecomsdk.data.error.SdkException
import java.io.Serializable

class PaymentResult private constructor(
    val bill: Bill? = null,
    val paidWithGooglePay: Boolean = false,
    val code: Long? = null,
    val message: String? = null,
    val isSuccess: Boolean = false,
    val isCancel: Boolean = false
) : Serializable {

    /**
     * A cancelled result also has isSuccess false, so isFailure is true for cancellation too;
     * check isCancel first.
     */
    val isFailure: Boolean = !isSuccess

    /**
     * Null for failures and cancellations, and for a success built with a null bill through the
     * public constructor.
     */
    val successDataOrNull = if (isSuccess && bill != null) SuccessResult(bill, paidWithGooglePay)
        else null

    /**
     * The cancel constructor leaves code null, so a cancelled result yields null here rather than
     * failure data.
     */
    val failureDataOrNull = if (!isSuccess && code != null) {
        FailureResult(code!!, message)
    } else null

    /**
     * Class represents success data when making payment
     */
    class SuccessResult(
        val bill: Bill,
        val paidWithGooglePay: Boolean
    ) : Serializable

    /**
     * Class represents failure data when making payment
     */
    class FailureResult(
        val code: Long,
        val message: String?
    ) : Serializable

    /**
     * Class represents cancel payment
     */
    constructor(): this(null, false, null, null, false, true)

    /**
     * Class represents failure data when making payment
     */
    constructor(code: Long, message: String?): this(null, false, code, message, false, false)

    /**
     * Class represents success data when making payment
     */
    constructor(bill: Bill?, paidWithGooglePay: Boolean): this(bill, paidWithGooglePay, null, null, true, false)

    companion object {
        // Copies the exception's code and message into a failure result.
        fun Failure(exception: SdkException): PaymentResult {
            return PaymentResult(exception.code, exception.message)
        }

        fun Success(bill: Bill, paidWithGooglePay: Boolean): PaymentResult {
            return PaymentResult(bill, paidWithGooglePay)
        }
    }

    /**
     * This func handles result without onCanceled variable
     */
    fun handleResult(
        onSuccess: (SuccessResult) -> Unit,
        onFailure: (FailureResult) -> Unit
    ) {
        // This overload gives cancellation no callback, and a success with a null bill calls
        // nothing either.
        if (!isCancel) {
            // A non-cancelled, non-success result can only come from the failure constructor,
            // which always sets a non-null code.
            if (isSuccess && bill != null) onSuccess(SuccessResult(bill, paidWithGooglePay))
            else if (!isSuccess) onFailure(FailureResult(code!!, message))
        }
    }

    /**
     * This func handles result
     */
    fun handleResult(
        onSuccess: (SuccessResult) -> Unit,
        onFailure: (FailureResult) -> Unit,
        onCancel: () -> Unit
    ) {
        // Cancellation is checked before isSuccess because a cancelled result also has isSuccess
        // false.
        if (isCancel) {
            onCancel()
        } else {
            if (isSuccess && bill != null) {
                onSuccess(SuccessResult(bill, paidWithGooglePay))
            } else if (!isSuccess && code != null) {
                onFailure(FailureResult(code!!, message))
            }
        }
    }
}
