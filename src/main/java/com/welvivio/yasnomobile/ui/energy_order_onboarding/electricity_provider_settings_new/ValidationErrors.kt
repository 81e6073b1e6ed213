package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new

import com.welvivio.domain.models.energy_order.electricity_provider_settings.DistributionSystemOperator

/**
 * The provider settings could not be saved: each flag marks a field the user still has to fill.
 */
data class ValidationErrors(
    val selectedOperator: DistributionSystemOperator?,
    val operatorError: Boolean,
    val regionError: Boolean,
    val supplierError: Boolean,
) : ViewState()
