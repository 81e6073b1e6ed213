/*
 * Lists the serializable row kinds of a payment invoice list: titles, invoices, a skeleton
 * placeholder and a select-all row.
 */
package com.welvivio.yasnomobile.ui.energy_payments

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.payments.ExtendedEnergyPayment
import java.io.Serializable

sealed class BaseEnergyPaymentInvoiceItem: Serializable {
    data class TitleItem(
        val title: String?,
        val subTitle: String?,
    ) : BaseEnergyPaymentInvoiceItem()
    data class InvoiceItem(
        val accountId: Int,
        val dataPayment: ExtendedEnergyPayment,
        val customerType: CustomerType,
        val position: PositionOnItem,
    ) : BaseEnergyPaymentInvoiceItem()
    /**
     * These carry no data, so every list shares one instance of each.
     */
    object SkeletonItem: BaseEnergyPaymentInvoiceItem()
    object SelectAllItem: BaseEnergyPaymentInvoiceItem()

}
