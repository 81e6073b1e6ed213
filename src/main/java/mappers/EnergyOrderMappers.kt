package mappers

import app.mapper.EnergyOrderMapper
import com.welvivio.domain.models.energy_common.OrderStatus
import common.ServiceTypeMapper
import com.welvivio.data.local.database.energy_order.ElectricityMeteringPointEntity
import com.welvivio.data.local.database.energy_order.EnergyOrderEntity
import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointDto
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint

/** The order as it is stored; EnergyOrderMapper does the work. */
fun EnergyOrderDto.toEnergyOrderEntity(): EnergyOrderEntity = EnergyOrderMapper.toEnergyOrderEntity(this)

/** The metering point as it is stored. */
fun ElectricityMeteringPointDto.toMeteringPointEntity(): ElectricityMeteringPointEntity =
    EnergyOrderMapper.toMeteringPointEntity(this)

/** The stored metering point as the domain reads it. */
fun ElectricityMeteringPointEntity.toMeteringPoint(): ElectricityMeteringPoint = EnergyOrderMapper.toMeteringPoint(this)

/** The order status by the name the server sends (case ignored); an unknown name gives NotSelected. */
fun String?.toOrderStatus(): OrderStatus = ServiceTypeMapper.toOrderStatus(this)
