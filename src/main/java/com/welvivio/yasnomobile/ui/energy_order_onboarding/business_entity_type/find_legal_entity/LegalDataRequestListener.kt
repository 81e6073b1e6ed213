/*
 * Turns the fragment result from FindLegalEntityBottomSheetDialog back into a LegalData and hands
 * it to a callback. It can be passed wherever a (String, Bundle) listener is expected.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity

import android.os.Build
import android.os.Bundle
import com.welvivio.domain.models.energy_order.business_details.LegalData
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils

/**
 * Handles a fragment result sent under [FindLegalEntityBottomSheetDialog.resultRequestKey]
 * and passes the found [LegalData], if any, to [onLegalDataFound].
 */
internal class LegalDataRequestListener(
    private val onLegalDataFound: (LegalData) -> Unit
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Results under any other key are ignored.
        if (requestKey != FindLegalEntityBottomSheetDialog.resultRequestKey) return
        // On API 33 and above the read goes through BundleUtils. Older versions use the untyped
        // getSerializable with a safe cast, which yields null for a missing or wrongly typed
        // value.
        val legalData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleUtils.getBundleKeyLegalData(bundle) as LegalData?
        } else {
            bundle.getSerializable("BUNDLE_KEY_LEGAL_DATA") as? LegalData
        }
        // A missing result leaves the callback uncalled.
        if (legalData != null) {
            onLegalDataFound(legalData)
        }
    }
}
