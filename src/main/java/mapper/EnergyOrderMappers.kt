package mapper

import app.mapper.EnergyOrderMapper
import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType
import energy.onboarding.EnergyOrder

/** The order as it is stored; EnergyOrderMapper does the work. */
fun EnergyOrderDto.toEnergyOrderEntity(): EnergyOrderEntity = EnergyOrderMapper.toEnergyOrderEntity(this)

/** Each order from the server as the domain reads it, through its stored form. */
fun List<EnergyOrderDto>.toEnergyOrders(): List<EnergyOrder> =
    map { EnergyOrderMapper.toEnergyOrder(EnergyOrderMapper.toEnergyOrderEntity(it)) }

/** The trading type by the name the server sends; an unknown name gives Unknown. */
fun toTradingType(value: String): TradingType = EnergyOrderMapper.toTradingType(value)
