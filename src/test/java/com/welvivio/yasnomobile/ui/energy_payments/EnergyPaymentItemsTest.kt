/*
 * Tests buildItems, which turns accounts and their payments into list rows, and toInvoices, which
 * turns those rows back into invoices to pay. It also checks the split shares that
 * LoadedPaymentsData derives from a selection. The helpers make payments whose amount also serves
 * as their text, and accounts named after their id.
 */
package com.welvivio.yasnomobile.ui.energy_payments

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.invoice_details.InvoiceType
import com.welvivio.domain.models.payments.ExtendedEnergyPayment
import com.welvivio.domain.models.payments.ExtendedEnergyPaymentInvoice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The payment screen's list: rows built from the invoices, and the invoices paid from rows. */
class EnergyPaymentItemsTest {

    /**
     * The amount is passed both as a number and as its string; the remaining fields are null or
     * false.
     */
    private fun payment(id: String, invoiceId: Int, amount: Double) = ExtendedEnergyPayment(
        id, invoiceId, null, InvoiceType.ActualConsumption, amount, null, null, false, amount.toString()
    )

    /**
     * The name and address come from the id, so expected titles read "Account 1", "Street 1".
     */
    private fun account(id: Int, vararg payments: ExtendedEnergyPayment) = ExtendedEnergyPaymentInvoice(
        id, "Account $id", "Street $id", CustomerType.Consumer, ServiceType.Electricity, payments.toList()
    )

    @Test
    fun rowsGetSelectAllTitlesAndPositions() {
        val items = buildItems(
            listOf(
                account(1, payment("a", 11, 10.0), payment("b", 12, 20.0), payment("c", 13, 30.0)),
                account(2),
                account(3, payment("d", 31, 5.0)),
            )
        )

        // A select-all row leads the list, yet an account with no payments alone yields no rows at
        // all, not even this one.
        assertEquals(BaseEnergyPaymentInvoiceItem.SelectAllItem, items[0])
        assertEquals(BaseEnergyPaymentInvoiceItem.TitleItem("Account 1", "Street 1"), items[1])
        // Three payments in one account take FIRST, CENTER and LAST, at indexes 2 to 4 after the
        // select-all and title rows.
        assertEquals(
            listOf(PositionOnItem.FIRST, PositionOnItem.CENTER, PositionOnItem.LAST),
            items.subList(2, 5).map { (it as BaseEnergyPaymentInvoiceItem.InvoiceItem).position }
        )
        // An account without payments adds no title.
        assertEquals(BaseEnergyPaymentInvoiceItem.TitleItem("Account 3", "Street 3"), items[5])
        // A lone payment takes SINGLE.
        assertEquals(PositionOnItem.SINGLE, (items[6] as BaseEnergyPaymentInvoiceItem.InvoiceItem).position)
        // Seven rows: select-all, two titles and four invoices.
        assertEquals(7, items.size)

        assertTrue(buildItems(listOf(account(4))).isEmpty())
    }

    @Test
    fun invoicesFromRowsAndTheSelectedShare() {
        // The amounts cover the positive, negative and zero cases.
        val data = listOf(account(1, payment("a", 11, 10.0), payment("b", 12, -4.0), payment("c", 13, 0.0), payment("d", 14, 1.0)))
        val invoices = buildItems(data).toInvoices().toList()

        assertEquals(listOf(11, 12, 13, 14), invoices.map { it.invoiceId })
        // The negative and zero amounts come back as pre-payments; the positive ones do not.
        assertEquals(listOf(false, true, true, false), invoices.map { it.isPrePayment })
        assertEquals(10.0, invoices[0].amount, 0.0)

        val state = EnergyPaymentsUiState.LoadedPaymentsData(
            selectInvoices = invoices.take(3).toSet(),
            paymentEntryPoint = "test",
            paymentInvoices = data,
        )
        // With the first three of the four invoices selected, the expected shares are 75 and 25.
        assertEquals(75, state.paymentSplitPartAll)
        assertEquals(25, state.paymentSplitPartNeg)
    }
}
