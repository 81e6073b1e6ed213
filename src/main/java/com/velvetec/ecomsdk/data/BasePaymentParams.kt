/*
 * Holds the data for a bill to be paid, with UAH as the default currency, and implements
 * Serializable. One secondary constructor copies another instance, and another builds one without
 * the attribute fields. Only that second one records the original amount and currency, and only
 * when the currency is not UAH. copy gives a new instance with a changed amount and description.
 */
package com.velvetec.ecomsdk.data

import com.velvetec.ecomsdk.util.Constant
import java.io.Serializable

open class BasePaymentParams(
    open val payeeId: String,
    open val billNumber: String? = null,
    open val preAuth: Boolean = false,
    @Constant.BillCurrency open val billCurrency: String = "UAH",
    open val billAmount: Double,
    open val attribute1: String? = null,
    open val attribute2: String? = null,
    open val attribute3: String? = null,
    open val attribute4: String? = null,
    open val attribute5: String? = null,
    open val description: String? = null,
    open val emailAddress: String? = null
) : Serializable {


    /**
     * Copies only the primary-constructor properties, so originalBillAmount and
     * originalBillCurrency stay null on the new instance.
     */
    constructor(
        basePaymentParams: BasePaymentParams
    ) : this(
        basePaymentParams.payeeId,
        basePaymentParams.billNumber,
        basePaymentParams.preAuth,
        basePaymentParams.billCurrency,
        basePaymentParams.billAmount,
        basePaymentParams.attribute1,
        basePaymentParams.attribute2,
        basePaymentParams.attribute3,
        basePaymentParams.attribute4,
        basePaymentParams.attribute5,
        basePaymentParams.description,
        basePaymentParams.emailAddress,
    )

    constructor(
        payeeId: String,
        billNumber: String,
        preAuth: Boolean,
        @Constant.BillCurrency billCurrency: String,
        billAmount: Double,
        description: String? = null,
        emailAddress: String? = null
    ) : this(payeeId, billNumber, preAuth, billCurrency, billAmount, null, null, null, null, null, description, emailAddress) {
        // Runs after the primary constructor and the property initializers, so the original-amount
        // fields have already been set to null and are not cleared again.
        setOriginalAmount()
    }

    @Constant.BillCurrency
    var originalBillCurrency: String? = null
    var originalBillAmount: Double? = null


    /**
     * For example, billCurrency "USD" with billAmount 25.0 sets originalBillAmount to 25.0 and
     * originalBillCurrency to "USD". With "UAH", both stay null.
     */
    private fun setOriginalAmount() {
        if (billCurrency != "UAH") {
            originalBillAmount = billAmount
            originalBillCurrency = billCurrency
        }
    }

    /**
     * Returns a plain BasePaymentParams even when called on a subclass, and leaves the
     * original-amount fields null.
     */
    fun copy(billAmount: Double, newDescription: String): BasePaymentParams {
        return BasePaymentParams(
            payeeId = payeeId,
            billNumber = billNumber,
            preAuth = preAuth,
            billCurrency = billCurrency,
            billAmount = billAmount,
            attribute1 = attribute1,
            attribute2 = attribute2,
            attribute3 = attribute3,
            attribute4 = attribute4,
            attribute5 = attribute5,
            description = newDescription,
            emailAddress = emailAddress
        )
    }

    override fun toString(): String {
        return "BasePaymentParams(payeeId=$payeeId, billNumber=$billNumber, preAuth=$preAuth, " +
                "billCurrency=$billCurrency, billAmount=$billAmount, attribute1=$attribute1, " +
                "attribute2=$attribute2, attribute3=$attribute3, attribute4=$attribute4, " +
                "attribute5=$attribute5, description=$description, originalBillCurrency=$originalBillCurrency, " +
                "emailAddress=$emailAddress, originalBillAmount=$originalBillAmount)"
    }
}
