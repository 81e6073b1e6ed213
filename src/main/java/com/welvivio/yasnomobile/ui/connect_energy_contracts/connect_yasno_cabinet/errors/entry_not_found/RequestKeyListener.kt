/*
 * Routes a fragment result to one of two callbacks. Results under any other request key are
 * ignored. A bundle holding both "_sure" and "_support" runs only onSure, and a bundle with
 * neither does nothing.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found

import android.os.Bundle

class RequestKeyListener(
    private val onSure: () -> Unit,
    private val onShowSupport: () -> Unit
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (requestKey == EntryNotFoundBottomSheetDialog.requestKey) {
            when {
                bundle.containsKey("_sure") -> {
                    onSure()
                }

                bundle.containsKey("_support") -> {
                    onShowSupport()
                }

                else -> Unit
            }
        }
    }
}
