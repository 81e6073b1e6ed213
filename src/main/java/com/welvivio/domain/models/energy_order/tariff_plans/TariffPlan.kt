/*
 * Holds one tariff plan's identifiers, names, prices, payment and trading types, and description
 * lists as an immutable value; implementing Serializable means every field's runtime object must
 * also be serializable.
 */
package com.welvivio.domain.models.energy_order.tariff_plans

import tariff.TariffFullDescription
import tariff.TariffShortDescription
import java.io.Serializable

/**
 * Omitted prices and coefficients become 0.0, tariffTolerance needs an explicit value (possibly
 * null), and equality includes isTariffPlanSelected.
 */
data class TariffPlan(
    val actualTariffId: Int,
    val tariffBillingId: Int,
    val tariffCapacity: Int,
    val tariffName: String,
    val tariffShortName: String,
    val tariffTitle: String,
    val tariffValidityPeriod: Int,
    val tariffCe: Double = 0.0,
    val tariffCi: Double = 0.0,
    val tariffUpPrice: Double = 0.0,
    val tariffFullPrice: Double = 0.0,
    val tariffTolerance: Double?,
    val upfrontPaymentType: PaymentType,
    val tradingType: TradingType,
    val tariffFullDescription: List<TariffFullDescription>,
    val tariffShortDescription: List<TariffShortDescription>,
    val isTariffPlanSelected: Boolean = false
): Serializable
