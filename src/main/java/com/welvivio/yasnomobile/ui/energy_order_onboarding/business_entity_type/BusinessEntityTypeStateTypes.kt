package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type

import com.welvivio.domain.models.energy_order.BusinessEntityType

/**
 * The type a state has checked: only CheckedState has one, and null means none is chosen.
 */
val BusinessEntityTypeState.businessEntityType: BusinessEntityType?
    get() = (this as? CheckedState)?.let {
        when {
            it.isLegalEntityChecked -> BusinessEntityType.LegalEntity
            it.isEntrepreneurChecked -> BusinessEntityType.Entrepreneur
            else -> null
        }
    }
