/*
 * Defines a Throwable that carries a numeric code with its message, plus shared instances for
 * missing parameters, missing screen data, a bad payment status and an empty bill list.
 */
package com.velvetec.ecomsdk.data.error

class SdkException(
    val code: Long,
    override val message: String?,
) : Throwable(message) {

    companion object {
        /**
         * All six predefined errors use code 0. Each is built once when the companion initialises,
         * and its getter returns that same instance, so its stack trace records that moment rather
         * than where it is thrown.
         */
        private val NoPayBillsParams = SdkException(0, "PayBillsParams are null")
        private val NoCardBillsParams = SdkException(0, "cardBillsParams are null")
        private val NoPaymentParams = SdkException(0, "paymentParams are null")
        private val NoScreenData = SdkException(0, "could not get screen data")
        private val WrongPaymentResponse = SdkException(0, "Illegal payment response status")
        private val BillsSize = SdkException(0, "Empty list of bills")

        val noPayBillsParams: SdkException
            get() = NoPayBillsParams
        val noCardBillsParams: SdkException
            get() = NoCardBillsParams
        val noPaymentParams: SdkException
            get() = NoPaymentParams
        val noScreenData: SdkException
            get() = NoScreenData
        val wrongPaymentResponse: SdkException
            get() = WrongPaymentResponse
        val billsSize: SdkException
            get() = BillsSize
    }
}
