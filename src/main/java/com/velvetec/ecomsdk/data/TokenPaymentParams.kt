/*
 * Holds the data for paying with a saved card token: the base payment fields plus a card mask and
 * token, all passed up to BasePaymentParams. The secondary constructors either turn on the Google
 * Pay flags or build the payment from TokenTransferParams, with the recipient card put into
 * description. The Google Pay variants first run the constructor they delegate to and only then
 * set the flags. toString puts the mask and token in front of the base class's own text.
 */
package com.velvetec.ecomsdk.data

import com.velvetec.ecomsdk.util.Constant

/**
 * Параметры оплаты по токену
 */
class TokenPaymentParams(
    /**
     * ID получателя (плательщика - для P2P)
     */
    override val payeeId: String,
    /**
     * Идентификатор товара/услуги плательщика
     * Необязательный на P2P
     */
    override val billNumber: String? = null,
    /**
     * Флаг предавторизации.
     * Если true то это будет двухстадийный платеж
     */
    override val preAuth: Boolean,
    /**
     * Валюта платежа
     */
    @Constant.BillCurrency
    override val billCurrency: String,
    override val attribute1: String? = null,
    override val attribute2: String? = null,
    override val attribute3: String? = null,
    override val attribute4: String? = null,
    override val attribute5: String? = null,
    /**
     * Сумма платежа
     */
    override val billAmount: Double,
    val cardMask: String,
    val token: String,
    /**
     * Комментарий
     */
    override val description: String? = null
) : BasePaymentParams(
    payeeId,
    billNumber,
    preAuth,
    billCurrency,
    billAmount,
    attribute1,
    attribute2,
    attribute3,
    attribute4,
    attribute5,
    description
) {
    /**
     * Starts false; both constructors that take onlyGooglePay set it to true, whatever value
     * onlyGooglePay has.
     */
    var googlePayEnabled: Boolean = false
    var onlyGooglePay: Boolean = false
    var testEnvironment: Boolean = false

    /**
     * Takes the primary constructor's arguments in the same order but requires a non-null
     * billNumber. The two trailing Booleans have no defaults, so calls must pass them, and that is
     * what selects this overload. It delegates to the primary constructor, then enables Google
     * Pay.
     */
    constructor(
        payeeId: String,
        billNumber: String,
        preAuth: Boolean,
        @Constant.BillCurrency billCurrency: String,
        attribute1: String? = null,
        attribute2: String? = null,
        attribute3: String? = null,
        attribute4: String? = null,
        attribute5: String? = null,
        billAmount: Double,
        cardMask: String,
        token: String,
        description: String? = null,
        onlyGooglePay: Boolean,
        testEnvironment: Boolean
    ) : this(
        payeeId,
        billNumber,
        preAuth,
        billCurrency,
        attribute1,
        attribute2,
        attribute3,
        attribute4,
        attribute5,
        billAmount,
        cardMask,
        token,
        description
    ) {
        // These run after delegation, when the property initializers have already set the flags to
        // false, so they override those defaults.
        this.googlePayEnabled = true
        this.onlyGooglePay = onlyGooglePay
        this.testEnvironment = testEnvironment
    }

    // Карта получателя передаётся в поле description
    constructor(
        tokenTransferParams: TokenTransferParams,
        recipientCard: String
    ) : this(
        payeeId = tokenTransferParams.payeeId,
        billNumber = tokenTransferParams.billNumber,
        preAuth = tokenTransferParams.preAuth,
        billCurrency = tokenTransferParams.billCurrency,
        attribute1 = tokenTransferParams.attribute1,
        attribute2 = tokenTransferParams.attribute2,
        attribute3 = tokenTransferParams.attribute3,
        attribute4 = tokenTransferParams.attribute4,
        attribute5 = tokenTransferParams.attribute5,
        billAmount = tokenTransferParams.billAmount,
        cardMask = tokenTransferParams.cardMask,
        token = tokenTransferParams.token,
        description = recipientCard
    )

    /**
     * Builds the payment through the two-argument transfer constructor, with the recipient card
     * going into description, then enables Google Pay the same way as the other flagged
     * constructor.
     */
    constructor(
        tokenTransferParams: TokenTransferParams,
        recipientCard: String,
        onlyGooglePay: Boolean,
        testEnvironment: Boolean
    ) : this(tokenTransferParams, recipientCard) {
        this.googlePayEnabled = true
        this.onlyGooglePay = onlyGooglePay
        this.testEnvironment = testEnvironment
    }

    /**
     * The base class's output is embedded after cardMask and token.
     */
    override fun toString(): String {
        return "TokenPaymentParams(cardMask=$cardMask, token=$token, ${super.toString()})"
    }
}
