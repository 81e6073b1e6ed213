/*
 * Wraps a collector of full auto-payment info so that it accepts the remote DTO. Each emitted DTO
 * is converted field by field into the domain model and passed downstream once per emission. The
 * nested card and last-transaction objects are mapped only when they are present.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentFullInfoDto
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentCard
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentFullInfo
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentIssueType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentLastTransaction
import kotlinx.coroutines.flow.FlowCollector
import common.ServiceTypeMapper
import typemapper.toChargeDay
import typemapper.toChargeType
import typemapper.toPaymentState
import app.ui.util.UiUtils

internal class AutoPaymentFullInfoMapper(
    private val downstream: FlowCollector<AutoPaymentFullInfo>
) : FlowCollector<AutoPaymentFullInfoDto> {
    override suspend fun emit(value: AutoPaymentFullInfoDto) {

        val mappedModel = AutoPaymentFullInfo(
            id = value.id,
            accountId = value.accountId,
            accountNumber = value.accountNumber,
            name = value.name,
            address = value.address,
            applicationType = ServiceTypeMapper.toServiceType(value.applicationType),
            state = value.state.toPaymentState(),
            chargeType = value.chargeType.toChargeType(),
            chargeDay = value.chargeDay.toChargeDay(),
            card = value.card?.let {
                AutoPaymentCard(
                    id = it.id,
                    cardMask = it.cardMask,
                    paymentSystem = UiUtils.parsePaymentSystem(it.paymentSystem),
                    name = it.name,
                    imageUrl = it.imageUrl,
                    isActiveAutoPayment = it.isActiveAutoPayment
                )
            },
            lastTransaction = value.lastTransaction?.let {
                AutoPaymentLastTransaction(
                    id = it.id,
                    issue = when (it.issue) {
                        "Limit" -> AutoPaymentIssueType.Limit
                        "Bank" -> AutoPaymentIssueType.Bank
                        else -> AutoPaymentIssueType.Unknown
                    }
                )
            },
        )

        // Emission suspends until the downstream collector has handled the model.
        downstream.emit(mappedModel)
    }
}
