package editing

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointNameValidationError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.UnusedElectricityEvent

/**
 * The name editor of the metering-point screens (the graph builds it around the check it calls
 * ElectricityEvent): a point gets its new name, and with validation a blank name is marked empty.
 */
class AccountStore(
    private val nameValidator: UnusedElectricityEvent
) {
    fun updateName(
        meteringPoint: ElectricityMeteringPoint,
        newName: String,
        requiresValidation: Boolean
    ): ElectricityMeteringPoint = meteringPoint.copy(
        name = newName,
        nameValidationError = if (requiresValidation && newName.isBlank()) {
            MeteringPointNameValidationError.IsEmpty
        } else {
            MeteringPointNameValidationError.None
        }
    )
}
