/*
 * A function object that, given a Context, asks openPlayStore to show the Telegram package's store
 * page.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs

import android.content.Context

internal object ProcessingResponseTelegram: (Context) -> Unit {

    override fun invoke(context: Context) {
        YasnoSupportBottomSheetDialog.openPlayStore(
            context, "org.telegram.messenger"
        )
    }
}
