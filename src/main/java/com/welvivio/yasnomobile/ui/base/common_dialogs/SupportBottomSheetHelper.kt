/*
 * Opens a support chat picked in the support bottom sheet. showSupportDialog registers a result
 * listener under the sheet's result key, then shows the sheet in the fragment's child manager
 * unless one is already attached there. dispatchSupportLink turns a result Bundle into a chat link
 * and hands it, with a fallback, to an action. supportLinkListener is such an action: it starts a
 * view intent for the link and calls the fallback when no app can open it.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

object SupportBottomSheetHelper {
    // Opens the chat link; if no app can handle it, the fallback gets the context
    private fun supportLinkListener(context: Context) = { link: String, onAppMissing: (Context) -> Unit ->
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            onAppMissing(context)
        }
    }

    internal fun openPlayStore(context: Context, app_package: String) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=$app_package"
                )
            )
        )
    }

    fun listenForSupportChoice(activity: Activity, key: String, result: Bundle) {
        // The cast throws ClassCastException when activity is not an AppCompatActivity.
        dispatchSupportLink(result, key, ShowUriAttempt(activity as AppCompatActivity))
    }


    fun dispatchSupportLink(
        result: Bundle,
        key: String,
        action: (String, (Context) -> Unit) -> Unit
    ) {
        // Results under any other key are ignored, so one listener can be fed every result.
        if (key == YasnoSupportBottomSheetDialog.resultKey) {
            val telegram_result = result.containsKey("_telegram")
            val viber_result = result.containsKey("_viber")
            // Telegram wins: a bundle holding both keys opens only the Telegram link, and one with
            // neither opens nothing. Only the key's presence counts, not its value.
            if(telegram_result)
                action("https://t.me/yasnosupportbot", ProcessingResponseTelegram)
            else if(viber_result)
                action("viber://pa?chatURI=yasnochat", ProcessingResponseViber)
        }
    }

    private fun supportResultListener(fragment: Fragment) = { key: String, data: Bundle ->
        dispatchSupportLink(data, key, supportLinkListener(fragment.requireContext()))
    }

    fun showSupportDialog(fragment: Fragment) {
        val sharedTag = YasnoSupportBottomSheetDialog.resultKey
        // Registered on every call, before the shown check, so a recreated host whose sheet is
        // still attached gets a listener again. Registering again under the same key replaces the
        // earlier listener.
        fragment.setFragmentResultListener(
            YasnoSupportBottomSheetDialog.resultKey,
            SupportLinkResultListener(fragment)
        )

        // An attached sheet is already showing (restored with its host); returning avoids a second
        // sheet.
        val dialog = fragment.childFragmentManager.findFragmentByTag(sharedTag)
        if (dialog is YasnoSupportBottomSheetDialog)
            return

        fragment.childFragmentManager.also { manager ->
            val support_bottom_sheet = manager.findFragmentByTag(sharedTag)
            if (support_bottom_sheet !is YasnoSupportBottomSheetDialog)
                YasnoSupportBottomSheetDialog().show(manager, sharedTag)
        }

    }
}
