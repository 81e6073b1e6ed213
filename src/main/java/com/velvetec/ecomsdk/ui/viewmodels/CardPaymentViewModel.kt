/*
 * Runs the SDK's card payment flow, from the chosen entry point to the final result. The
 * pay-by-card, Google Pay and token entry points store their parameters and payment method, then
 * call the commission API first. The save-card entry points go straight to proceedPayment.
 * proceedPayment signs a formatted bill time, sends the request for the current method and passes
 * the response to handlePaymentResult, which routes to success, 2D verification, 3D verification
 * or error. Button progress is shown through two StateFlows, while navigation routes, the final
 * result and receipt status are posted through LiveData. Card, tokens, method and verification
 * code are held in the SavedStateHandle, and the lateinit fields must be set by an entry point
 * before the step that reads them runs.
 */
package com.velvetec.ecomsdk.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.api.ApiFactory
import com.velvetec.ecomsdk.data.BasePaymentParams
import com.velvetec.ecomsdk.data.Bill
import com.velvetec.ecomsdk.data.CardPaymentParams
import com.velvetec.ecomsdk.data.VelvetecCard
import com.velvetec.ecomsdk.data.SaveCardBillsParams
import com.velvetec.ecomsdk.data.SaveCardParams
import com.velvetec.ecomsdk.data.TokenPaymentParams
import com.velvetec.ecomsdk.data.TokenTransferParams
import com.velvetec.ecomsdk.data.error.SdkException
import com.velvetec.ecomsdk.data.inner.CommissionScreenData
import com.velvetec.ecomsdk.data.inner.PaymentMethod
import com.velvetec.ecomsdk.data.inner.TokenPaymentDetails
import com.velvetec.ecomsdk.data.inner.Verify2dData
import com.velvetec.ecomsdk.data.inner.Verify3dData
import com.velvetec.ecomsdk.data.payment_result.PaymentResult
import com.velvetec.ecomsdk.data.request.AuthorizeCardBillsParams
import com.velvetec.ecomsdk.data.request.AuthorizeCardBillsRequest
import com.velvetec.ecomsdk.data.request.AuthorizeCardParams
import com.velvetec.ecomsdk.data.request.AuthorizeCardRequest
import com.velvetec.ecomsdk.data.request.GetCommissionRequest
import com.velvetec.ecomsdk.data.request.GetCommissionRequestParams
import com.velvetec.ecomsdk.data.request.GetSignatureRequest
import com.velvetec.ecomsdk.data.request.GetSignatureRequestParams
import com.velvetec.ecomsdk.data.request.Params
import com.velvetec.ecomsdk.data.request.PaySecuredShopBillByTokenRequest
import com.velvetec.ecomsdk.data.request.PayShopBillByGoogleRequest
import com.velvetec.ecomsdk.data.request.PayShopBillByTokenRequest
import com.velvetec.ecomsdk.data.request.PayShopBillRequest
import com.velvetec.ecomsdk.data.request.SendReceiptRequest
import com.velvetec.ecomsdk.data.request.SendReceiptRequestParams
import com.velvetec.ecomsdk.data.request.Verify2dCardRequest
import com.velvetec.ecomsdk.data.request.Verify2dGPayRequest
import com.velvetec.ecomsdk.data.response.ApiResponse
import com.velvetec.ecomsdk.data.response.GPayTokenResponse
import com.velvetec.ecomsdk.data.response.ReceiptResponse
import com.velvetec.ecomsdk.data.response.ShopBillResponse
import com.velvetec.ecomsdk.ui.components.util.created
import com.velvetec.ecomsdk.ui.components.util.isPayed
import com.velvetec.ecomsdk.ui.components.util.need2dVerification
import com.velvetec.ecomsdk.ui.components.util.need3dVerification
import com.velvetec.ecomsdk.util.SavedStateHandler
import com.velvetec.ecomsdk.util.ViewState
import com.velvetec.ecomsdk.util.addCharAtIndex
import com.velvetec.ecomsdk.util.formatAmount
import com.velvetec.ecomsdk.util.formatBillTime
import com.velvetec.ecomsdk.util.json
import com.velvetec.ecomsdk.util.logD
import com.velvetec.ecomsdk.util.toCardBin
import com.velvetec.ecomsdk.util.toExpireDate
import com.velvetec.ecomsdk.util.toYesOrNo
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The savedStateHandle is used only through the SavedStateHandler delegates below, and is not kept
 * as a field.
 */
class CardPaymentViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * State of the primary button: Option1Loading while a request runs, and back to Idle through
     * completion handlers, idle(), onTransactionError or onTransactionSucceed.
     */
    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Idle)
    val viewState: StateFlow<ViewState> = _viewState

    /**
     * State of the Google Pay button, kept apart from the card button so each can show its own
     * Option2Loading or Idle.
     */
    private val _gPayBtnState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Idle)
    val gPayBtnState: StateFlow<ViewState> = _gPayBtnState

    /**
     * Carries route strings: "commission_screen", "need_2d_verification_screen",
     * "need_3d_verification_screen", "success_screen" and "error_screen". postValue is used
     * because writers run on Dispatchers.IO.
     */
    private val _destination = MutableLiveData<String>()
    val destination: LiveData<String>
        get() = _destination

    /**
     * Final outcome: Success with the bill and whether Google Pay was used, or Failure with the
     * SdkException.
     */
    private val _paymentResult = MutableLiveData<PaymentResult>()
    val paymentResult: LiveData<PaymentResult>
        get() = _paymentResult

    /**
     * Result of sendReceiptByEmail: the server's result flag on success, or false when the call
     * throws.
     */
    private val _emailSent = MutableLiveData<Boolean>()
    val emailSent: LiveData<Boolean>
        get() = _emailSent

    /**
     * Set by payByGoogle from the decoded payment data and read only by the Google Pay bill
     * request, with an empty string as default.
     */
    private var googlePayToken: String by SavedStateHandler(savedStateHandle, "")
    /**
     * Set by both public payByToken overloads and sent only in the token bill requests.
     */
    private var transferToken: String by SavedStateHandler(savedStateHandle, "")
    /**
     * Written by the UI for the 2D screen and read by verify2dBill for both the card and Google
     * Pay endpoints.
     */
    var verificationCode: String by SavedStateHandler(savedStateHandle, "")
    /**
     * Set by the card, token and save-card entry points. payByGoogle leaves it unchanged, yet
     * getCommission still reads its cardNumber for the commission screen data.
     */
    private var velvetecCard: VelvetecCard by SavedStateHandler(
        savedStateHandle,
        VelvetecCard("", "", "")
    )
    /**
     * Decides the commission BIN, whether a signature is fetched, which request proceedPayment
     * sends, which 2D endpoint is used and the Google Pay flag in results.
     */
    private var paymentMethod: PaymentMethod by SavedStateHandler(
        savedStateHandle,
        PaymentMethod.Card
    )

    /**
     * Last reported error. It starts at code -1 with an empty message until onTransactionError or
     * onGPayTokenError assigns it.
     */
    var error: SdkException = SdkException(-1L, "")

    /**
     * paymentParams is set by each pay/save entry point. Reading any of these
     * lateinit fields before its setter path has run throws UninitializedPropertyAccessException.
     */
    lateinit var paymentParams: BasePaymentParams
    /**
     * Set only by the public saveCardBills and read only by the private saveCardBills request
     * builder.
     */
    private lateinit var cardBillsParams: SaveCardBillsParams
    /**
     * Assigned by onTransactionSucceed and by the successful 2D verification path. Reading it
     * before either runs throws.
     */
    lateinit var billSuccess: Bill
    /**
     * Set in handlePaymentResult when a 2D check is needed. verify2dBill sends it and then writes
     * status, receipt URL and token into its bill.
     */
    private lateinit var verify2dData: Verify2dData
    /**
     * Set in handlePaymentResult just before navigating to the 3D screen, which reads it through
     * this public property.
     */
    lateinit var verify3dData: Verify3dData
    /**
     * Filled only when the commission is non-zero, before "commission_screen" is posted.
     */
    lateinit var screenData: CommissionScreenData

    /**
     * The amount goes out through toString() here, while getSignatureRequest uses formatAmount(),
     * so the two requests can format the same amount differently.
     */
    private fun getCommissionRequest(): GetCommissionRequest {
        return GetCommissionRequest(
            params = Params(
                GetCommissionRequestParams(
                    payeeId = paymentParams.payeeId,
                    cardBin = when (paymentMethod) {
                        // For GPay a fixed value is sent as cardNumber, because payByGoogle never
                        // sets velvetecCard.
                        PaymentMethod.GPay -> {
                            "444433"
                        }
                        else -> velvetecCard.cardNumber.toCardBin()
                    },
                    billAmount = paymentParams.billAmount.toString(),
                    currency = paymentParams.billCurrency,
                )
            )
        )
    }

    /**
     * Takes the signature and billTime that proceedPayment just produced together, so the request
     * carries the same bill time that was signed.
     */
    private fun getGPayShopBillRequest(signature: String, billTime: String): PayShopBillByGoogleRequest {
        return PayShopBillByGoogleRequest(
            billTime,
            paymentParams,
            googlePayToken,
            signature
        )
    }

    /**
     * Uses the stored card together with the whole paymentParams, and carries the same signed
     * billTime as the Google Pay builder.
     */
    private fun getPayShopBillRequest(signature: String, billTime: String): PayShopBillRequest {
        return PayShopBillRequest(
            billTime,
            paymentParams,
            velvetecCard,
            signature
        )
    }

    /**
     * The signed fields are payeeId, billNumber, the formatted amount and billTime. proceedPayment
     * creates billTime once and reuses it in the payment request.
     */
    private fun getSignatureRequest(billTime: String): GetSignatureRequest {
        return GetSignatureRequest(
            params = Params(
                GetSignatureRequestParams(
                    payeeId = paymentParams.payeeId,
                    billNumber = paymentParams.billNumber,
                    billAmount = paymentParams.billAmount.formatAmount(),
                    billTime = billTime,
                )
            )
        )
    }

    /**
     * Runs on its own IO scope. A transport failure, a non-2xx status, a missing body or an error
     * in the body is each reported through onTransactionError. With a result, a commission of
     * exactly zero proceeds to payment at once. Any other value, for example 12.5, fills
     * screenData and opens the commission screen so the user can confirm.
     */
    private fun getCommission() {
        CoroutineScope(Dispatchers.IO).launch {
            // Only IOException is caught here, so other exceptions from the call are not turned
            // into SdkException by this block.
            val commissionResponse = try {
                ApiFactory().commissionApi.getCommission(getCommissionRequest())
            } catch (e: IOException) {
                onTransactionError(SdkException(0L, "commissionResponse/ ${e.message}"))
                return@launch
            }

            // HTTP failure: the error message uses the raw response message, falling back to the
            // error body's string form.
            if (!commissionResponse.isSuccessful) {
                val code = commissionResponse.raw().code
                val errorBody = commissionResponse.errorBody()
                logD("VelvetecSDK", "ERROR RESPONSE code = $code, errorBody = $errorBody")
                val message = commissionResponse.raw().message ?: errorBody.toString()
                onTransactionError(
                    SdkException(
                        code.toLong(),
                        "commissionResponse/ $message"
                    )
                )
                return@launch
            }
            logD("VelvetecSDK", "= = = = = commissionResponse isSuccessful = = = = =")
            val body = commissionResponse.body()

            if (body == null) {
                logD("VelvetecSDK", "ERROR RESPONSE code = 000, message = no COMMISSION response body")
                onTransactionError(
                    SdkException(0L, "no COMMISSION response body")
                )
                return@launch
            }
            // A 2xx response can still carry an API error, which is reported with the server's own
            // code and message.
            if (body.error != null) {
                logD("VelvetecSDK", "ERROR RESPONSE code = ${body.error.code}, message = ${body.error.message}")
                onTransactionError(
                    SdkException(body.error.code, body.error.message)
                )
                return@launch
            }
            val result = body.result ?: return@launch
            logD("VelvetecSDK", "RESULT RESPONSE billAmountUAH = ${result.billAmountUAH}, commissionUAH = ${result.commissionUAH}")
            // The comparison is exact, so only a commission of 0.0 skips the confirmation screen.
            if (result.commissionUAH == 0.toDouble()) {
                try {
                    // proceedPayment catches most of its own IOExceptions, but one from the
                    // signature call reaches this catch.
                    proceedPayment()
                } catch (e: IOException) {
                    onTransactionError(SdkException(0L, "getCommission/ proceedPayment ${e.message ?: e.stackTraceToString()}"))
                    return@launch
                }
            } else {
                screenData = CommissionScreenData(
                    paymentParams.billNumber,
                    velvetecCard.cardNumber,
                    result.billAmountUAH,
                    result.commissionUAH,
                    paymentParams.billCurrency
                )
                logD("VelvetecSDK", "ppp01")
                // Both buttons go back to Idle so the commission screen starts with no loading
                // indicator.
                _viewState.value = ViewState.Idle
                _gPayBtnState.value = ViewState.Idle
                _destination.postValue("commission_screen")
            }
        }
    }

    /**
     * Called when the user accepts the commission. Both buttons show loading while proceedPayment
     * runs in a new IO scope.
     */
    fun onCommissionButtonClicked() {
        CoroutineScope(Dispatchers.IO).launch {
            _viewState.value = ViewState.Option1Loading
            _gPayBtnState.value = ViewState.Option2Loading
            try {
                proceedPayment()
            } catch (e: IOException) {
                onTransactionError(SdkException(0L, "onCommissionButtonClicked/ proceedPayment ${e.message ?: e.stackTraceToString()}"))
                return@launch
            }
        }.invokeOnCompletion {
            // Runs after the job ends, whether by success, error return or cancellation, so the
            // buttons never stay in a loading state.
            _viewState.value = ViewState.Idle
            _gPayBtnState.value = ViewState.Idle
        }
    }

    /**
     * Checks run in a fixed order: paid, then 2D, then 3D (only when actionMPI is non-null), then
     * created. For example, if need3dVerification is true but actionMPI is null, the 3D branch is
     * skipped and the created check decides between success and wrongPaymentResponse.
     */
    private fun handlePaymentResult(shopBillResponse: Response<ApiResponse<ShopBillResponse>>) {
        logD("VelvetecSDK", "handlePaymentResult")
        val sdkException: SdkException
        if (shopBillResponse.isSuccessful) {
            val shopBillResult = shopBillResponse.body()?.result
            if (shopBillResult != null) {
                logD("VelvetecSDK", shopBillResult.toString())
                // The Bill is built once, before branching, so the success, 2D and 3D paths all
                // share the same bill object.
                val bill = Bill(shopBillResult)
                if (shopBillResult.isPayed) {
                    logD("VelvetecSDK", "handlePaymentResult isPayed get paymentParams")
                    onTransactionSucceed(bill)
                } else if (shopBillResult.need2dVerification) {
                    logD("VelvetecSDK", "handlePaymentResult need2dVerification get paymentParams")
                    // md falls back to an empty string, and the preAuth flag from paymentParams is
                    // sent as a yes/no value.
                    verify2dData = Verify2dData(
                        bill,
                        shopBillResult.md.orEmpty(),
                        shopBillResult.errorCode,
                        paymentParams.preAuth.toYesOrNo()
                    )
                    _destination.postValue("need_2d_verification_screen")
                } else if (shopBillResult.need3dVerification && shopBillResult.actionMPI != null) {
                    logD("VelvetecSDK", "handlePaymentResult need3dVerification get paymentParams")
                    verify3dData = Verify3dData(
                        shopBillResult.actionMPI,
                        shopBillResult.postData,
                        bill
                    )
                    _destination.postValue("need_3d_verification_screen")
                } else if (shopBillResult.created) {
                    logD("VelvetecSDK", "handlePaymentResult ho-ho-ho")
                    onTransactionSucceed(bill)
                } else {
                    logD("VelvetecSDK", "handlePaymentResult else")
                    onTransactionError(SdkException.wrongPaymentResponse)
                }
                // Returns here because each branch above has already reported success, navigation
                // or error, which skips the shared error call at the end.
                return
            } else {
                // A 2xx response with no result: an error in the body becomes the SdkException.
                val error = shopBillResponse.body()?.error
                if (error != null) {
                    logD("VelvetecSDK", "shopBillResponse.body()?.error")
                    logD("VelvetecSDK", "Error ${error.message}")
                    sdkException = SdkException(error.code, error.message)
                } else return
            }
        } else {
            // Non-2xx: the HTTP code becomes the error code, and the raw message or error body
            // string becomes the text.
            val code = shopBillResponse.raw().code
            val errorBody = shopBillResponse.errorBody()
            logD("VelvetecSDK", "handlePaymentResult/ERROR RESPONSE code = $code, errorBody = $errorBody")
            sdkException =
                SdkException(code.toLong(), "PaymentResult ${shopBillResponse.raw().message ?: errorBody.toString()}")
        }
        // Reached only from the body-error and HTTP-failure branches, each of which assigned
        // sdkException.
        onTransactionError(sdkException)
    }

    /**
     * runCatching catches any exception from sendReceipt, so a network or HTTP failure posts
     * false. Only the primary button state is reset on completion.
     */
    fun sendReceiptByEmail(id: String, email: String) {
        _viewState.value = ViewState.Option1Loading
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                sendReceipt(id, email)
            }.onSuccess { result ->
                _emailSent.postValue(result.result)
            }.onFailure {
                _emailSent.postValue(false)
            }
        }.invokeOnCompletion {
            _viewState.value = ViewState.Idle
        }
    }

    /**
     * Card payments send the stored card along with the code. Google Pay sends only the code and
     * the 2D data. A PAYED or PREAUTH status completes the payment. Unlike onTransactionSucceed,
     * this path posts the result and route itself and does not call the SDK payment callback.
     */
    fun verify2dBill() {
        _viewState.value = ViewState.Option1Loading
        CoroutineScope(Dispatchers.IO).launch {
            val shopBillVerifyResponse = try {
                if (paymentMethod != PaymentMethod.GPay)
                ApiFactory().shopBillVerifyApi.verify2dCard(
                    body = Verify2dCardRequest(
                        verificationCode = verificationCode,
                        card = velvetecCard,
                        verify2dData = verify2dData,
                    )
                )
            else
                ApiFactory().shopBillVerifyApi.verify2dGPAY(
                    body = Verify2dGPayRequest(
                        verificationCode = verificationCode,
                        verify2dData = verify2dData,
                    )
                )
            } catch (e: IOException) {
                onTransactionError(SdkException(0L, "verify2dBill/ ${e.message}"))
                return@launch
            }

            if (shopBillVerifyResponse.isSuccessful) {
                val body = shopBillVerifyResponse.body()
                if (body == null) {
                    logD("VelvetecSDK", "ERROR RESPONSE code = 000, message = no COMMISSION response body")
                    onTransactionError(
                        SdkException(0L, "no verify2dBill response body")
                    )
                    return@launch
                }
                if (body.error != null) {
                    logD("VelvetecSDK", "ERROR RESPONSE verify2dBill code = ${body.error.code}, message = ${body.error.message}")
                    onTransactionError(
                        SdkException(body.error.code, "verify2dBill/ ${body.error.message}")
                    )
                    return@launch
                }
                if (body.result != null) {
                    val result = body.result
                    logD("VelvetecSDK", "RESULT RESPONSE verify2dBill $result")
                    // Any other status is reported as error 2023, even when the HTTP call
                    // succeeded.
                    if (result.status in listOf("PAYED", "PREAUTH")) {
                        // The bill inside verify2dData is changed in place, then published as
                        // billSuccess.
                        verify2dData.bill.status = result.status
                        verify2dData.bill.receiptUrl = result.pdfUrl
                        verify2dData.bill.token = result.token
                        billSuccess = verify2dData.bill
                        _paymentResult.postValue(PaymentResult.Success(billSuccess, paymentMethod == PaymentMethod.GPay))
                        _destination.postValue("success_screen")
                    } else {
                        onTransactionError(
                            SdkException(
                                2023L,
                                "Card verification error.",
                            )
                        )
                    }
                }
            } else {
                val code = shopBillVerifyResponse.raw().code
                val errorBody = shopBillVerifyResponse.errorBody()
                logD("VelvetecSDK", "ERROR RESPONSE code = $code, errorBody = $errorBody")
                val message = shopBillVerifyResponse.raw().message ?: errorBody.toString()
                onTransactionError(
                    SdkException(code.toLong(), "verify2dBill/ $message")
                )
                return@launch
            }
        }.invokeOnCompletion {
            // Only the primary button is reset here, since the 2D screen uses only that button.
            logD("VelvetecSDK", "ppp04")
            _viewState.value = ViewState.Idle
        }
    }

    /**
     * The params are copied with the details' amount and receiver card number as the first two
     * copy arguments. The result replaces paymentParams before the commission request reads it.
     */
    fun payByToken(paymentParams: TokenPaymentParams, paymentDetails: TokenPaymentDetails) {
        velvetecCard = paymentDetails.senderCard
        transferToken = paymentDetails.token
        val newParams = paymentParams.copy(
            paymentDetails.amount,
            paymentDetails.receiverCardNumber
        )
        this.paymentParams = newParams
        paymentMethod = PaymentMethod.Token
        _viewState.value = ViewState.Option1Loading
        getCommission()
    }

    /**
     * A new ApiFactory is created on each call, and the same holds for the other request wrappers
     * below.
     */
    private suspend fun payShopBill(request: PayShopBillRequest): Response<ApiResponse<ShopBillResponse>> {
        return ApiFactory().shopBillApi.payShopBill(
            body = request
        )
    }

    private suspend fun payShopBillByGoogle(request: PayShopBillByGoogleRequest): Response<ApiResponse<ShopBillResponse>> {
        return ApiFactory().shopBillApi.payShopBillByGoogle(
            body = request
        )
    }

    private suspend fun getSignature(request: GetSignatureRequest): Response<ApiResponse<String>> {
        return ApiFactory().signatureApi.getSignature(
            body = request
        )
    }

    /**
     * Private overload used by proceedPayment. When the sender card's cvv2 equals a fixed marker
     * value, the secured token endpoint is used instead. Both requests carry the same fields.
     */
    private suspend fun payByToken(signature: String, billTime: String): Response<ApiResponse<ShopBillResponse>> {
        return if (velvetecCard.cvv2 != "ff°") {
            val request = PayShopBillByTokenRequest(
                billTime,
                velvetecCard,
                transferToken,
                paymentParams,
                signature,
            )
            ApiFactory().shopBillApi.payShopBillByToken(
                body = request
            )
        } else {
            val request = PaySecuredShopBillByTokenRequest(
                billTime,
                velvetecCard,
                transferToken,
                paymentParams,
                signature,
            )
            ApiFactory().shopBillApi.paySecuredShopBillByToken(
                body = request
            )
        }
    }

    /**
     * Arguments are positional in AuthorizeCardParams order. The expiration date goes through
     * toExpireDate, the fourth argument is null, and a missing description or bill number becomes
     * an empty string.
     */
    private suspend fun saveCard(billTime: String, signature: String): Response<ApiResponse<ShopBillResponse>> {
        val request = AuthorizeCardRequest(
            params = Params(
                AuthorizeCardParams(
                    paymentParams.payeeId,
                    velvetecCard.cardNumber,
                    velvetecCard.expirationDate.toExpireDate(),
                    null,
                    velvetecCard.cvv2,
                    paymentParams.description.orEmpty(),
                    paymentParams.billNumber.orEmpty(),
                    billTime,
                    signature,
                    paymentParams.emailAddress,
                )
            )
        )
        return ApiFactory().authorizeCardApi.authorizeCard(body = request)
    }

    /**
     * Draws payee, language, attributes and bill number from cardBillsParams, not paymentParams,
     * and sends no signature or bill time. The expiration date is reformatted with addCharAtIndex
     * instead of toExpireDate.
     */
    private suspend fun saveCardBills(): Response<ApiResponse<ShopBillResponse>> {
        val request = AuthorizeCardBillsRequest(
            params = Params(
                AuthorizeCardBillsParams(
                    lang = cardBillsParams.lang,
                    payeeId = cardBillsParams.payeeId,
                    cardNumber = velvetecCard.cardNumber,
                    expirationDate = addCharAtIndex(velvetecCard.expirationDate, '/', 2),
                    cvv2 = velvetecCard.cvv2,
                    attribute1 = cardBillsParams.attribute1,
                    contractNumber = cardBillsParams.contractNumber,
                    billNumber = cardBillsParams.billNumber
                )
            )
        )
        return ApiFactory().authorizeCardApi.authorizeCardBills(body = request)
    }

    /**
     * Requires paymentParams to be set, and, for every method but Google Pay, velvetecCard.
     * billTime is taken from the current time and shared by the signature and payment requests.
     */
    suspend fun proceedPayment() {
        val date = Calendar.getInstance().time
        val billTime: String = date.formatBillTime()
        // The signature call runs outside the try below, so an IOException from it reaches the
        // caller's catch. When the request fails or carries no result, the error is reported and
        // no payment is sent. SaveCardBills skips the call and always uses an empty string.
        val signature = if (paymentMethod != PaymentMethod.SaveCardBills) {
            val signatureResponse = getSignature(getSignatureRequest(billTime))
            val signatureResult = signatureResponse.body()?.result
            if (!signatureResponse.isSuccessful || signatureResult == null) {
                onTransactionError(SdkException(signatureResponse.raw().code.toLong(), "getSignature/ ${signatureResponse.body()?.error?.message ?: signatureResponse.raw().message}"))
                return
            }
            signatureResult
        } else ""
        logD("VelvetecSDK", "RESULT RESPONSE signature = $signature")
        // Catches IOException from the Google Pay, Token, SaveCard and SaveCardBills calls and
        // from handlePaymentResult. The Card branch has its own catch so its message names
        // payShopBill.
        try {
            val shopBillResponse = when (paymentMethod) {
                PaymentMethod.Card -> try {
                    payShopBill(getPayShopBillRequest(signature, billTime))
                } catch (e: IOException) {
                    onTransactionError(SdkException(0L, "PaymentMethod.Card ->payShopBill/ ${e.message}"))
                    return
                }
                PaymentMethod.GPay -> payShopBillByGoogle(getGPayShopBillRequest(signature, billTime))
                PaymentMethod.Token -> payByToken(signature, billTime)
                PaymentMethod.SaveCard -> saveCard(billTime, signature)
                PaymentMethod.SaveCardBills -> saveCardBills()
            }
            handlePaymentResult(shopBillResponse)
        } catch (e: IOException) {
            onTransactionError(SdkException(0L, "proceedPayment/ ${e.message}"))
            return
        }
    }

    /**
     * Returns the body type directly, so with Retrofit a non-2xx reply throws rather than
     * returning a Response. sendReceiptByEmail relies on runCatching to catch it.
     */
    private suspend fun sendReceipt(id: String, recipient: String): ReceiptResponse {
        return ApiFactory().sendReceiptApi.sendReceipt(
            body = SendReceiptRequest(
                params = Params(SendReceiptRequestParams(id = id, email = recipient))
            )
        )
    }

    /**
     * Resets both buttons without touching error, destination or results.
     */
    fun idle() {
        _viewState.value = ViewState.Idle
        _gPayBtnState.value = ViewState.Idle
    }

    /**
     * Entry point for UI code to report an error through the same path as network failures.
     */
    fun onError(err: SdkException) {
        onTransactionError(err)
    }

    /**
     * Only shows loading. Payment starts when payByGoogle is called with the token data.
     */
    fun onGPayButtonClicked() {
        _gPayBtnState.value = ViewState.Option2Loading
    }

    /**
     * Records error 2008 and resets only the Google Pay button. It does not navigate, post a
     * result or call the SDK callback.
     */
    fun onGPayTokenError() {
        error = SdkException(2008, "GooglePay token can not be empty.")
        _gPayBtnState.value = ViewState.Idle
    }

    /**
     * Steps run in this order: store the error, notify the SDK callback if one is registered, post
     * Failure, reset both buttons and navigate to the error screen.
     */
    fun onTransactionError(err: SdkException) {
        error = err
        logD("VelvetecSDK", "onTransactionError")
        VelvetecSDK.getPaymentCallback()?.paymentError(error.code, error.message)
        _paymentResult.postValue(PaymentResult.Failure(error))
        _viewState.value = ViewState.Idle
        _gPayBtnState.value = ViewState.Idle
        _destination.postValue("error_screen")
    }

    /**
     * The Google Pay flag comes from the current paymentMethod and is passed the same way to both
     * the callback and the posted Success.
     */
    fun onTransactionSucceed(bill: Bill) {
        billSuccess = bill
        val isGPay = paymentMethod == PaymentMethod.GPay
        VelvetecSDK.getPaymentCallback()?.paymentSuccess(billSuccess, isGPay)
        _paymentResult.postValue(PaymentResult.Success(billSuccess, isGPay))
        _viewState.value = ViewState.Idle
        _gPayBtnState.value = ViewState.Idle
        _destination.postValue("success_screen")
    }

    /**
     * Sets params, card and method before getCommission, which reads all three.
     */
    fun payByCard(paymentParams: CardPaymentParams, card: VelvetecCard) {
        this.paymentParams = paymentParams
        this.velvetecCard = card
        paymentMethod = PaymentMethod.Card
        _viewState.value = ViewState.Option1Loading
        getCommission()
    }

    /**
     * A malformed JSON string makes decodeFromString throw before any field is changed. No loading
     * state is set here, because onGPayButtonClicked already set the Google Pay button to loading.
     */
    fun payByGoogle(paymentParams: BasePaymentParams, googlePayPaymentData: String) {
        val googlePayTokenResponse = json.decodeFromString(GPayTokenResponse.serializer(), googlePayPaymentData)
        googlePayToken = googlePayTokenResponse.paymentMethodData.tokenizationData.token
        paymentMethod = PaymentMethod.GPay
        this.paymentParams = paymentParams
        getCommission()
    }

    /**
     * Same steps as the TokenPaymentParams overload, starting from TokenTransferParams.
     */
    fun payByToken(tokenTransferParams: TokenTransferParams, paymentDetails: TokenPaymentDetails) {
        velvetecCard = paymentDetails.senderCard
        transferToken = paymentDetails.token
        val newParams = tokenTransferParams.copy(
            paymentDetails.amount,
            paymentDetails.receiverCardNumber
        )
        this.paymentParams = newParams
        paymentMethod = PaymentMethod.Token
        _viewState.value = ViewState.Option1Loading
        getCommission()
    }

    /**
     * Skips the commission step and calls proceedPayment directly. The primary button is set to
     * loading inside the coroutine and reset on completion.
     */
    fun saveCard(paymentParams: SaveCardParams, card: VelvetecCard) {
        this.paymentParams = paymentParams
        this.velvetecCard = card
        paymentMethod = PaymentMethod.SaveCard
        CoroutineScope(Dispatchers.IO).launch {
            _viewState.value = ViewState.Option1Loading
            try {
                proceedPayment()
            } catch (e: IOException) {
                onTransactionError(SdkException(0L, "saveCard/ proceedPayment ${e.message ?: e.stackTraceToString()}"))
                return@launch
            }
        }.invokeOnCompletion {
            _viewState.value = ViewState.Idle
        }
    }

    fun saveCardBills(cardBillsParams: SaveCardBillsParams, card: VelvetecCard) {
        this.cardBillsParams = cardBillsParams
        // paymentParams must be initialized, because the 2D branch of handlePaymentResult reads
        // preAuth from it even though this method sends no signature.
        this.paymentParams = SaveCardParams(cardBillsParams.payeeId, null, cardBillsParams.billNumber)
        this.velvetecCard = card
        paymentMethod = PaymentMethod.SaveCardBills
        // Unlike saveCard, this path changes no button state before or after proceedPayment.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                proceedPayment()
            } catch (e: IOException) {
                onTransactionError(SdkException(0L, "saveCardBills/ proceedPayment ${e.message ?: e.stackTraceToString()}"))
                return@launch
            }
        }
    }
}
