/*
 * Shows a dialog where the user picks Telegram or Viber for a support chat. A tap logs a
 * chat-select analytics event, posts a bundle carrying one true flag for the choice under
 * resultKey, and dismisses; a listener such as SupportLinkResultListener can then hand that bundle
 * to processingResponse. Each resume logs a view event, and once the view exists the view model's
 * state and single-event flows are collected while the lifecycle is at least CREATED. The
 * companion's functions forward to SupportBottomSheetHelper.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.SupportBottomSheetDialogChatSelectEvent
import com.welvivio.yasnomobile.analytics.SupportBottomSheetDialogViewEvent
import com.welvivio.yasnomobile.databinding.DialogYasnoSupportBinding
import com.welvivio.yasnomobile.ui.account.AccountEventCollector
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import kotlinx.coroutines.launch

class YasnoSupportBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_yasno_support, 7) {

    internal val viewBinding by viewBindingFragment(DialogYasnoSupportBinding::bind)

    /**
     * viewModels scopes the view model to this dialog, so it outlives a configuration change but
     * is cleared once the dialog is destroyed for good.
     */
    internal val viewModel by viewModels<CommonDialogViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only outside touches stop cancelling the dialog; the back button can still cancel it.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (viewBinding) {
            // The chosen messenger is reported to both this dialog's and the parent's result listeners
            linearLayoutTelegram.setOnClick {
                analyticsService.logEvent(
                    SupportBottomSheetDialogChatSelectEvent("telegram")
                )
                // Which key is present tells the choice apart; the value is always true.
                val result = bundleOf("_telegram" to true)
                setFragmentResult(resultKey, result)
                // setFragmentResult posts to the manager holding the fragment it is called on, so
                // this reaches listeners one level above the previous line; with no parent
                // fragment it is skipped.
                parentFragment?.setFragmentResult(resultKey, result)
                dismiss()
            }
            linearLayoutViber.setOnClick {
                analyticsService.logEvent(
                    SupportBottomSheetDialogChatSelectEvent("viber")
                )
                val result = bundleOf("_viber" to true)
                setFragmentResult(resultKey, result)
                parentFragment?.setFragmentResult(resultKey, result)
                dismiss()
            }
        }
        handleStates()
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, so coming back from another app or screen counts as another view.
        analyticsService.logEvent(
            SupportBottomSheetDialogViewEvent.INSTANCE
        )
    }

    /**
     * Uses two coroutines because collect suspends until its flow ends and would hold up the
     * other; repeatOnLifecycle(CREATED) restarts each collection when the lifecycle reaches
     * CREATED again and cancels it when it falls below.
     */
    internal fun handleStates() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateFlow.collect(AccountEventCollector.COLLECTOR_21)
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect(AccountEventCollector.COLLECTOR_22)
            }
        }
    }

    companion object {
        @JvmField val simpleName: String = YasnoSupportBottomSheetDialog::class.java.simpleName
        /**
         * Listeners must register under this exact string, the class's simple name, to receive the
         * dialog's choice.
         */
        @JvmField val resultKey: String = simpleName

        /** Shows the sheet over [fragment] and opens the chosen messenger (SupportBottomSheetHelper). */
        fun showSupportDialog(fragment: Fragment) = SupportBottomSheetHelper.showSupportDialog(fragment)

        /** The same, under the name the settings screen calls it by. */
        fun show(fragment: Fragment) = showSupportDialog(fragment)

        /** Opens the store's page of [appPackage] (the fallback when the messenger is missing). */
        fun openPlayStore(context: Context, appPackage: String) = SupportBottomSheetHelper.openPlayStore(context, appPackage)

        /** Opens the messenger that the sheet's [result] under [key] chose, through [action]. */
        fun processingResponse(result: Bundle, key: String, action: (String, (Context) -> Unit) -> Unit) =
            SupportBottomSheetHelper.dispatchSupportLink(result, key, action)
    }
}
