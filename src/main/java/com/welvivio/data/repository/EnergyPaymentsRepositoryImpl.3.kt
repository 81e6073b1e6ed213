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

class EnergyPaymentsRepositoryImpl(
    private val paymentApi: EnergyPaymentsApi,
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

    /**
     * The raw API call goes to flowOfResultApi without unwrapResponse.
     */
    override fun pollEnergyPaymentResult(paymentId: String) = flowOfResultApi {
        paymentApi.getPayStatus(paymentId)
    }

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
}
