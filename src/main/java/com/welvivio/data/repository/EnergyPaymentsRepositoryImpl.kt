/*
 * Implements PaymentsRepository on top of EnergyPaymentsApi. It turns domain payment, card and
 * auto-payment models into request DTOs, sends them, and hands the results back either as flows or
 * as suspend results. Most flow methods share one shape: inside flow { }, an API call is wrapped
 * with asStateFlow, and its output is collected into a helper collector given the outer
 * FlowCollector, so that helper decides what the caller receives. updateAutoPayment,
 * removeAutoPayment and deleteCard instead call the API directly and return unwrapResponse's
 * result. pollEnergyPaymentResult runs its own loop, asking for a transaction's status every 15 s
 * until the status is final or more than 90 s have passed.
 */
package com.welvivio.data.repository

import app.payments.GooglePayToken
import app.payments.PaymentWithSavedCardResponse
import app.payments.PaymentWithoutCardData
import app.remote.api.EnergyPaymentsApi
import com.welvivio.data.remote.dto.GooglePayTokenDto
import com.welvivio.data.remote.dto.IntermediateSigningKeyDto
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentRequestChargeDayDto
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentRequestDto
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentUpdateDataDto
import com.welvivio.data.remote.dto.auto_peyment.ItemAutoPaymentChargeTypeDto
import com.welvivio.data.remote.dto.energy_payment.EnergyPaymentInvoiceDto
import com.welvivio.data.remote.dto.energy_payment.EnergyPaymentResultInvoiceDto
import com.welvivio.data.remote.dto.energy_payment.PayDto
import com.welvivio.data.remote.dto.energy_payment.PaymentCardUpdateRequestDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithGooglePayDto
import com.welvivio.data.remote.dto.energy_payment.PaymentWithSavedCardDto
import com.welvivio.data.remote.dto.energy_payment.SaveCardDto
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.domain.models.balance.BalanceHistoryItem
import com.welvivio.domain.models.payments.EnergyPaymentResultInvoice
import com.welvivio.domain.models.payments.EnergyPaymentResultStatus
import com.welvivio.domain.models.payments.EnergyPaymentsResult
import com.welvivio.domain.models.payments.Invoice
import com.welvivio.domain.models.payments.PaymentCard
import com.welvivio.domain.models.payments.PaymentCardsData
import com.welvivio.domain.models.payments.PaymentHistoryItem
import com.welvivio.domain.models.payments.PaymentHistoryItemDetails
import com.welvivio.domain.models.payments.PaymentParams
import com.welvivio.domain.models.payments.PaymentWithGooglePayResponse
import com.welvivio.domain.models.payments.auto_payments.AccountAutoPaymentItem
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentFullInfo
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentParams
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentRequest
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentRequestChargeDay
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentSave
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentStatus
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentUpdateData
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsItem
import com.welvivio.domain.models.payments.auto_payments.ItemAutoPaymentChargeType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import common.ServiceTypeMapper
import app.ui.util.UiUtils
import repositories.PaymentsRepository

/**
 * Keeps no mutable state; its only field is the API. Several request helpers receive the
 * repository itself (this@EnergyPaymentsRepositoryImpl) instead of the API.
 */
