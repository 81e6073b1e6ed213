/*
 * A function object taking a View whose invoke does nothing.
 */
package com.welvivio.yasnomobile.ui.base.loyalty.settings

import android.view.View

internal object RemoveOrAddAccountBottomSheetDialogBuilder1 : ((View) -> Unit) {
    override fun invoke(p1: View) {}
}
