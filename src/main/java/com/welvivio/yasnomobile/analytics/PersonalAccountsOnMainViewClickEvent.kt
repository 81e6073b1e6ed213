/*
 * Builds the analytics event for tapping a personal account on the main screen, deriving product
 * and status params from the contract and adding its list position.
 */
package com.welvivio.yasnomobile.analytics

import com.welvivio.domain.manager.AnalyticsEvent
import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.models.energy_common.EntityType
import com.welvivio.domain.models.energy_common.ServiceType

data class PersonalAccountsOnMainViewClickEvent(
    val contract: Contract,
    val position: Int,
) : AnalyticsEvent(
    name = "pacc_main_account_click",
    params = mapOf(
        "account_id" to contract.id,
        "account_type" to contract.customerType.analyticsName(),
        "product_name" to when(contract.applicationType) {
            /**
             * Service types other than electricity and gas report an empty product name.
             */
            ServiceType.Electricity -> "electricity"
            ServiceType.Gas -> "gas"
            else -> ""
        },
        "account_status" to when (contract.entityType) {
            // Entity types not listed here report unknown.
            EntityType.AccountUnauthorized -> "auth_need"
            EntityType.Order -> "add_processing"
            // A debt of zero or below counts as paid, so debt 0 gives paid while any positive debt
            // gives debt_on_personal_account.
            EntityType.Account -> if (contract.debt <= 0) "paid" else "debt_on_personal_account"
            else -> "unknown"
        },
        "personal_account_position_main" to position,
    )
)
