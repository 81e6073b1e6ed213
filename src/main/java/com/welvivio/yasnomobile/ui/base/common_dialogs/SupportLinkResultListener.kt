/*
 * A fragment-result listener that hands each received bundle and its key to processingResponse,
 * which opens links through a ShowUriFromFragment built on the given fragment.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class SupportLinkResultListener(private val fragment: Fragment)
    : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        YasnoSupportBottomSheetDialog.processingResponse(
            bundle, requestKey, ShowUriFromFragment(fragment)
        )
    }
}
