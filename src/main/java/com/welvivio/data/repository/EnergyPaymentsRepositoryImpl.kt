package com.welvivio.data.repository

import app.remote.api.EnergyPaymentsApi
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentRequest
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentUpdateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import app.payments.GooglePayToken
import repositories.PaymentsRepository
import com.welvivio.data.remote.dto.GooglePayTokenDto
import com.welvivio.data.remote.dto.IntermediateSigningKeyDto
import com.welvivio.data.remote.dto.energy_payment.PayDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithGooglePayDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithSavedCardDto
import com.welvivio.domain.models.payments.EnergyPaymentResultInvoice
import com.welvivio.domain.models.payments.EnergyPaymentResultStatus
import com.welvivio.domain.models.payments.EnergyPaymentsResult
import com.welvivio.domain.models.payments.Invoice
import kotlin.collections.u_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import mapping.ServiceTypeMapper
import app.ui.util.UiUtils

class EnergyPaymentsRepositoryImpl(
    val paymentApi: EnergyPaymentsApi,
) : PaymentsRepository {

    /**
     * Loads one page with a fixed page size of 1000. The page number goes to the API unchanged.
     */
    override fun loadAutoPaymentAccounts(page: Int) = asStateFlow {
        val pageSize = 1000
        val response = paymentApi.getAutoPaymentAccounts(pageSize, page).unwrapResponse()
        response.map {
            NewAutoPaymentsAccountMapper.toBaseAccount(it)
        }
    }

    /**
     * Uses the same fixed page size of 1000 as the accounts load.
     */
    override fun loadAutoPaymentsData(page: Int) = asStateFlow {
        val pageSize = 1000
        val response = paymentApi.getAutoPayments(pageSize, page).unwrapResponse()
        response.map {
            AutoPaymentsFullInfoMapper.toAutoPaymentsFullInfo(it)
        }
    }

    override fun saveAutoPayment(request: AutoPaymentRequest) = asStateFlow {
        val autoPaymentRequest = AutoPaymentsMapper.toAutoPaymentsRequestDto(request)
        paymentApi.savePayAutoPayment(autoPaymentRequest).unwrapResponse()
    }

    /**
     * The suspend members here, removeAutoPayment and deleteCard return the unwrapped response
     * directly rather than a flow.
     */
    override suspend fun updateAutoPayment(
        autoPaymentId: Int,
        autoPaymentUpdateData: AutoPaymentUpdateData
    ) = paymentApi.updateAutoPayment(
        autoPaymentId = autoPaymentId,
        autoPaymentUpdateData = AutoPaymentsMapper.toAutoPaymentUpdateRequestDto(
            autoPaymentUpdateData
        )
    ).unwrapResponse()

    override suspend fun removeAutoPayment(autoPaymentId: Int) =
        paymentApi.deleteAutoPayments(
            autoPaymentId
        ).unwrapResponse()


    override fun loadPaymentCardsData() = asStateFlow {
        val cards = paymentApi.getCards().unwrapResponse()
        cards.map { PaymentCardMapper.toPaymentCard(it) }
    }

    /**
     * Invoice ids are sent in the set's iteration order.
     */
    override fun createPayWithNewCard(invoices: Set<InvoiceInfo>): Flow<String> = asStateFlow {
        val request = NewCardPayRequestDto(invoices.map { it.id.id })
        paymentApi.createPayWithNewCard(request).unwrapResponse().paymentId
    }

    override fun autoPaymentRetry(paymentId: String): Flow<String> = asStateFlow {
        paymentApi.autoPaymentRetry(paymentId).unwrapResponse().url
    }

    override fun updateCard(cardId: Int, cardValue: String): Flow<Boolean> = asStateFlow {
        val request = PaymentCardUpdateRequestDto(cardValue = cardValue)
        paymentApi.updateCard(cardId, request).unwrapResponse().success
    }

    override fun payWithCard(cardId: Int, invoices: Set<InvoiceInfo>): Flow<PreauthCard> =
        asStateFlow {
            val request = PaymentCardPayRequestDto(
                invoiceIds = invoices.map { it.id.id },
                cardId = cardId
            )
            paymentApi.createPayWithCard(request).unwrapResponse().let { PreauthCardMapper.toPreauthCard(it) }
        }

    override suspend fun deleteCard(cardId: Int) =
        paymentApi.deleteCard(cardId).unwrapResponse()

    override fun saveCard(paymentId: String, cardValue: String): Flow<Boolean> =
        asStateFlow {
            val request = PaymentCardSaveRequestDto(cardValue = cardValue)
            paymentApi.saveCard(paymentId, request).unwrapResponse().success
        }

    /**
     * Invoices here are already InvoiceItemId, so only one id level is read.
     */
    override fun createPayWithPreauthCard(
        invoices: Set<InvoiceItemId>,
        cardValue: String,
        preauthTransaction: String
    ): Flow<String> = asStateFlow {
        val request = PreauthCardPayRequestDto(
            invoices = invoices.map { it.id },
            cardValue = cardValue,
            preauthTransaction = preauthTransaction,
        )

        paymentApi.createPayWithPreauthCard(request).unwrapResponse().paymentId
    }

    /**
     * Suspends until the flow completes and returns the success flag of its last emission. last()
     * throws NoSuchElementException if the flow completes without emitting.
     */
    override suspend fun payWithGooglePay(
        paymentId: String,
        googlePayToken: GooglePayToken
    ) = asStateFlow {
        val request = with(googlePayToken) {
            GooglePayTokenDto(
                paymentToken = paymentToken,
                signature = signature,
                protocolVersion = protocolVersion,
                signedMessage = signedMessage,
            )
        }
        paymentApi.payGooglePay(paymentId, request).unwrapResponse()
    }.map {
        it.success
    }.last()

    override fun loadPaymentParams(): Flow<PaymentTypesList> = asStateFlow {
        paymentApi.getPaymentTypes().unwrapResponse().let { PaymentTypesMapper.toPaymentTypesList(it) }
    }

    override fun loadPaymentHistory(
        accountGuid: Int,
        lastId: Int?
    ): Flow<ListWithPageInfo<PaymentHistoryItem>> =
        asStateFlow {
            // Must match the 40 used for isEnd below. Changing only one makes a full page look
            // like the end, or a short page look unfinished.
            val pageSize = 40
            val response = paymentApi.getPaymentsHistory(pageSize, accountGuid, lastId)
            response.unwrapResponse().map { PaymentHistoryItemMapper.toPaymentHistoryItem(it) }
        }
            .map {
                // A null result stays null, and an empty page gives a default ListWithPageInfo.
                // Otherwise the next cursor is the rowId of the last item. For example, 40 items
                // means more may follow, while 25 items marks the end.
                if (it == null) null else if (it.isEmpty()) ListWithPageInfo() else ListWithPageInfo(
                    data = it, pageInfo = PageInfoNotDefined(
                        nextCursor = it.last().table.rowId.toString(),
                        isEnd = it.size < 40
                    )
                )
            }

    override fun getPayeeIdForCardSaving(): Flow<String> = asStateFlow {
        paymentApi.getPayeeIdForCardSaving().unwrapResponse().payeeId
    }

    override fun loadPaymentHistoryDetails(paymentId: String): Flow<PaymentCardFullInfo?> =
        asStateFlow {
            paymentApi.getPaymentsHistoryDetails(
                paymentId
            ).unwrapResponse().let {
                PaymentCardFullInfoMapper.toPaymentCardFullInfo(it)
            }
        }

    override fun loadAutoPaymentParams(): Flow<AutoPaymentsParams> = asStateFlow {
        paymentApi.getPaymentDayParams().unwrapResponse().let {
            AutoPaymentParamsMapper.toAutoPaymentsParams(it)
        }
    }

    /**
     * Requests 40 items, with from passed through unchanged.
     */
    override fun loadBalanceHistory(invoiceId: Int, from: Int): Flow<List<BalanceHistoryItem>> =
        asStateFlow {
            paymentApi.getBalanceHistory(
                invoiceId,
                numberItems = 40,
                from = from
            ).unwrapResponse().let { BalanceHistoryItemMapper.toBalanceHistoryItem(it) }
        }

    override fun loadAutoPaymentFullInfoResult(autoPaymentId: Int): Flow<AutoPaymentFullInfoResult> {
        return asStateFlow {
            paymentApi.loadAutoPaymentFullInfo(
                autoPaymentId
            ).unwrapResponse().let {
                AutoPaymentFullInfoResultMapper.toAutoPaymentFullInfoResult(it)
            }
        }
    }

    override fun loadAutoPaymentStatus(): Flow<List<AutoPaymentStatus>> {
        return asStateFlow {
            paymentApi.loadAutoPaymentStatuses().unwrapResponse().map {
                AutoPaymentStatusMapper.toAutoPaymentStatus(it)
            }
        }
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

    override fun pollEnergyPaymentResult(transactionId: String): Flow<EnergyPaymentsResult> =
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
