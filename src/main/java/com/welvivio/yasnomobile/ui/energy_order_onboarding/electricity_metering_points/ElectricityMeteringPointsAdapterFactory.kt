package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint

/**
 * The points' adapter built from the screen's callbacks, each handed to the adapter callback that
 * the card's views invoke for it: the menu icon (point, whether it can be deleted), a tap on a
 * point, save, cancel, the name field (name, validate now), the EIC field (EIC, validate now), the
 * link in a point's EIC error (order id), the "same consumption" toggle, a forecast field (index,
 * amount text, validate now) and the locality field.
 */
fun ElectricityMeteringPointsAdapter(
    content: MeteringPointsContent,
    onMenuClick: (meteringPoint: ElectricityMeteringPoint, canDelete: Boolean) -> Unit,
    onMeteringPointClick: (meteringPoint: ElectricityMeteringPoint) -> Unit,
    onSaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    onNameChanged: (name: String, isValid: Boolean) -> Unit,
    onEicChanged: (Pair<String, Boolean>) -> Unit,
    onAddressChanged: (orderId: Int) -> Unit,
    onZonesChanged: (isSameConsumption: Boolean) -> Unit,
    onConsumptionChanged: (Triple<Int, String, Boolean>) -> Unit,
    onLocalityClick: () -> Unit,
): ElectricityMeteringPointsAdapter = ElectricityMeteringPointsAdapter(
    content,
    { meteringPoint: Any?, canDelete: Any? -> onMenuClick(meteringPoint as ElectricityMeteringPoint, canDelete as Boolean) },
    { meteringPoint: Any? -> onMeteringPointClick(meteringPoint as ElectricityMeteringPoint) },
    { _: Any? -> onSaveClick() },
    { _: Any? -> onCancelClick() },
    { name: Any?, requiresValidation: Any? -> onNameChanged(name as String, requiresValidation as Boolean) },
    { eic: Any?, requiresValidation: Any? -> onEicChanged(Pair(eic as String, requiresValidation as Boolean)) },
    { index: Any?, amount: Any?, requiresValidation: Any? ->
        onConsumptionChanged(Triple(index as Int, amount as String, requiresValidation as Boolean))
    },
    { isSameConsumption: Any? -> onZonesChanged(isSameConsumption as Boolean) },
    { orderId: Any? -> onAddressChanged(orderId as Int) },
    { onLocalityClick() },
)
