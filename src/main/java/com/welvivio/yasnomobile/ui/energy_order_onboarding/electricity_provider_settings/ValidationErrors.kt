package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings

import com.welvivio.domain.models.energy_common.Region

/**
 * The provider settings could not be saved: each flag marks a field the user still has to fill.
 */
data class ValidationErrors(
    val region: Region?,
    val operatorError: Boolean,
    val supplierError: Boolean,
    val customSupplierError: Boolean,
) : ViewState()
