/*
 * Turns a fragment result from FindLegalEntityNewBottomSheetDialog into LegalData and passes it to
 * onLegalDataFound. Results under other keys, or without legal data, are ignored.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity

import android.os.Build
import android.os.Bundle
import com.welvivio.domain.models.energy_order.business_details.LegalData
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils

class ShowLegalDataCallback(private val onLegalDataFound: (LegalData) -> Unit) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (requestKey == FindLegalEntityNewBottomSheetDialog.REQUEST_KEY) {

            // On Android 13 and later the read goes through BundleUtils; earlier versions use
            // getSerializable with a safe cast.
            val legalData: LegalData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleUtils.getBundleKeyLegalData(bundle) as LegalData?
            } else {
                bundle.getSerializable("BUNDLE_KEY_LEGAL_DATA") as? LegalData
            }

            if (legalData != null) {
                onLegalDataFound(legalData)
            }
        }
    }

}
