/*
 * Maps each personal account DTO into a domain Account with optional B2B and B2C details, parsed
 * type fields and a list of options chosen by customer type. For each account the details are
 * built first, because the options read from them: the B2B metering point count and tariff, and
 * the B2C special name or tariff name. The whole list is mapped before a single downstream
 * emission, so an exception from any mapping step on any account means nothing is emitted for that
 * list.
 */
package com.welvivio.data.repository

import app.mapper.TariffAccountMapper
import app.ui.util.UiUtils
import com.welvivio.data.remote.dto.EnergyPersonalAccountDto
import com.welvivio.data.remote.dto.TariffB2cDetailsDto
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_personal_account.Account
import com.welvivio.domain.models.energy_personal_account.AccountDetails
import com.welvivio.domain.models.energy_personal_account.AccountOption
import com.welvivio.domain.models.energy_personal_account.B2bDetailAccount
import com.welvivio.domain.models.energy_personal_account.B2cDetailAccount
import com.welvivio.domain.models.energy_personal_account.CurrentForecast
import com.welvivio.domain.models.energy_personal_account.TariffB2bAccount
import com.welvivio.domain.utils.parseDateTime
import common.ServiceTypeMapper
import kotlinx.coroutines.flow.FlowCollector

class PersonalAccountsMapper(
    @JvmField val downstream: FlowCollector<List<Account>>,
) : FlowCollector<List<EnergyPersonalAccountDto>> {

    override suspend fun emit(value: List<EnergyPersonalAccountDto>) {
        val mappedAccounts = value.map { dto ->
            val details = dto.details

            // B2B details exist only when the DTO has a b2B block. Tariff and forecast inside it
            // stay null when absent, and their date strings are parsed only when present.
            val b2bDetails = details.b2B?.let { b2b ->
                B2bDetailAccount(
                    tariff = b2b.tariff?.let { tariff ->
                        TariffB2bAccount(
                            tariffBillingId = tariff.tariffBillingId,
                            actualTariffId = tariff.actualTariffId,
                            tariffName = tariff.tariffName,
                            tariffShortName = tariff.tariffShortName,
                            expirationDate = tariff.expirationDate?.parseDateTime(),
                        )
                    },
                    currentForecast = b2b.currentForecast?.let { forecast ->
                        CurrentForecast(
                            relevantLimit = forecast.relevantLimit,
                            relevantDate = forecast.relevantDate?.parseDateTime(),
                        )
                    },
                    meteringPointsCount = b2b.meteringPointsCount,
                )
            }

            // Only tariff entries that are TariffB2cDetailsDto instances are kept. A missing
            // address becomes an empty string.
            val b2cDetails = details.b2C?.let { b2c ->
                B2cDetailAccount(
                    tariff = b2c.tariff.filterIsInstance<TariffB2cDetailsDto>().map { dto ->
                        TariffAccountMapper.toTariffB2cAccount(dto)
                    },
                    address = b2c.address.orEmpty(),
                    specialName = b2c.specialName,
                )
            }

            // These parsed values are computed once and shared by every option and by the Account.
            val customerType = UiUtils.parseCustomerType(dto.customerType)
            val type = ServiceTypeMapper.parseServiceType(dto.type)
            val accountId = dto.id

            // Business accounts get invoices, payments, metering points and possibly tariff.
            // Consumer accounts get a fixed list of four options.
            val accountOptions = when (customerType) {
                // A mutable list is used because the tariff entry is conditional. The order is
                // invoices, payments, metering points, then tariff.
                CustomerType.Business -> mutableListOf<AccountOption>().apply {
                    add(AccountOption.Invoices(accountId, type, customerType))
                    add(AccountOption.Payments(accountId, type, customerType))
                    // A missing b2B block gives a count of 0, so the metering points option is
                    // still shown, with count 0.
                    add(
                        AccountOption.MeteringPoints(
                            accountId = accountId,
                            serviceType = type,
                            customerType = customerType,
                            count = b2bDetails?.meteringPointsCount ?: 0,
                        )
                    )
                    val tariff = b2bDetails?.tariff
                    // The tariff option is added only when a B2B tariff exists and
                    // isDefaultTariff() is false; otherwise the list has three entries.
                    if (tariff != null && !tariff.isDefaultTariff()) {
                        add(
                            AccountOption.Tariff(
                                accountId = accountId,
                                serviceType = type,
                                customerType = customerType,
                                displayName = tariff.getDisplayName(),
                            )
                        )
                    }
                }
                // These four options always appear in this order, even without B2C details. For
                // example, specialName "X" gives "X"; a null specialName with tariff name "T"
                // gives "T__replace_tariff_dimension__"; if both are null, the result is an empty
                // string.
                CustomerType.Consumer -> listOf(
                    AccountOption.ShowFeesHistory(
                        accountId = accountId,
                        serviceType = type,
                        customerType = customerType,
                    ),
                    AccountOption.ShowReadingsHistory(
                        accountId = accountId,
                        serviceType = type,
                        customerType = customerType,
                    ),
                    AccountOption.Payments(accountId, type, customerType),
                    AccountOption.Tariff(
                        accountId = accountId,
                        serviceType = type,
                        customerType = customerType,
                        // Without a special name, the tariff name gets a dimension placeholder suffix
                        displayName = b2cDetails?.specialName
                            ?: (b2cDetails?.getTariffName()?.let { it + "__replace_tariff_dimension__" }).orEmpty(),
                    ),
                )
            }

            // Either detail object may be null here. Unlike the optional dates above, createdOn is
            // always parsed.
            val account = Account(
                id = accountId,
                accountNumber = dto.accountNumber,
                accountName = dto.accountName,
                orderStatus = ServiceTypeMapper.parseOrderStatus(dto.status),
                applicationType = type,
                createdOn = dto.createdOn.parseDateTime(),
                customerType = customerType,
                details = AccountDetails(
                    b2c = b2cDetails,
                    b2b = b2bDetails,
                ),
                options = accountOptions,
                region = TariffAccountMapper.toAccountRegion(dto.region),
            )

            account
        }

        // One emission carries all accounts in input order, and an empty input list is forwarded
        // as empty.
        downstream.emit(mappedAccounts)
    }
}
