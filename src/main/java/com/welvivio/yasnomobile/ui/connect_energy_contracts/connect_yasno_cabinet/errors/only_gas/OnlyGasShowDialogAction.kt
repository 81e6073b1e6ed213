/*
 * Returns an action that does nothing until it is called, then shows the given dialog under its
 * TAG.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas

import androidx.fragment.app.FragmentManager

internal fun OnlyGasShowDialogAction(
    fragment: OnlyGasBottomSheetDialog,
    fragmentManager: FragmentManager
): () -> Unit = {
    fragment.show(fragmentManager, OnlyGasBottomSheetDialog.TAG)
}
