/*
 * Models the options a personal account can offer as a sealed family: every variant carries the
 * account id, service type and customer type held by the base, and some add their own payload,
 * such as a monthly forecast, a metering point count or a tariff display name. Because the
 * hierarchy is sealed, a when over AccountOption can cover every variant without an else branch.
 */
package com.welvivio.domain.models.energy_personal_account

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import java.io.Serializable
import java.time.Month

/**
 * Subclasses override the open base properties in their own constructors, so data class equals,
 * hashCode and copy take them into account.
 */
sealed class AccountOption(
    open val accountId: Int,
    open val serviceType: ServiceType,
    open val customerType: CustomerType
): Serializable {
    data class ConsumptionForecast(
        override val accountId: Int,
        override val serviceType: ServiceType,
        override val customerType: CustomerType,
        val forecast: Int,
        val month: Month
    ): AccountOption(accountId, serviceType,customerType)

    /**
     * Variants without payload are equal whenever their three shared fields match.
     */
    data class ShowFeesHistory(
        override val accountId: Int,
        override val serviceType: ServiceType,
        override val customerType: CustomerType
    ): AccountOption(accountId, serviceType,customerType)

    data class ShowReadingsHistory(
        override val accountId: Int,
        override val serviceType: ServiceType,
        override val customerType: CustomerType
    ): AccountOption(accountId, serviceType,customerType)

    data class MeteringPoints(
        override val accountId: Int,
        override val serviceType: ServiceType,
        override val customerType: CustomerType,
        val count: Int
    ): AccountOption(accountId, serviceType,customerType)

    data class Tariff(
        override val accountId: Int,
        override val serviceType: ServiceType,
        override val customerType: CustomerType,
        val displayName: String
    ): AccountOption(accountId, serviceType,customerType)

    data class Invoices(
        override val accountId: Int,
        override val serviceType: ServiceType,
        override val customerType: CustomerType
    ): AccountOption(accountId, serviceType,customerType)

    data class Payments(
        override val accountId: Int,
        override val serviceType: ServiceType,
        override val customerType: CustomerType
    ): AccountOption(accountId, serviceType,customerType)
}
