/*
 * Maps each emitted account settings DTO to the domain AccountSettings and forwards it downstream,
 * converting customer type and loyalty status through extension mappers.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.AccountSettingsDto
import com.welvivio.domain.models.contract.AccountLoyaltySettings
import com.welvivio.domain.models.contract.AccountSettings
import contract.toCustomerType
import contract.toLoyaltyProgramStatus
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class LoyaltyAccountSettingsMapCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        return downstream.emit((run {
        val it = value as AccountSettingsDto
            AccountSettings(
            id = it.id, accountName = it.accountName, accountNumber = it.accountNumber, customerType = it.customerType.toCustomerType(),
            loyaltyPrograms = it.loyaltyPrograms.let {
                // The inner it shadows the DTO and refers to the loyalty block. A missing block
                // gives null loyaltyPrograms, and a missing non-current phone number becomes an
                // empty string rather than null.
                if (it != null) AccountLoyaltySettings(status = it.status.toLoyaltyProgramStatus(), nonCurrentConnectedPhoneNumber = it.nonCurrentConnectedPhoneNumber.orEmpty()) else null
            }
         )
         }))
    }
}
