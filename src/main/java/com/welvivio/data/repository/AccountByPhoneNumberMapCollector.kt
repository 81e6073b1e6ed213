/*
 * Adapts a flow of account DTOs looked up by phone number into domain AccountByPhoneNumber lists:
 * each emitted list is mapped element by element and forwarded to downstream as one list.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_contract.AccountByPhoneNumberDto
import com.welvivio.domain.models.energy_personal_account.AccountByPhoneNumber
import customertype.parseCustomerType
import kotlinx.coroutines.flow.FlowCollector
import typemapper.toApplicationType
import typemapper.toEntityType

/**
 * Аккаунт по номеру телефона.
 * Преобразование [AccountByPhoneNumberDto] в [AccountByPhoneNumber].
 */
class AccountByPhoneNumberMapCollector(
    val downstream: FlowCollector<List<AccountByPhoneNumber>>,
) : FlowCollector<List<AccountByPhoneNumberDto>> {
    /**
     * Runs in the caller's coroutine and suspends until downstream has handled the mapped list; an
     * empty input list yields an empty emitted list.
     */
    override suspend fun emit(value: List<AccountByPhoneNumberDto>) {
        downstream.emit(
            value.map {
                // Id, name, account number, address and debt are copied unchanged, while the
                // entity, customer and application types go through the imported converters.
                AccountByPhoneNumber(
                    id = it.id,
                    entityType = it.entityType.toEntityType(),
                    customerType = it.customerType.parseCustomerType(),
                    name = it.name,
                    applicationType = it.applicationType.toApplicationType(),
                    accountNumber = it.accountNumber,
                    address = it.address,
                    debt = it.debt
                )
            })
    }

}
