/*
 * Holds one bill as a plain record that both kotlinx serialization and Java serialization can
 * handle, built either from explicit values or from a ShopBillResponse. Only status, receiptUrl
 * and token can be reassigned after construction.
 */
package com.velvetec.ecomsdk.data

import com.velvetec.ecomsdk.data.response.ShopBillResponse
import kotlinx.serialization.Serializable

@Serializable
data class Bill(
    val billId: String,
    var status: String,
    val billAmount: Double,
    val cardMask: String?,
    val commissionAmount: Double,
    var receiptUrl: String,
    val contractNumber: String?,
    val payDate: Long,
    val payeeName: String,
    var token: String?,
    val attribute1: String?,
    val attribute2: String?,
    val attribute3: String?,
    val attribute4: String?,
    val cardTypeName: String?
) : java.io.Serializable {
    /**
     * Copies the response in the primary constructor's parameter order, so commission becomes
     * commissionAmount, pdfUrl becomes receiptUrl and payDateLong becomes payDate; reordering
     * either side silently swaps same-typed fields.
     */
    constructor(shopBill: ShopBillResponse) : this(
        shopBill.shopBillId,
        shopBill.status,
        shopBill.billAmount,
        shopBill.cardMask,
        shopBill.commission,
        shopBill.pdfUrl,
        shopBill.contractNumber,
        shopBill.payDateLong,
        shopBill.payeeName,
        shopBill.token,
        shopBill.attribute1,
        shopBill.attribute2,
        shopBill.attribute3,
        shopBill.attribute4,
        shopBill.cardTypeName
    )
}
