package common

import com.welvivio.data.remote.dto.base.MeteringReadingDto
import com.welvivio.data.remote.dto.fee.CorrectionDto
import com.welvivio.data.remote.dto.fee.FeeDto
import com.welvivio.data.remote.dto.fee.UsageAmountDto
import com.welvivio.data.remote.dto.TariffB2cDetailsDto
import com.welvivio.domain.models.ReadingType
import com.welvivio.domain.models.energy_common.OrderStatus
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.energy_common.TariffZoneType
import com.welvivio.domain.models.fee.Fee
import com.welvivio.domain.utils.parseDateTime
import feeitems.Correction
import feeitems.UsageAmount
import typemapper.toApplicationType
import typemapper.toTariffZoneType

/**
 * The server's type names turned into the domain enums, and the fee DTO into the domain fee. Names
 * are matched without regard to case; an unknown one gives the enum's fallback.
 */
object ServiceTypeMapper {

    /** [value] rounded to the nearest whole number (the chart's scale rounding). */
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)


    @JvmStatic
    fun toServiceType(value: String?): ServiceType = value.toApplicationType()

    @JvmStatic
    fun parseServiceType(value: String?): ServiceType = toServiceType(value)

    /** An unknown status counts as NotSelected. */
    @JvmStatic
    fun toOrderStatus(value: String?): OrderStatus =
        OrderStatus.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: OrderStatus.NotSelected

    @JvmStatic
    fun parseOrderStatus(value: String?): OrderStatus = toOrderStatus(value)

    @JvmStatic
    fun toTariffZoneType(value: String?): TariffZoneType = value.toTariffZoneType()

    /** An unknown reading type counts as AccrualPerMonth. */
    @JvmStatic
    fun toReadingType(value: String?): ReadingType =
        ReadingType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: ReadingType.AccrualPerMonth

    /**
     * Missing balances count as 0; each usage period keeps its meters and zone tariffs in the
     * server's order.
     */
    @JvmStatic
    fun toFee(dto: FeeDto): Fee = Fee(
        id = dto.id,
        applicationType = toServiceType(dto.applicationType),
        accountId = dto.accountId,
        type = toReadingType(dto.type),
        usageAmount = dto.usageAmount?.filterIsInstance<UsageAmountDto>()?.map { usage ->
            UsageAmount(
                start = usage.from?.parseDateTime(),
                end = usage.to?.parseDateTime(),
                meters = usage.consumptions.orEmpty().filterIsInstance<MeteringReadingDto>()
                    .map { UsageAmount.Meter(toTariffZoneType(it.zone), it.value.toDouble()) },
                zones = usage.tariff.orEmpty().filterIsInstance<TariffB2cDetailsDto>()
                    .map { UsageAmount.Zone(toTariffZoneType(it.zone), it.price) },
            )
        },
        corrections = dto.corrections?.filterIsInstance<CorrectionDto>()?.map {
            Correction(it.date?.parseDateTime(), it.amount ?: 0.0)
        },
        sum = dto.sum,
        balanceDifference = dto.balanceDifference ?: 0.0,
        balance = dto.balance ?: 0.0,
        date = dto.date?.parseDateTime(),
        createdOn = dto.createdOn?.parseDateTime(),
    )

    /** A percentage rounded to the nearest whole number, for example 12.6 to 13.0. */
    @JvmStatic
    fun round(value: Double): Double = kotlin.math.round(value)
}
