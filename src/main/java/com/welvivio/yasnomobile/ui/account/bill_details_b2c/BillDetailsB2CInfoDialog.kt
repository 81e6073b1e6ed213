/*
 * Shows a bill information bottom sheet that opens fully expanded and ignores outside taps. The
 * companion's show registers a result listener on the host fragment, then adds a new sheet to the
 * host's child fragment manager under requestKey. Once its view exists, the sheet wires its two
 * buttons and collects two view-model flows.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.welvivio.core_ui.utils.launchAndRepeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogBillDetailsB2cInfoBinding
import com.welvivio.yasnomobile.ui.account.AccountEventCollector
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BillDetailsB2CInfoDialog :
    HiltInjectableDialog(R.layout.dialog_bill_details_b2c_info, 1) {

    companion object {
        private val simpleClassName = BillDetailsB2CInfoDialog::class.java.simpleName
        val requestKey = simpleClassName
        /**
         * With the class name as request key, this is "BillDetailsB2CInfoDialog_support"; the
         * listener checks only that the key is present, not its value.
         */
        val supportRequestKey = "${requestKey}_support"

        fun Fragment.show(onSupportClicked: () -> Unit) {
            // Invokes the callback only when the result carries the support flag
            setFragmentResultListener(requestKey) { key, bundle ->
                if (key == requestKey && bundle.containsKey(supportRequestKey)) {
                    onSupportClicked()
                }
            }
        }

        /** Shows the info sheet over [fragment]; its support button calls [onSupportClicked]. */
        @JvmName("showOver")
        fun show(fragment: Fragment, onSupportClicked: () -> Unit) {
            fragment.show(onSupportClicked)
            // Each call adds a new sheet instance.
            BillDetailsB2CInfoDialog().show(fragment.childFragmentManager, requestKey)
        }
    }

    private val viewModel by viewModels<BillDetailsB2CInfoDialogViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        setCanceledOnTouchOutside(false)
        (this as BottomSheetDialog).behavior.apply {
            // Skipping the collapsed state makes a downward drag hide the sheet instead of leaving
            // it half open.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private val viewBinding by viewBindingFragment(DialogBillDetailsB2cInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            primaryButton.setOnClickListener(DialogClickListener(this@BillDetailsB2CInfoDialog, 0))
            secondaryButton.setOnClickListener(DialogClickListener(this@BillDetailsB2CInfoDialog, 1))
        }

        // Each flow gets its own coroutine because collect suspends, so one block would never
        // reach the second collect.
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.stateReadOnly.collect(AccountEventCollector.COLLECTOR_6)
        }
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.singleEventFlow.collect(AccountEventCollector.COLLECTOR_7)
        }
    }
}
