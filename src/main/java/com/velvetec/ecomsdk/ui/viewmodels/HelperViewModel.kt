/*
 * Keeps card-form state and helper logic for token payments and transfers. The card, CVV, amount
 * and receiver fields are SavedStateHandler delegates over the SavedStateHandle, with the defaults
 * given here. A card scan writes the number and expiry and then emits on cardScannedEvent, and a
 * GPay click emits on getGPayToken. The paymentDetails overloads combine the stored fields with
 * the passed params, and two threshold checks decide whether a payment skips CVV or allows
 * fingerprint.
 */
package com.velvetec.ecomsdk.ui.viewmodels

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvetec.ecomsdk.VelvetecSDK
import com.velvetec.ecomsdk.data.VelvetecCard
import com.velvetec.ecomsdk.data.TokenPaymentParams
import com.velvetec.ecomsdk.data.TokenTransferParams
import com.velvetec.ecomsdk.data.inner.TokenPaymentDetails
import com.velvetec.ecomsdk.ui.card.CardPaymentMethod
import com.velvetec.ecomsdk.util.SavedStateHandler
import io.card.payment.CreditCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class HelperViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    var cardNumber: String by SavedStateHandler(savedStateHandle,"")
    var expirationDate: String  by SavedStateHandler(savedStateHandle,"")    // <month><year % 100>, zero-padded MMYY
    var cvv2: String by SavedStateHandler(savedStateHandle,"")

    /**
     * Both flows have no replay, so an emit made while nothing is collecting is dropped.
     */
    private val _cardScannedEvent = MutableSharedFlow<CreditCard>()
    val cardScannedEvent = _cardScannedEvent as SharedFlow<CreditCard>

    private val _getGPayToken = MutableSharedFlow<Unit>()
    val getGPayToken = _getGPayToken as SharedFlow<Unit>

    var senderCvv2: String by SavedStateHandler(savedStateHandle,"")
    var amount: Double by SavedStateHandler(savedStateHandle,1.0)
    var receiverCardNumber: String by SavedStateHandler(savedStateHandle,"")

    fun setsAmount(amount: Double) {
        this.amount = amount
    }

    /**
     * With a threshold of 100, a bill of 100 gives false here and true in noCvvNeeded, so for one
     * bill both checks are never true together.
     */
    fun fingerprintEnabled(tokenPaymentParams: TokenPaymentParams, biometricManager: BiometricManager) : Boolean {
        return VelvetecSDK.getFingerprintPaymentEnable()
                && tokenPaymentParams.billAmount > VelvetecSDK.getBillAmountWithoutCvvConfirmation()
                && biometricManager.canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun onCardScanned(creditCard: CreditCard) {
        // The fields are set before the emit, so collectors of cardScannedEvent read the new
        // number and expiry.
        CoroutineScope(Dispatchers.Default).launch {
            this@HelperViewModel.cardNumber = creditCard.cardNumber
            if (creditCard.expiryYear != 0 && creditCard.expiryMonth != 0)
                // MMYY as the card form writes it, each part zero-padded: year 2027, month 3 gives
                // "0327". If either field is 0, the previous expirationDate is kept.
                this@HelperViewModel.expirationDate = creditCard.expiryMonth.toString().padStart(2, '0') +
                        (creditCard.expiryYear % 100).toString().padStart(2, '0')
            _cardScannedEvent.emit(creditCard)
        }
    }

    /**
     * A missing description or token becomes an empty string.
     */
    fun paymentDetails(tokenPaymentParams: TokenPaymentParams) =
        TokenPaymentDetails(
            VelvetecCard(tokenPaymentParams.cardMask, "", senderCvv2.ifEmpty { "ff°" }),
            tokenPaymentParams.description ?: "",
            tokenPaymentParams.billAmount,
            tokenPaymentParams.token ?: ""
        )

    /**
     * The receiver card number fills the description slot. The amount is the stored value from
     * setsAmount, which defaults to 1.0. The sender CVV is passed as stored, even if empty.
     */
    fun paymentDetails(tokenTransferParams: TokenTransferParams) =
        TokenPaymentDetails(
            VelvetecCard(tokenTransferParams.cardMask, "", senderCvv2),
            receiverCardNumber,
            amount,
            tokenTransferParams.token ?: ""
        )

    fun getVelvetecCard() = VelvetecCard(cardNumber, expirationDate, cvv2)

    fun getPaymentMethod(cardEnabled: Boolean, gPayEnabled: Boolean) : CardPaymentMethod {
        return if (!cardEnabled) CardPaymentMethod.Card
        else if (gPayEnabled) CardPaymentMethod.GPay
        else CardPaymentMethod.Both
    }

    fun noCvvNeeded(tokenPaymentParams: TokenPaymentParams): Boolean =
        VelvetecSDK.getBillAmountWithoutCvvConfirmation() >=
                tokenPaymentParams.billAmount


    fun onGPayButtonClicked() = viewModelScope.launch {
        _getGPayToken.emit(Unit) // Don't pass parameters
    }
}
