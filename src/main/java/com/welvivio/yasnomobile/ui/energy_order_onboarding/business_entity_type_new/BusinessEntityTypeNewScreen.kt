package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.welvivio.domain.models.energy_order.BusinessEntityType

/** Runs [listener] with each result posted under [requestKey] to this fragment's child manager (its dialogs'). */
fun Fragment.registerFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
    childFragmentManager.setFragmentResultListener(requestKey, this) { key, result -> listener(key, result) }
}

/** The business type the state has checked: legal entity, entrepreneur, or null for neither. */
val BusinessEntityTypeNewState.businessEntityType: BusinessEntityType?
    get() = (this as? CheckboxState)?.let {
        when {
            it.isLegalEntityChecked -> BusinessEntityType.LegalEntity
            it.isEntrepreneurChecked -> BusinessEntityType.Entrepreneur
            else -> null
        }
    }
