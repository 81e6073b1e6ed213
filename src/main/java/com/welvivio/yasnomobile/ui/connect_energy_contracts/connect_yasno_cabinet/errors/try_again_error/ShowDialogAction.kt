/*
 * Wraps showing the given retry dialog on the given manager as a plain no-argument function value.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.try_again_error

import androidx.fragment.app.FragmentManager

class ShowDialogAction(
    private val dialog: TryAgainErrorDialog,
    private val manager: FragmentManager
) : () -> Unit {

    override fun invoke() {
        dialog.show(manager, TryAgainErrorDialog.tag)
    }
}
