/*
 * Validates all metering points of the current order and turns the returned error into a one-off
 * UI event.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MissingFieldsError
import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.NoMeteringPointsError

suspend fun ElectricityMeteringPointsViewModel.validateAndConfirmAllMeteringPoints() {
    val orderId = getOrderId()
    val error = removeMeteringPointUseCase.validateAll(orderId)

    // An error that matches no branch sends no event. UNKNOWN opens the documents, reading the
    // order id a second time.
    when {
        error == NoMeteringPointsError.NO_FORECASTS -> {
            sendSingleEvent(SimpleEvent.NO_FORECASTS)
        }

        error is MissingFieldsError -> {
            sendSingleEvent(ShowMissingFieldsNotification(error.fields))
        }

        error == NoMeteringPointsError.NO_POINTS -> {
            sendSingleEvent(SimpleEvent.NO_METERING_POINTS)
        }

        error == NoMeteringPointsError.UNKNOWN -> {
            sendSingleEvent(OpenDocumentsEvent(getOrderId()))
        }
    }
}
