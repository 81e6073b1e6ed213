/*
 * Collects the inputs for a card payment, passes the shared fields up to BasePaymentParams, and
 * adds three Google Pay flags of its own. The primary constructor accepts every field with
 * defaults. Four secondary constructors fix the common combinations: with or without the five
 * attributes, and with Google Pay off or on. Constructors that take onlyGooglePay and
 * testEnvironment always set googlePayEnabled to true. The others leave all three flags false. The
 * extra argument is not kept as a property here; it reaches the base class as emailAddress.
 */
package com.velvetec.ecomsdk.data

import com.velvetec.ecomsdk.util.Constant

/**
 * Unlike the secondary constructors, this one lets billNumber, description and every attribute be
 * null. It also accepts any combination of flags, for example onlyGooglePay true while
 * googlePayEnabled is false.
 */
class CardPaymentParams(
    override val payeeId: String,
    override val billNumber: String? = null,
    override val preAuth: Boolean,
    @Constant.BillCurrency override val billCurrency: String,
    override val attribute1: String? = null,
    override val attribute2: String? = null,
    override val attribute3: String? = null,
    override val attribute4: String? = null,
    override val attribute5: String? = null,
    override val billAmount: Double,
    override val description: String? = null,
    val googlePayEnabled: Boolean = false,
    val onlyGooglePay: Boolean = false,
    val testEnvironment: Boolean = false,
    extra: String? = null
) : BasePaymentParams(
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
    description = description,
    emailAddress = extra
) {
    /**
     * Sets no attributes, so all five stay null and Google Pay is disabled.
     */
    constructor(
        payeeId: String,
        billNumber: String,
        preAuth: Boolean,
        @Constant.BillCurrency billCurrency: String,
        billAmount: Double,
        description: String,
        extra: String? = null
    ) : this(
        payeeId = payeeId,
        billNumber = billNumber,
        preAuth = preAuth,
        billCurrency = billCurrency,
        billAmount = billAmount,
        description = description,
        googlePayEnabled = false,
        extra = extra
    )

    /**
     * Here description comes before billAmount, the reverse of the other secondary constructors,
     * so positional callers must swap them. Because onlyGooglePay and testEnvironment follow extra
     * and have no defaults, skipping extra is only possible with named arguments. googlePayEnabled
     * is forced to true regardless of onlyGooglePay.
     */
    constructor(
        payeeId: String,
        billNumber: String,
        preAuth: Boolean,
        @Constant.BillCurrency billCurrency: String,
        description: String,
        billAmount: Double,
        extra: String? = null,
        onlyGooglePay: Boolean,
        testEnvironment: Boolean
    ) : this(
        payeeId = payeeId,
        billNumber = billNumber,
        preAuth = preAuth,
        billCurrency = billCurrency,
        description = description,
        billAmount = billAmount,
        extra = extra,
        googlePayEnabled = true,
        onlyGooglePay = onlyGooglePay,
        testEnvironment = testEnvironment
    )

    /**
     * Requires all five attributes as non-null strings and keeps Google Pay disabled.
     */
    constructor(
        payeeId: String,
        billNumber: String,
        preAuth: Boolean,
        @Constant.BillCurrency billCurrency: String,
        attribute1: String,
        attribute2: String,
        attribute3: String,
        attribute4: String,
        attribute5: String,
        billAmount: Double,
        description: String,
        extra: String? = null
    ) : this(
        payeeId = payeeId,
        billNumber = billNumber,
        preAuth = preAuth,
        billCurrency = billCurrency,
        attribute1 = attribute1,
        attribute2 = attribute2,
        attribute3 = attribute3,
        attribute4 = attribute4,
        attribute5 = attribute5,
        billAmount = billAmount,
        description = description,
        googlePayEnabled = false,
        extra = extra
    )

    /**
     * Works like the attribute constructor above but forces googlePayEnabled to true. Here extra
     * comes last, so positional callers may omit it.
     */
    constructor(
        payeeId: String,
        billNumber: String,
        preAuth: Boolean,
        @Constant.BillCurrency billCurrency: String,
        attribute1: String,
        attribute2: String,
        attribute3: String,
        attribute4: String,
        attribute5: String,
        billAmount: Double,
        description: String,
        onlyGooglePay: Boolean,
        testEnvironment: Boolean,
        extra: String? = null
    ) : this(
        payeeId = payeeId,
        billNumber = billNumber,
        preAuth = preAuth,
        billCurrency = billCurrency,
        attribute1 = attribute1,
        attribute2 = attribute2,
        attribute3 = attribute3,
        attribute4 = attribute4,
        attribute5 = attribute5,
        billAmount = billAmount,
        description = description,
        googlePayEnabled = true,
        onlyGooglePay = onlyGooglePay,
        testEnvironment = testEnvironment,
        extra = extra
    )
}
