/*
 * Converts a tariff plan info DTO into the domain TariffPlanInfo, acting as a FlowCollector
 * between an upstream of DTOs and a downstream collector. For each emitted value it maps every
 * tariff plan, translating the upfront payment string and the trading type and copying both
 * description lists. It then parses the two shipping dates and emits one combined result
 * downstream.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.tariffs.TariffPlanInfoDto
import com.welvivio.domain.models.energy_order.tariff_plans.PaymentType
import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan
import com.welvivio.domain.utils.parseDateTime
import kotlinx.coroutines.flow.FlowCollector
import mapper.toTradingType
import tariff.TariffFullDescription
import tariff.TariffPlanInfo
import tariff.TariffShortDescription

/**
 * Each emit produces exactly one downstream emission and suspends until the downstream collector
 * has handled it.
 */
class TariffPlansInfoMapper(
    private val downstream: FlowCollector<TariffPlanInfo>
) : FlowCollector<TariffPlanInfoDto> {

    override suspend fun emit(value: TariffPlanInfoDto) {
        // Plans keep their input order. Example: an upfrontPaymentType of "HalfUpfrontPayment"
        // gives PaymentType.HalfUpfrontPayment, while any other string, including one that differs
        // only in case, gives PaymentType.Unknown.
        val mappedTariffPlans = value.tariffPlans.map { dto ->
            // Calculate upfrontPaymentType before creating TariffPlan
            val upfrontType = when (dto.upfrontPaymentType) {
                "FullUpfrontPayment" -> PaymentType.FullUpfrontPayment
                "HalfUpfrontPayment" -> PaymentType.HalfUpfrontPayment
                else -> PaymentType.Unknown
            }

            // Calculate tradingType before creating TariffPlan
            val mappedTradingType = toTradingType(dto.tradingType)

            // Map tariffFullDescription
            val mappedFull = dto.tariffFullDescription.map { item ->
                    TariffFullDescription(
                        item.iconId,
                        item.markDown,
                        item.tariffInfoId
                    )
                }

            // Map tariffShortDescription
            val mappedShort = dto.tariffShortDescription.map { item ->
                TariffShortDescription(
                    item.iconId,
                    item.markDown,
                    item.tariffInfoId
                )
            }

            // Every plan field other than the payment type, the trading type and the two
            // description lists is copied unchanged from the DTO.
            TariffPlan(
                actualTariffId = dto.actualTariffId,
                tariffBillingId = dto.tariffBillingId,
                tariffCapacity = dto.tariffCapacity,
                tariffName = dto.tariffName,
                tariffShortName = dto.tariffShortName,
                tariffTitle = dto.tariffTitle,
                tariffValidityPeriod = dto.tariffValidityPeriod,
                tariffCe = dto.tariffCe,
                tariffCi = dto.tariffCi,
                tariffUpPrice = dto.tariffUpPrice,
                tariffFullPrice = dto.tariffFullPrice,
                tariffTolerance = dto.tariffTolerance,
                upfrontPaymentType = upfrontType,
                tradingType = mappedTradingType,
                tariffFullDescription = mappedFull,
                tariffShortDescription = mappedShort
            )
        }
        // The dates are parsed only after all plans are mapped, so an exception in any plan
        // mapping stops before parsing and nothing is emitted downstream.
        downstream.emit(
            TariffPlanInfo(
                value.shippingDate.parseDateTime(),
                value.shippingMonthChangeDay.parseDateTime(),
                mappedTariffPlans,
            )
        )
    }
}
