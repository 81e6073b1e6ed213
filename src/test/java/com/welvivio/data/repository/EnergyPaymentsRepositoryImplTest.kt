/*
 * Checks how EnergyPaymentsRepositoryImpl maps the backend's payment result: the status string to
 * EnergyPaymentResultStatus, and the invoice DTOs to domain invoices. resultOf builds the
 * repository over a fakeApi that checks each call is getPaymentResult for transaction tx-1. The
 * fake answers with the given status, a receipt and one invoice, and resultOf returns the first
 * emission of pollEnergyPaymentResult.
 */
package com.welvivio.data.repository

import app.remote.api.EnergyPaymentsApi
import com.welvivio.data.remote.dto.energy_payment.EnergyPaymentResultInvoiceDto
import com.welvivio.data.remote.dto.energy_payment.EnergyPaymentsResultDto
import com.welvivio.data.remote.dto.energy_payment.PaymentDto
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.payments.EnergyPaymentResultStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

/** The card payment's result screen: the final status of a transaction and the invoices it paid. */
class EnergyPaymentsRepositoryImplTest {

    /**
     * A single B2C electricity invoice with one payment of 120.5; the second test checks these
     * values after mapping.
     */
    private val invoice = EnergyPaymentResultInvoiceDto(
        accountId = 11, accountName = "Home", address = "Kyiv", customerType = "B2C", applicationType = "Electricity",
        payments = listOf(PaymentDto(5, null, "ActualConsumption", 120.5, null, null, null)),
    )

    private fun resultOf(status: String) = runBlocking {
        EnergyPaymentsRepositoryImpl(
            fakeApi<EnergyPaymentsApi> { name, args ->
                assertEquals("getPaymentResult", name)
                // The transaction id is the first argument; for a suspend call the continuation
                // comes last.
                assertEquals("tx-1", args[0])
                Response.success(EnergyPaymentsResultDto(status, "receipt-url", listOf(invoice)))
            }
        ).pollEnergyPaymentResult("tx-1").first()
    }

    @Test
    fun paidAndCreditedAreSuccessRejectedIsFailure() {
        assertEquals(EnergyPaymentResultStatus.Success, resultOf("Paid").status)
        assertEquals(EnergyPaymentResultStatus.Success, resultOf("Credited").status)
        assertEquals(EnergyPaymentResultStatus.Failure, resultOf("Rejected").status)
        // A status other than Paid, Credited or Rejected maps to Unknown.
        assertEquals(EnergyPaymentResultStatus.Unknown, resultOf("Reversed").status)
    }

    @Test
    fun thePaidInvoicesComeWithTheResult() {
        val result = resultOf("Paid")

        assertEquals("receipt-url", result.receipt)
        val paid = result.invoices.single()
        assertEquals(11, paid.accountId)
        // The DTO's "B2C" string becomes CustomerType.Consumer.
        assertEquals(CustomerType.Consumer, paid.customerType)
        assertEquals(ServiceType.Electricity, paid.accountServiceType)
        assertEquals(120.5, paid.payments.single().amount, 0.0)
    }
}