class EnergyPaymentsRepositoryImpl(
    val paymentApi: EnergyPaymentsApi,
) : PaymentsRepository {

    /**
     * The fixed page size of 1000 goes with the caller's page number to
     * loadAutoPaymentAccountsRequest. What the Pair holds is decided by AutoPaymentAccountsMapper,
     * which emits through this flow's collector.
     */
    fun loadAutoPaymentAccounts(page: Int): Flow<Pair<List<AccountAutoPaymentItem>, Int>> = flow {
        val pageSize = 1000
        asStateFlow {
            loadAutoPaymentAccountsRequest(paymentApi, pageSize, page)
        }.collect(AutoPaymentAccountsMapper(this))
    }

    fun loadAutoPaymentsData(page: Int): Flow<Pair<List<AutoPaymentsItem>, Int>> = flow {
        val pageSize = 1000
        // Passes a bound invoke reference of a request object as the asStateFlow block instead of
        // a lambda. The request object is built once, when the flow is collected.
        asStateFlow(AutoPaymentsDataRequest(this@EnergyPaymentsRepositoryImpl, pageSize, page)::invoke)
            .collect(AutoPaymentsPageCollector(this))
    }

    fun saveAutoPayment(request: AutoPaymentRequest): Flow<AutoPaymentSave> = flow {
        asStateFlow {
            // A null cardId is sent as 0. Charge type and charge day go through the private toDto
            // extensions at the end of the class, which send enum names as strings.
            val autoPaymentRequest = AutoPaymentRequestDto(
                request.accountId,
                request.cardId ?: 0,
                request.chargeType.toDto(),
                request.chargeDay.toDto()
            )
            paymentApi.savePayAutoPayment(autoPaymentRequest)
        }.collect(AutoPaymentSaveFlowMapper(this))
    }

    /**
     * Each nullable field of the update data stays null in the DTO when it is absent. state is
     * sent as its enum name. The return value is whatever unwrapResponse yields for this call.
     */
    override suspend fun updateAutoPayment(
        autoPaymentId: Int,
        autoPaymentUpdateData: AutoPaymentUpdateData
    ) = paymentApi.updateAutoPayment(
        autoPaymentId = autoPaymentId,
        autoPaymentUpdateData = AutoPaymentUpdateDataDto(
            state = autoPaymentUpdateData.state?.name,
            chargeType = autoPaymentUpdateData.chargeType?.toDto(),
            chargeDay = autoPaymentUpdateData.chargeDay?.toDto(),
            cardId = autoPaymentUpdateData.cardId
        )
    ).unwrapResponse()

    /**
     * Deletes by id and returns unwrapResponse's result, with no mapping.
     */
    override suspend fun removeAutoPayment(autoPaymentId: Int) =
        paymentApi.deleteAutoPayments(
            autoPaymentId
        ).unwrapResponse()


    /**
     * Like the auto-payment loaders, hands the repository to the request helper and lets
     * PaymentCardsMapper emit the result.
     */
    override fun loadPaymentCardsData(): Flow<PaymentCardsData> = flow {
        asStateFlow(PaymentCardsDataRequest(this@EnergyPaymentsRepositoryImpl)::invoke)
            .collect(PaymentCardsMapper(this))
    }

    /**
     * Invoices are sent in the set's iteration order.
     */
    @Suppress("UNCHECKED_CAST")
    fun createPayWithNewCard(invoices: Set<Invoice>): Flow<PaymentWithoutCardData> = flow {
        // CreatePayWithNewCardMapCollector takes FlowCollector<Any?>, so this flow's typed
        // collector is cast to that type; the Suppress annotation covers that cast.
        asStateFlow {
            createPayWithNewCardRequest(paymentApi, invoices)
        }.collect(CreatePayWithNewCardMapCollector(this as FlowCollector<Any?>))
    }

    @Suppress("UNCHECKED_CAST")
    override fun autoPaymentRetry(paymentId: String): Flow<String> = flow {
        // Same cast pattern as createPayWithNewCard, here for a collector typed Any? that feeds a
        // Flow<String>.
        asStateFlow {
            autoPaymentRetryRequest(paymentApi, paymentId)
        }.collect(AutoPaymentRetryMapCollector(this as FlowCollector<Any?>))
    }

    override fun updateCard(cardId: Int, cardValue: String): Flow<PaymentCard> = flow {
        asStateFlow {
            // Only the new card value goes into the body DTO; cardId is passed to the API as a
            // separate argument.
            val request = PaymentCardUpdateRequestDto(cardValue)
            paymentApi.updateCard(cardId, request)
        }.collect(PaymentCardFlowMapper(this))
    }

    fun payWithCard(cardId: Int, invoices: Set<Invoice>): Flow<PaymentWithSavedCardResponse> = flow {
        asStateFlow {
            // Calls the suspend overload payWithCard(invoices, cardId) below. The argument order
            // is reversed, and Kotlin picks the overload by parameter types: (Set, Int) versus
            // this method's (Int, Set).
            payWithCard(invoices, cardId)
        }.collect(PayWithCardCollector(this))
    }

    /**
     * Returns unwrapResponse's result directly; no flow is involved.
     */
    override suspend fun deleteCard(cardId: Int) =
        paymentApi.deleteCard(cardId).unwrapResponse()

    /**
     * Saves the card the payment page tokenised; the saved card comes back.
     */
    override fun saveCard(cardMask: String, cardToken: String): Flow<PaymentCard> = flow {
        asStateFlow {
            // Mask and token go unchanged into SaveCardDto.
            paymentApi.saveCard(SaveCardDto(cardMask, cardToken))
        }.collect(CardMappingCollector(this))
    }

    /**
     * The card is the pre-authorised one, given by its mask and token.
     */
    fun createPayWithPreauthCard(
        invoices: Set<Invoice>,
        cardMask: String,
        cardToken: String
    ): Flow<PaymentWithSavedCardResponse> = flow {
        asStateFlow {
            // Request building is delegated to createPayWithPreauthCardRequest;
            // PaymentWithSavedCardMapper decides what is emitted.
            createPayWithPreauthCardRequest(paymentApi, invoices, cardMask, cardToken)
        }.collect(PaymentWithSavedCardMapper(this))
    }

    /**
     * Suspends until the flow completes and returns the result of its last emission. last()
     * throws NoSuchElementException if the flow completes without emitting.
     */
    suspend fun payWithGooglePay(
        billNumber: String,
        token: GooglePayToken
    ): PaymentWithGooglePayResponse = flow {
        asStateFlow {
            // Copies the Google Pay token into the DTO by position: signature, intermediate key,
            // protocol version, signed message. Each intermediate-key signature is converted with
            // toString(), giving a list of strings.
            val request = with(token) {
                GooglePayTokenDto(
                    signature,
                    IntermediateSigningKeyDto(
                        intermediateSigningKey.signedKey,
                        intermediateSigningKey.signatures.map { it.toString() }
                    ),
                    protocolVersion,
                    signedMessage,
                )
            }
            // The bill number travels beside the token DTO in one request body.
            paymentApi.payWithGooglePay(PaymentWithGooglePayDto(billNumber, request))
        }.collect(PayWithGooglePayCollector(this))
    }.last()

    override fun loadPaymentParams(): Flow<PaymentParams> = flow {
        // Wraps the parameter request as a one-line block and leaves mapping to
        // PaymentParamsMapper.
        asStateFlow { paymentApi.getPaymentParams() }.collect(PaymentParamsMapper(this))
    }

    /**
     * One page of 40 payments from offset; a null accountId gives the payments of every account.
     */
    override fun loadPaymentHistory(
        accountId: Int?,
        offset: Int
    ): Flow<Pair<List<PaymentHistoryItem>, Int>> = flow {
        val pageSize = 40
        asStateFlow(PaymentHistoryRequest(this@EnergyPaymentsRepositoryImpl, pageSize, offset, accountId)::invoke)
            .collect(PaymentHistoryMapper(this))
    }

    /**
     * Not wrapped in flow { }. The flow from asStateFlow is returned directly, and each value it
     * emits is reduced to its payeeId field; no helper collector is involved.
     */
    override fun getPayeeIdForCardSaving(): Flow<String> = asStateFlow {
        getPayeeIdForCardSavingRequest(paymentApi)
    }.map { it.payeeId }

    /**
     * The payment id is passed to the API as given; PaymentHistoryDetailsMapper shapes the result.
     */
    fun loadPaymentHistoryDetails(paymentId: String): Flow<PaymentHistoryItemDetails> = flow {
        asStateFlow {
            paymentApi.getPaymentsHistoryDetails(paymentId)
        }.collect(PaymentHistoryDetailsMapper(this))
    }

    /**
     * Same request-object pattern as loadPaymentCardsData, with AutoPaymentParamsCollector
     * emitting the result.
     */
    fun loadAutoPaymentParams(): Flow<AutoPaymentParams> = flow {
        asStateFlow(AutoPaymentParamsRequest(this@EnergyPaymentsRepositoryImpl)::invoke)
            .collect(AutoPaymentParamsCollector(this))
    }

    /**
     * A fixed page size of 40 is passed positionally between accountId and from.
     */
    override fun loadBalanceHistory(accountId: Int, from: Int): Flow<Pair<List<BalanceHistoryItem>, Int>> = flow {
        asStateFlow(BalanceHistoryRequest(this@EnergyPaymentsRepositoryImpl, accountId, 40, from)::invoke)
            .collect(BalanceHistoryPageCollector(this))
    }

    /**
     * The auto-payment id goes into the request object; AutoPaymentFullInfoMapper emits the
     * result.
     */
    fun loadAutoPaymentFullInfoResult(autoPaymentId: Int): Flow<AutoPaymentFullInfo> = flow {
        asStateFlow(AutoPaymentFullInfoRequest(this@EnergyPaymentsRepositoryImpl, autoPaymentId)::invoke)
            .collect(AutoPaymentFullInfoMapper(this))
    }

    /**
     * Takes no arguments; the request object receives only the repository.
     */
    fun loadAutoPaymentStatus(): Flow<AutoPaymentStatus> = flow {
        asStateFlow(AutoPaymentStatusRequest(this@EnergyPaymentsRepositoryImpl)::invoke)
            .collect(AutoPaymentStatusFlowMapper(this))
    }

    /**
     * Builds one PayDto per invoice in the set's iteration order, which toList() keeps. An empty
     * set sends an empty list. Unlike deleteCard, this returns the raw API result without calling
     * unwrapResponse.
     */
    suspend fun payWithCard(
        invoices: Set<Invoice>,
        cardId: Int
    ) = invoices.toList().map {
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

    /**
     * Emits at most one value: the first non-Processing result, or Failure once polling runs past
     * the limit. A null unwrapped response throws instead, ending the flow with no emission.
     */
    override fun pollEnergyPaymentResult(transactionId: String): Flow<EnergyPaymentsResult> =
        flow {
            // Read inside flow { }, so the 90 s limit counts from when collection starts, not from
            // when this method is called.
            val startPollingTime: Long = System.currentTimeMillis()

            // The first request is made before the loop, so a final status on the first answer
            // returns with no delay.
            var result = paymentApi
                .getPaymentResult(transactionId)
                .unwrapResponse()
                ?.run {
                    // Maps status strings: Rejected gives Failure, New gives Processing, Paid and
                    // Credited give Success, and any other string gives Unknown. Unknown is
                    // treated as final and stops polling. filterIsInstance keeps only the
                    // EnergyPaymentResultInvoiceDto elements of invoices.
                    EnergyPaymentsResult(
                        status = when (status) {
                            "Rejected" -> EnergyPaymentResultStatus.Failure
                            "New" -> EnergyPaymentResultStatus.Processing
                            "Paid" -> EnergyPaymentResultStatus.Success
                            "Credited" -> EnergyPaymentResultStatus.Success
                            else -> EnergyPaymentResultStatus.Unknown
                        },
                        invoices = invoices.filterIsInstance<EnergyPaymentResultInvoiceDto>().map { invoice ->
                            EnergyPaymentResultInvoice(
                                accountId = invoice.accountId,
                                accountName = invoice.accountName,
                                customerType = UiUtils.parseCustomerType(invoice.customerType),
                                accountServiceType = ServiceTypeMapper.toServiceType(invoice.applicationType),
                                payments = invoice.payments.map(UiUtils::toEnergyPayment)
                            )
                        },
                        receipt = receipt
                    )
                } ?: throw Exception("can't parse response")

            (System.currentTimeMillis() - startPollingTime)
                .takeIf { timePassedMs ->
                    timePassedMs > MAX_INFINITE_PROCESS_TIME_MS &&
                        result.status == EnergyPaymentResultStatus.Processing
                }
                ?.let {
                    // Once more than 90000 ms have passed since collection began, a result that
                    // is still Processing becomes Failure; final statuses are kept.
                    result = result.copy(
                        status = EnergyPaymentResultStatus.Failure
                    )
                }

            // A final status is emitted and the flow returns. Processing waits 15000 ms before the
            // loop asks again.
            if (result.status != EnergyPaymentResultStatus.Processing) {
                emit(result)
                return@flow
            } else delay(TRANSACTION_STATUS_CHECK_FREQUENCY_MS)

            // Repeats the request, the mapping and the time check from above; it leaves only
            // through emit plus break, or through an exception.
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
                            invoices = invoices.filterIsInstance<EnergyPaymentResultInvoiceDto>().map { invoice ->
                                EnergyPaymentResultInvoice(
                                    accountId = invoice.accountId,
                                    accountName = invoice.accountName,
                                    customerType = UiUtils.parseCustomerType(invoice.customerType),
                                    accountServiceType = ServiceTypeMapper.toServiceType(invoice.applicationType),
                                    payments = invoice.payments.map(UiUtils::toEnergyPayment)
                                )
                            },
                            receipt = receipt
                        )
                    } ?: throw Exception("can't parse response")

                (System.currentTimeMillis() - startPollingTime)
                    .takeIf {
                        // For example, a New answer arriving 92000 ms after start becomes Failure
                        // and is emitted. One arriving at 89000 ms waits 15 s, and the next
                        // Processing answer is then forced to Failure.
                        it > MAX_INFINITE_PROCESS_TIME_MS &&
                            result.status == EnergyPaymentResultStatus.Processing
                    }
                    ?.let {
                        result = result.copy(
                            status = EnergyPaymentResultStatus.Failure
                        )
                    }

                // break ends the loop, and the flow completes after this single emission.
                if (result.status != EnergyPaymentResultStatus.Processing) {
                    emit(result)
                    break
                } else delay(TRANSACTION_STATUS_CHECK_FREQUENCY_MS)
            }
        }

    companion object {
        /**
         * With a 15000 ms interval, requests go out at about 0, 15, 30, 45, 60, 75 and 90 s.
         * Request time adds to each gap, so the last one lands past 90000 ms and, if still
         * Processing, is forced to Failure: roughly seven requests at most.
         */
        private const val MAX_INFINITE_PROCESS_TIME_MS = 90000L
        /**
         * The wait after each Processing answer; the request's own duration comes on top of it.
         */
        private const val TRANSACTION_STATUS_CHECK_FREQUENCY_MS = 15000L
    }

    /**
     * Sends the charge type as its enum name, together with the amount.
     */
    private fun ItemAutoPaymentChargeType.toDto() = ItemAutoPaymentChargeTypeDto(type.name, amount)

    /**
     * The DTO takes the payment day first and the type name second.
     */
    private fun AutoPaymentRequestChargeDay.toDto() = AutoPaymentRequestChargeDayDto(paymentDay, type.name)
}
