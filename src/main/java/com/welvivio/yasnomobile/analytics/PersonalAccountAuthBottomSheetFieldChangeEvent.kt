/*
 * Builds the analytics event for a field being filled in the personal account auth bottom sheet,
 * with the account type and field.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.energy_common.CustomerType

/**
 * The field param is the field's value property.
 */
data class PersonalAccountAuthBottomSheetFieldChangeEvent(
    val customerType: CustomerType,
    val field: PersonalAccountAuthField,
) : AnalyticsEvent(
    name = "pacc_auth_botmsht_field_fill",
    params = mapOf(
        "account_type" to customerType.analyticsName(),
        "auth_form_field" to field.value,
    )
)
