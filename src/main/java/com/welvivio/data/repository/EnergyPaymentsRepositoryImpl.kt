package com.welvivio.data.repository

import app.remote.api.EnergyPaymentsApi
import com.welvivio.data.remote.dto.GooglePayTokenDto
import com.welvivio.data.remote.dto.IntermediateSigningKeyDto
import com.welvivio.data.remote.dto.energy_payment.PayDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithGooglePayDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithSavedCardDto
import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.domain.models.payments.EnergyPaymentResultInvoice
import com.welvivio.domain.models.payments.EnergyPaymentResultStatus
import com.welvivio.domain.models.payments.EnergyPaymentsResult
import com.welvivio.domain.models.payments.Invoice
import kotlin.collections.u_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapping.ServiceTypeMapper
import app.payments.GooglePayToken
import app.ui.util.UiUtils

class EnergyPaymentsRepositoryImpl(
    private val paymentApi: EnergyPaymentsApi
) {

    suspend fun loadPaymentHistoryDetails(historyItemId: String) =
        paymentApi.getPaymentHistoryItemDetails(historyItemId)

    suspend fun loadPaymentParams() =
        paymentApi.getPaymentParams()

    suspend fun removeAutoPayment(autoPaymentId: Int) {
        paymentApi.removeAutoPayment(autoPaymentId)
    }

    suspend fun payWithCard(
        invoices: Set<Invoice>,
        cardId: Int
    ) = u_2.f1(invoices).map {
        // One PayDto per element, carrying account id, invoice id and amount, all sent in one
        // request with the saved card id.
        PayDto(
            it.accountId,
            it.invoiceId,
            it.amount
        )
    }.let { payDto ->
        PaymentWithSavedCardDto(
            cardId,
            payDto
        )
    }.let { paymentRequestDto ->
        paymentApi.payWithSavedCard(paymentRequestDto)
    }

    suspend fun payWithGooglePay(
        billNumber: String,
        token: GooglePayToken
    ) = IntermediateSigningKeyDto(
        token.intermediateSigningKey.signedKey,
        token.intermediateSigningKey.signatures
    ).let { intermediateSigningKeyDto ->
        GooglePayTokenDto(
            token.signature,
            intermediateSigningKeyDto,
            token.protocolVersion,
            token.signedMessage
        )
    }.let { googlePayTokenDto ->
        PaymentWithGooglePayDto(
            billNumber,
            googlePayTokenDto
        )
    }.let { paymentWithGooglePayDto ->
        paymentApi.payWithGooglePay(paymentWithGooglePayDto)
    }

    // Polls the payment status until it leaves Processing; past the time limit the result is reported as a failure
    fun pollEnergyPaymentResult(transactionId: String): Flow<EnergyPaymentsResult> =
        flow {
            // Captured once, before the first request, so the time limit counts request latency
            // and every delay from the moment the flow is collected.
            val startPollingTime: Long = System.currentTimeMillis()

            // A null unwrapped body throws, so the flow ends with an exception instead of a
            // result, on the first request or any later one.
            var result = paymentApi
                .getPaymentResult(transactionId)
                .unwrapResponse()
                ?.run {
                    // Only "New" maps to Processing; "Rejected" gives Failure, "Paid" and
                    // "Credited" give Success, and any other value gives Unknown, which also ends
                    // polling.
                    EnergyPaymentsResult(
                        status = when (status) {
                            "Rejected" -> EnergyPaymentResultStatus.Failure
                            "New" -> EnergyPaymentResultStatus.Processing
                            "Paid" -> EnergyPaymentResultStatus.Success
                            "Credited" -> EnergyPaymentResultStatus.Success
                            else -> EnergyPaymentResultStatus.Unknown
                        },
                        invoices = invoices.map { invoice ->
                            EnergyPaymentResultInvoice(
                                accountId = invoice.accountId,
                                accountName = invoice.accountName,
                                customerType = UiUtils.parseCustomerType(invoice.customerType),
                                serviceType = ServiceTypeMapper.fromDto(invoice.applicationType),
                                payments = invoice.payments.map(UiUtils::toEnergyPayment)
                            )
                        },
                        receipt = receipt
                    )
                } ?: throw Exception("can't parse response")

            (System.currentTimeMillis() - startPollingTime)
                .takeIf { timePassedMs -> timePassedMs > MAX_INFINITE_PROCESS_TIME_MS }
                ?.let {
                    // Once more than 90000 ms have passed since collection began, the result
                    // becomes Failure whatever the server reported, including Success.
                    result = result.copy(
                        status = EnergyPaymentResultStatus.Failure
                    )
                }

            // The flow emits exactly one value, the first non-Processing result, then completes.
            // Intermediate Processing results are never emitted.
            if (result.status != EnergyPaymentResultStatus.Processing) {
                emit(result)
                return@flow
            } else delay(TRANSACTION_STATUS_CHECK_FREQUENCY_MS)

            // Repeats the first request, mapping and timeout check until a final status appears;
            // only the timeout bounds it if the server keeps answering "New".
            while (true) {
                result = paymentApi
                    .getPaymentResult(transactionId)
                    .unwrapResponse()
                    ?.run {
                        EnergyPaymentsResult(
                            status = when (status) {
                                "Rejected" -> EnergyPaymentResultStatus.Failure
                                "New" -> EnergyPaymentResultStatus.Processing
                                "Paid" -> EnergyPaymentResultStatus.Success
                                "Credited" -> EnergyPaymentResultStatus.Success
                                else -> EnergyPaymentResultStatus.Unknown
                            },
                            invoices = invoices.map { invoice ->
                                EnergyPaymentResultInvoice(
                                    accountId = invoice.accountId,
                                    accountName = invoice.accountName,
                                    customerType = UiUtils.parseCustomerType(invoice.customerType),
                                    serviceType = ServiceTypeMapper.fromDto(invoice.applicationType),
                                    payments = invoice.payments.map(UiUtils::toEnergyPayment)
                                )
                            },
                            receipt = receipt
                        )
                    } ?: throw Exception("can't parse response")

                (System.currentTimeMillis() - startPollingTime)
                    .takeIf { it > MAX_INFINITE_PROCESS_TIME_MS }
                    ?.let {
                        result = result.copy(
                            status = EnergyPaymentResultStatus.Failure
                        )
                    }

                if (result.status != EnergyPaymentResultStatus.Processing) {
                    emit(result)
                    break
                } else delay(TRANSACTION_STATUS_CHECK_FREQUENCY_MS)
            }
        }

    companion object {
        /**
         * With a 15000 ms interval, requests go out at about 0, 15, 30, 45, 60, 75 and 90 s.
         * Request time adds to each gap, so the last one lands past 90000 ms and is forced to
         * Failure: roughly seven requests at most.
         */
        private const val MAX_INFINITE_PROCESS_TIME_MS = 90000L
        private const val TRANSACTION_STATUS_CHECK_FREQUENCY_MS = 15000L
    }

}
