/*
 * Receives fragment results and, for the locality dialog's request key, reads the chosen Locality
 * from the bundle and hands it to the view model for the point being edited.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import android.os.Build
import android.os.Bundle
import com.welvivio.domain.models.energy_common.Locality
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.getLocality

private class LocalityResultListener(
    private val fragment: ElectricityMeteringPointsFragment,
) : Function2<String, Bundle, Unit> {
    override operator fun invoke(requestKey: String, bundle: Bundle) {
        if (requestKey == FindLocalityBottomSheetDialog.documentsFactory.getRequestKey()) {
            // API 33+ uses getLocality; older versions read the serializable stored under
            // 'locality', and a missing or wrongly typed value ends the call.
            val locality = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getLocality()
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("locality") as? Locality
            } ?: return // es ist NULL

            fragment.createViewModel().updateEditingMeteringPointLocality(locality)
        }
    }
}
