package com.welvivio.data.repository

import mapper.ServiceTypeMapper
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentRequestDto
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentSaveDto
import com.welvivio.data.remote.dto.energy_payment.PaymentCardDto
import com.welvivio.data.remote.dto.energy_payment.PaymentCardUpdateRequestDto
import com.welvivio.data.remote.dto.energy_payment.SaveCardDto
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentRequest
import app.remote.api.EnergyPaymentsApi
import retrofit2.Response

/**
 * Each call returns the raw Retrofit Response, so HTTP error codes come back as unsuccessful
 * responses that callers must check; only network failures are thrown.
 */
class EnergyPaymentsRepositoryImpl(
    private val paymentApi: EnergyPaymentsApi,
) {
    suspend fun saveCard(
        cardMask: String,
        cardToken: String
    ): Response<PaymentCardDto> {
        return paymentApi.saveCard(
            SaveCardDto(
                cardMask,
                cardToken
            )
        )
    }

    suspend fun updateCard(
        cardId: Int,
        cardName: String
    ): Response<PaymentCardDto> {
        return paymentApi.updateCard(
            id = cardId,
            paymentCardUpdateRequestDto = PaymentCardUpdateRequestDto(cardName)
        )
    }

    suspend fun saveAutoPayment(
        autoPaymentData: AutoPaymentRequest
    ): Response<AutoPaymentSaveDto> {
        // A missing card id is sent as 0 rather than left out. Charge type and day are converted
        // through ServiceTypeMapper first.
        val dto = AutoPaymentRequestDto(
            accountId = autoPaymentData.accountId,
            cardId = autoPaymentData.cardId ?: 0,
            chargeType = ServiceTypeMapper.mapChargeType(autoPaymentData.chargeType),
            chargeDay = ServiceTypeMapper.mapChargeDay(autoPaymentData.chargeDay)
        )

        return paymentApi.saveAutoPayment(dto)
    }
}
