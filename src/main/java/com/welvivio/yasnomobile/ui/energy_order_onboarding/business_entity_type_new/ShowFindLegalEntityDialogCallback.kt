/*
 * Navigates from the business entity type fragment to the business details screen when called with
 * legal data; the navigation carries only the orderId given at construction.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new

import androidx.navigation.fragment.findNavController

import com.welvivio.domain.models.energy_order.business_details.LegalData

class ShowFindLegalEntityDialogCallback(
    private val fragment: BusinessEntityTypeNewFragment,
    private val orderId: Int,
) : (LegalData) -> Unit {
    override fun invoke(it: LegalData) {
        fragment.findNavController()
            .navigate(ActionToBusinessDetailsNewFragment(orderId))
    }
}
