package com.velvetec.ecomsdk.data.mass_payment_result

import com.velvetec.ecomsdk.data.error.SdkException
import com.velvetec.ecomsdk.data.response.MassPayBillResponse
import java.io.Serializable

/**
 * Exactly one state holds: cancel (isCancel), success (isSuccess) or failure (code set). The
 * private constructor is only reached through the three public ones.
 */
class MassPayPaymentResult private constructor(
    val bills: ArrayList<MassPayBillResponse>?,
    val paidWithGooglePay: Boolean = false,
    val code: Long? = null,
    val message: String? = null,
    val isSuccess: Boolean = false,
    val isCancel: Boolean = false
): Serializable {

    /**
     * A cancelled result also counts as failure here, since isSuccess is false.
     */
    val isFailure = !isSuccess

    /**
     * Non-null even when bills is empty.
     */
    val successDataOrNull: SuccessResult? =
        if (isSuccess && bills != null) SuccessResult(bills, paidWithGooglePay)
        else null

    /**
     * Null for cancel results, which carry no code.
     */
    val failureDataOrNull: FailureResult? =
        if (!isSuccess && code != null) {
            FailureResult(code, message)
        } else null

    /**
     * Class represents success data when making payment
     */
    class SuccessResult(
        val bills: ArrayList<MassPayBillResponse>?,
        val paidWithGooglePay: Boolean
    ): Serializable

    /**
     * Class represents failure data when making payment
     */
    class FailureResult(
        val code: Long,
        val message: String?
    ): Serializable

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
    constructor(bills: ArrayList<MassPayBillResponse>?, paidWithGooglePay: Boolean): this(bills, paidWithGooglePay, null, null, true, false)

    companion object {
        fun Failure(exception: SdkException) = MassPayPaymentResult(
            exception.code,
            exception.message
        )

        fun Success(bills: ArrayList<MassPayBillResponse>?, paidWithGooglePay: Boolean) = MassPayPaymentResult(
            bills,
            paidWithGooglePay
        )
    }

    /**
     * This func handles result
     */
    fun handleResult(
        onSuccess: (SuccessResult) -> Unit,
        onFailure: (FailureResult) -> Unit,
        onCancel: () -> Unit
    ) {
        if (isCancel) {
            onCancel()
        } else {
            // A success with null bills, or a failure without a code, invokes no
            // callback.
            if (isSuccess && bills != null) {
                onSuccess(SuccessResult(bills, paidWithGooglePay))
            } else if (!isSuccess && code != null) {
                onFailure(FailureResult(code, message))
            }
        }
    }
}
