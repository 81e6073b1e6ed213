/*
 * Builds a fragment-result callback that reacts only to this dialog's REQUEST_KEY and ignores all
 * other keys.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas

import android.os.Bundle

internal fun OnlyGasResultListener(
    onSure: () -> Unit,
    onShowSupport: () -> Unit
): (requestKey: String, bundle: Bundle) -> Unit = { requestKey: String, bundle: Bundle ->
    if (requestKey == OnlyGasBottomSheetDialog.REQUEST_KEY) {
        // If both keys are present, only onSure runs; a bundle with neither key does nothing.
        if (bundle.containsKey("_sure")) {
            onSure()
        } else if (bundle.containsKey("_support")) {
            onShowSupport()
        }
    }
}
