/*
 * Narrows fragment results to the retry dialog's confirmation and runs the callback only then.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.try_again_error

import android.os.Bundle

class SureResultListener(
    private val onSure: () -> Unit
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // Only the key's presence is checked, so a stored false value would still trigger onSure.
        if (requestKey == TryAgainErrorDialog.requestKey &&
            bundle.containsKey(TryAgainErrorDialog.PARAM_SURE)
        ) {
            onSure()
        }
    }
}
