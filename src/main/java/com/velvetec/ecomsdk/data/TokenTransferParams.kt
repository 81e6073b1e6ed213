/*
 * Holds a token transfer's payee, amount, card mask, token and attributes 2 to 4. Only payeeId and
 * billAmount go to the base constructor.
 */
package com.velvetec.ecomsdk.data

class TokenTransferParams(
    /**
     * ID получателя
     */
    override val payeeId: String,
    override val attribute2: String? = null,
    override val attribute3: String? = null,
    override val attribute4: String? = null,
    /**
     * Сумма к оплате (в валюте счета)
     */
    override val billAmount: Double,
    val cardMask: String,
    val token: String
) : BasePaymentParams(
    payeeId = payeeId,
    billAmount = billAmount
)
