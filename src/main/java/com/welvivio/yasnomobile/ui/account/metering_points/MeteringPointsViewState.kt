package com.welvivio.yasnomobile.ui.account.metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint

/** The screen's state type: the view model's ViewState (Idle, Loading, LoadedData). */
typealias ListConnectedEnergyMeteringPointsViewState = ViewState

/** The screen's one-off event type: the view model sends ErrorState through BaseViewModel<ViewState, Any>. */
typealias ListConnectedEnergyMeteringPointsErrorState = Any

/** The metering points to list; enabled only when loaded points exist. */
class MeteringPointItems(val isEnabled: Boolean, val data: List<ElectricityMeteringPoint>)

/** LoadedData's points as list items; any other state has none, so the empty state shows. */
val ViewState.meteringPointItems: MeteringPointItems
    get() = if (this is LoadedData) {
        MeteringPointItems(meteringPoints.isNotEmpty(), meteringPoints)
    } else {
        MeteringPointItems(false, emptyList())
    }
