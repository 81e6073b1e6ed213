/*
 * Packs a dialog and a FragmentManager into a plain function; calling it shows the dialog under
 * its fragmentTag.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found

import androidx.fragment.app.FragmentManager

class ShowDialogCallback(
    private val dialog: EntryNotFoundBottomSheetDialog,
    private val manager: FragmentManager
) : () -> Unit {
    override fun invoke() {
        dialog.show(manager, EntryNotFoundBottomSheetDialog.fragmentTag)
    }
}
