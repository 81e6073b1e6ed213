/*
 * Wraps a downstream collector and turns each emitted accounts settings DTO into an
 * AccountsSettings object, building user accounts and other accounts separately and emitting one
 * result per incoming value.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.AccountsSettingsDto
import com.welvivio.domain.models.contract.AccountsSettings
import com.welvivio.domain.models.contract.OtherAccountSettings
import com.welvivio.domain.models.contract.UserAccountSettings
import contract.ContractMappers
import common.ServiceTypeMapper
import kotlinx.coroutines.flow.FlowCollector

class LoadLoyaltyAccountsFlowCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val dto = value as AccountsSettingsDto
        // A null user account list stays null rather than becoming empty; customer type, service
        // type and status go through the mappers while the other fields are copied as they are.
        val userAccounts = dto.userAccounts?.map { account ->
            UserAccountSettings(
                account.accountNumber,
                ContractMappers.toCustomerType(account.customerType),
                ServiceTypeMapper.toServiceType(account.applicationType),
                account.address,
                account.accountName,
                account.nonCurrentConnectedPhoneNumber,
                account.addedToCabinet,
                account.bonusBalance,
                ContractMappers.toLoyaltySettingsStatus(account.status)
            )
        }
        // Other accounts carry only number, customer type and service type, again staying null
        // when the list is absent.
        val otherAccounts = dto.otherAccounts?.map { account ->
            val customerType = ContractMappers.toCustomerType(account.customerType)
            val serviceType = ServiceTypeMapper.toServiceType(account.applicationType)
            OtherAccountSettings(account.accountNumber, customerType, serviceType)
        }
        downstream.emit(AccountsSettings(userAccounts, otherAccounts))
    }
}
