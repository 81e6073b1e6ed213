/*
 * Turns a map of B2B payment DTOs, keyed by account id text, into AccountB2BPayments objects, one
 * per entry, and wraps the list with toFlow.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_payment.PaymentsB2bDto
import com.welvivio.domain.models.energy_common.ServiceType
import extensions.toFlow
import app.payments.AccountB2BPayments
import app.ui.util.UiUtils

fun loadEnergyPersonalB2bAccountsPaymentsToFlow(
    map: Map<String, PaymentsB2bDto>,
) = map
    .map {
        // Keys must be numeric text; a key like "abc" throws NumberFormatException and stops the
        // whole conversion.
        val key = it.key.toInt()
        val value = it.value

        val currentPayments = UiUtils
            .toEnergyPayments(value.currentPayments)
        val futuresPayments = UiUtils
            .toEnergyPayments(value.futurePayments)
        val overPayments = UiUtils
            .toEnergyPayments(value.overPayments)

        // The service type is always Unknown here.
        AccountB2BPayments(
            key,
            ServiceType.Unknown,
            currentPayments,
            futuresPayments,
            overPayments,
            value.canBePaid,
        )
    }
    .toList()
    .toFlow()
