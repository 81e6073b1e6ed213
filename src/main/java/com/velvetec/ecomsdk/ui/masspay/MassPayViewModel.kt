/*
 * Runs a payment of several bills: it checks a card token, fetches the commission, then pays by
 * token plus CVV2 or by a Google Pay token, and handles 3-D Secure one bill at a time. Each public
 * entry point launches a coroutine that calls a private helper, and each helper builds a request
 * and calls massPayApi. Results reach the UI in three ways: a route string posted to destination,
 * the viewState loading flag, and a result pair emitted on paymentResultEvent. Every failure path
 * sets the shared error field before it posts the error route. billsResult collects per-bill
 * responses across payBills, onTransaction3DSucceed and onError3D, and onPayBillsButtonClicked
 * clears it.
 */
package com.velvetec.ecomsdk.ui.masspay

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvetec.ecomsdk.api.ApiFactory
import com.velvetec.ecomsdk.data.PayBillsParams
import com.velvetec.ecomsdk.data.error.SdkException
import com.velvetec.ecomsdk.data.error.toSdkException
import com.velvetec.ecomsdk.data.inner.PaymentMethod
import com.velvetec.ecomsdk.data.mass_payment_result.MassPayPaymentResult
import com.velvetec.ecomsdk.data.request.Bill
import com.velvetec.ecomsdk.data.request.MassPayCheckTokenParams
import com.velvetec.ecomsdk.data.request.MassPayCheckTokenRequest
import com.velvetec.ecomsdk.data.request.MassPayGetComissionParams
import com.velvetec.ecomsdk.data.request.MassPayGetComissionRequest
import com.velvetec.ecomsdk.data.request.MassPayPayBillsParams
import com.velvetec.ecomsdk.data.request.MassPayPayBillsRequest
import com.velvetec.ecomsdk.data.request.Params
import com.velvetec.ecomsdk.data.response.ApiMassPayPayResponse
import com.velvetec.ecomsdk.data.response.ApiResponse
import com.velvetec.ecomsdk.data.response.GPayTokenResponse
import com.velvetec.ecomsdk.data.response.MassPayBillResponse
import com.velvetec.ecomsdk.data.response.MassPayCheckTokenResponse
import com.velvetec.ecomsdk.data.response.MassPayGetComissionResponse
import com.velvetec.ecomsdk.util.SavedStateHandler
import com.velvetec.ecomsdk.util.ViewState
import com.velvetec.ecomsdk.util.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Properties delegated to SavedStateHandler get the SavedStateHandle and a default value. error,
 * billsResult and billResult are plain in-memory fields.
 */
class MassPayViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * postValue is used because the callers run on Dispatchers.Default. If several values are
     * posted before the main thread runs, the observer only sees the last one.
     */
    private val _destination: MutableLiveData<String> = MutableLiveData()
    val destination: LiveData<String> get() = _destination

    var billResultSize = 0
    /**
     * This is a placeholder until a failure overwrites it. onTransactionFailed reports whatever
     * value is here at that moment.
     */
    var error = SdkException(-1, "")
    /**
     * Read by payBills and sent with every payBills request, whatever the payment method.
     */
    var senderCvv2 by SavedStateHandler(savedStateHandle, "")
    var cardMask by SavedStateHandler(savedStateHandle, "")
    var commissionAmount by SavedStateHandler(savedStateHandle, 0.0)
    var commissionComm by SavedStateHandler(savedStateHandle, 0.0)
    /**
     * Written by payByGoogle. payBills sends it only when getPaymentMethod returns GPay.
     */
    private var googlePayToken by SavedStateHandler(savedStateHandle, "")

    /**
     * url3D and postData3D are copied from the first response bill that needs 3-D, for use after
     * the 3-D route is posted.
     */
    var url3D by SavedStateHandler(savedStateHandle, "")
    var postData3D by SavedStateHandler(savedStateHandle, "")

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Idle)
    val viewState: StateFlow<ViewState> = _viewState

    /**
     * In every emit shown here, the Boolean is false. With no replay, anything emitted while no
     * collector is subscribed is lost.
     */
    private val _paymentResultEvent = MutableSharedFlow<Pair<MassPayPaymentResult, Boolean>>()
    val paymentResultEvent: SharedFlow<Pair<MassPayPaymentResult, Boolean>> = _paymentResultEvent

    /**
     * Emitted by onGPayButtonClicked to ask the UI to fetch a Google Pay token. The token comes
     * back through payByGoogle.
     */
    private val _getGPayToken = MutableSharedFlow<Unit>()
    val getGPayToken: SharedFlow<Unit> = _getGPayToken

    /**
     * There are three outcomes: a thrown exception, an API error, or an empty cardMask each post
     * the error route. Otherwise the flow moves on to getComission.
     */
    private suspend fun checkToken(params: PayBillsParams) {

        val data = try {
            checkTokenMassPay(
                params.token,
                params.contractNumber,
                params.credentials
            )
        } catch (e: Throwable) {
            error = e.toSdkException()
            _destination.postValue(MASS_PAY_ERROR_ROUTE)
            return
        }

        // The return inside also is a non-local return, so it ends checkToken itself.
        data.error?.also {
            error = SdkException(it.code, it.message)
            _destination.postValue(MASS_PAY_ERROR_ROUTE)
            return
        }

        //  check cardMask in answer
        cardMask = data.result?.cardMask ?: ""
        // A missing result and a null cardMask both become "", so either case takes the error
        // branch.
        if (cardMask.isEmpty()) {
            error = SdkException(0, "cardMask is empty for check token")
            _destination.postValue(MASS_PAY_ERROR_ROUTE)
        } else {
            getComission(params)
        }
    }

    private suspend fun getComission(params: PayBillsParams) {
        //  with simple payBills flow, we need to call getCommission after checkToken
        val commission = try {

            // Only the id and billAmount of each input bill are copied into the request Bill.
            val bills = ArrayList<Bill>()
            for (bill in params.bills) {
                bills.add(Bill(bill.id, bill.billAmount))
            }

            // The card token is sent with an empty sendCurrency.
            getComissionMassPay(
                bills,
                params.token,
                "",
                params.credentials
            )
        } catch (e: Throwable) {
            error = e.toSdkException()
            _destination.postValue(MASS_PAY_ERROR_ROUTE)
            return
        }

        commission.error?.also {
            error = SdkException(it.code, it.message)
            _destination.postValue(MASS_PAY_ERROR_ROUTE)
        }

        commission.result?.also {
            // An empty payeeData list is reported as an error about the bill ids.
            if (it.payeeData.isEmpty()) {
                error = SdkException(
                    0,
                    "Помилка в рахунках. Перевірте id рахунків"
                )
                _destination.postValue(MASS_PAY_ERROR_ROUTE)
            } else {
                // The amount and commission are stored before the commission route is posted, so
                // they are set by the time that route is delivered.
                commissionAmount = it.amount
                commissionComm = it.commission

                _viewState.value = ViewState.Idle
                _destination.postValue(MASSPAY_COMISSION_ROUTE)
            }
        }

    }

    /**
     * billsResult collects finished bill responses across 3-D rounds. billResult holds the single
     * bill currently waiting for 3-D.
     */
    var billsResult = ArrayList<MassPayBillResponse>()
    var billResult = MassPayBillResponse()
    private suspend fun payBills(params: PayBillsParams, billsToPay: ArrayList<Bill>) {

        val resp = try {

            // Only one of token and gPayToken is non-empty, chosen by googlePayEnabled. The CVV2
            // is always included.
            val token = if (getPaymentMethod(params) == PaymentMethod.Token) params.token else ""
            val cvv = senderCvv2
            val gPayToken = if (getPaymentMethod(params) == PaymentMethod.GPay) googlePayToken else ""
            payBillsMassPay(billsToPay, token, cvv, gPayToken, params.credentials)

        } catch (e: Throwable) {
            error = e.toSdkException()
            _destination.postValue(MASS_PAY_ERROR_ROUTE)
            return
        }

        // A null result and an empty list both fall through to the run block below.
        resp.result?.takeIf { it.isNotEmpty() }?.also {

            var allSuccess = true
            for (bill in it) {
                // case of 3ds
                if (!(bill.errorCode == "0" && bill.mpiFlag == "Y")) {
                    billsResult.add(bill)
                } else {
                    billResult = bill
                    allSuccess = false
                    url3D = bill.actionMPI ?: ""
                    postData3D = bill.postData
                    break
                }
            }

            if (allSuccess) {
                //  take a sure that result contains all initial bills
                if (billsResult.size != it.size) {
                    for (bill in it) {
                        if (bill.billId !in billsResult.map { it.billId }) {
                            billsResult.add(bill)
                        }
                    }
                }

                //  success means that all 3D success OR (bills return empty mpiFlag) OR done from other way
                _viewState.value = ViewState.Idle
                // Success wraps every collected bill response, including those with a nonzero
                // errorCode. Outcomes per bill are inside the list.
                val massPayPaymentResult = MassPayPaymentResult.Success(billsResult, false)
                _paymentResultEvent.emit(Pair(massPayPaymentResult, false))
                _destination.postValue(MASS_PAY_SUCCESS_ROUTE)

            } else {
                //  open 3d window
                _destination.postValue(MASS_PAY_3D_ROUTE)
            }

        } ?: run {
            error = SdkException(
                0,
                "помилка при виконанні запиту при оплаті, пустий масив рахунків"
            )
            _destination.postValue(MASS_PAY_ERROR_ROUTE)
        }
    }

    /**
     * Waits 55 ms before doing anything. An empty bill list fails with SdkException.billsSize and
     * makes no network call.
     */
    fun checkAndCheckToken(payBillsParams: PayBillsParams) {
        CoroutineScope(Dispatchers.Default).launch {
            delay(55)
            if (payBillsParams.bills.size == 0) {
                error = SdkException.billsSize
                _destination.postValue(MASS_PAY_ERROR_ROUTE)
            } else {
                checkToken(payBillsParams)
            }
        }
    }

    /**
     * Posts the error route, and also emits a Success result. That result includes the 3-D bill
     * with its error message filled in.
     */
    fun onError3D(err: Throwable) {
        CoroutineScope(Dispatchers.Default).launch {
            error = err.toSdkException()
            _destination.postValue(MASS_PAY_ERROR_ROUTE)
            // When the throwable carries no message, this fallback text is used.
            billResult.errorMessage = err.message ?: "Невідома помилка при виконнні 3D перевірки"
            billsResult.add(billResult)

            val massPayPaymentResult = MassPayPaymentResult.Success(billsResult, false)
            _paymentResultEvent.emit(Pair(massPayPaymentResult, false))
        }
    }

    /**
     * Option1Loading is the loading state for the token button. Clearing billsResult first means
     * each new attempt starts from no results.
     */
    fun onPayBillsButtonClicked(payBillsParams: PayBillsParams) {
        CoroutineScope(Dispatchers.Default).launch {
            _viewState.value = ViewState.Option1Loading

            val bills = ArrayList<Bill>()
            for (bill in payBillsParams.bills) {
                bills.add(Bill(bill.id, bill.billAmount))
            }

            billsResult.clear()

            payBills(payBillsParams, bills)
        }.invokeOnCompletion { }
    }

    /**
     * shopBillId is the bill that just passed 3-D. Its status is stored on billResult, which is
     * then recorded, and the remaining bills are worked out from billsResult.
     */
    fun onTransaction3DSucceed(
        payBillsParams: PayBillsParams,
        shopBillId: String,
        status: String
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            //  add status for paid bill
            billResult.status = status
            billsResult.add(billResult)

            _destination.postValue(MASS_PAY_PROCESSING_ROUTE)

            val bills = ArrayList<Bill>()
            // The check compares counts only. For example, 3 input bills with 3 results means
            // nothing is left, and the loop below is skipped.
            val isSomeBillsLeft = billsResult.size < payBillsParams.bills.size
            if (isSomeBillsLeft) {
                for (bill in payBillsParams.bills) {

                    var justSend = false

                    if (bill.id == shopBillId) { // exclude paid bill

                        justSend = false

                    } else { // but bill is not paid yet
                        // Any other bill starts out as one to send. It is then dropped if it
                        // already has a result, or if any earlier result, apart from shopBillId,
                        // is not "PAYED".
                        justSend = true

                        for (previousBill in billsResult) {
                            if (previousBill.billId == bill.id) { // already has a result
                                justSend = false
                            }
                            // For bills X, Y and Z with shopBillId X, suppose billsResult holds X
                            // and Y(DECLINED). Then Z is dropped because Y is not "PAYED", and Y
                            // is dropped because it already has a result. Nothing is sent.
                            if (previousBill.status != "PAYED" && previousBill.billId != shopBillId) { // excluding declined one
                                justSend = false
                            }
                        }
                    }

                    if (justSend) {
                        bills.add(Bill(bill.id, bill.billAmount))
                    }
                }
            }

            //  is all payed?
            if (bills.isEmpty()) {
                //  show success
                val massPayPaymentResult = MassPayPaymentResult.Success(billsResult, false)
                // No route is posted here, so destination stays on the processing route while the
                // result is emitted.
                _paymentResultEvent.emit(Pair(massPayPaymentResult, false))

            } else { // demand pay rest bills
                // A new payBills round does not clear billsResult, so its results are added to the
                // ones collected so far.
                payBills(payBillsParams, bills)
            }
        }
    }

    /**
     * Reports the last stored error. If no failure has set it, the placeholder from initialization
     * is reported.
     */
    fun onTransactionFailed() {
        CoroutineScope(Dispatchers.Default).launch {
            val massPayPaymentResult = MassPayPaymentResult.Failure(error)
            _paymentResultEvent.emit(Pair(massPayPaymentResult, false))
        }
    }

    private suspend fun checkTokenMassPay(
        token: String,
        contractNumber: String,
        credentials: String
    ): ApiResponse<MassPayCheckTokenResponse> {
        // Each helper creates a new ApiFactory and wraps its data in Params inside the request
        // type.
        return ApiFactory().massPayApi.checkToken(
            MassPayCheckTokenRequest(
                params = Params(
                    data = MassPayCheckTokenParams(
                        token = token,
                        contractNumber = contractNumber,
                        credentials = credentials
                    )
                )
            )
        )
    }

    /**
     *
     * @param token - блок Token, отриманий в результаті виклику ”Token”}
     * @param bills - блок bills, з переліком одного або більше рахунків для оплати
     * @param sendCurrency - валюта (ISO код) в якій проводиться оплата послуги.
     */
    private suspend fun getComissionMassPay(
        bills: List<Bill>,
        token: String,
        sendCurrency: String,
        credentials: String
    ): ApiResponse<MassPayGetComissionResponse> {
        return ApiFactory().massPayApi.getCommission(
            MassPayGetComissionRequest(
                params = Params(
                    data = MassPayGetComissionParams(
                        bills = bills,
                        token = token,
                        sendCurrency = sendCurrency,
                        credentials = credentials
                    )
                )
            )
        )
    }

    private suspend fun payBillsMassPay(
        bills: List<Bill>,
        token: String,
        senderCvv2: String,
        gPayToken: String,
        credentials: String
    ): ApiMassPayPayResponse<MassPayBillResponse> {
        return ApiFactory().massPayApi.payBills(
            MassPayPayBillsRequest(
                params = Params(
                    data = MassPayPayBillsParams(
                        bills = bills,
                        token = token,
                        cvv2 = senderCvv2,
                        gPayToken = gPayToken,
                        credentials = credentials
                    )
                )
            )
        )
    }

    /**
     * The method depends only on googlePayEnabled: true gives GPay, and false gives Token.
     */
    fun getPaymentMethod(payBillsParams: PayBillsParams): PaymentMethod =
        if (payBillsParams.googlePayEnabled) {
            PaymentMethod.GPay
        } else {
            PaymentMethod.Token
        }

    /**
     * Unlike the other entry points, this one runs in viewModelScope. It only signals the UI, and
     * the payment starts later in payByGoogle.
     */
    fun onGPayButtonClicked() = viewModelScope.launch {
        _viewState.value = ViewState.Option2Loading
        _getGPayToken.emit(Unit)
    }

    /**
     * Fixed code 2008. This runs synchronously and launches no coroutine.
     */
    fun onGPayTokenError() {
        error = SdkException(
            code = 2008,
            message = "GooglePay token can not be empty."
        )
        _destination.postValue(MASS_PAY_ERROR_ROUTE)
    }

    /**
     * Clears any loading state shown by the two pay buttons.
     */
    fun onProceedPayment() {
        _viewState.value = ViewState.Idle
    }

    /**
     * Decoding runs on the caller's thread, so malformed JSON throws here before any payment
     * starts. The extracted token is stored, and then the normal pay-button flow runs.
     */
    fun payByGoogle(payBillsParams: PayBillsParams, googlePayPaymentData: String) {

        val paymentData = json.decodeFromString(
            GPayTokenResponse.serializer(),
            googlePayPaymentData
        )
        googlePayToken = paymentData.paymentMethodData.tokenizationData.token

        onPayBillsButtonClicked(payBillsParams)
    }
}
