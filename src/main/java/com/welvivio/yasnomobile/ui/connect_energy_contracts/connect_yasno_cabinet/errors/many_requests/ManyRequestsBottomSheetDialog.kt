/*
 * Shows an error sheet that outside taps cannot close, and reports a tap on buttonSure back to the
 * fragment that opened it. show first registers a listener under resultKey on the caller's parent
 * fragment manager, then shows the sheet on that same manager. The sheet posts its result there,
 * and the listener runs onSure. While created, the sheet also passes its view model's state and
 * single events to AccountEventCollector.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogManyRequestsErrorDialogBinding
import com.welvivio.yasnomobile.ui.account.AccountEventCollector
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import kotlinx.coroutines.launch

class ManyRequestsBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_many_requests_error_dialog, 17) {

    private val viewBinding by viewBindingFragment {
        DialogManyRequestsErrorDialogBinding.bind(requireView())
    }
    private val viewModelDelegate: ManyRequestsViewModel by viewModels()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only outside taps are blocked here; other ways of cancelling are left to the base
        // dialog, and closing without buttonSure posts no result, so onSure does not run.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            buttonSure.setOnClickListener {
                // Posts "_sure" under resultKey to this sheet's manager and its parent's, as the
                // sibling sheets do, then closes.
                val bundle = bundleOf("_sure" to true)
                setFragmentResult(resultKey, bundle)
                parentFragment?.setFragmentResult(resultKey, bundle)
                dismiss()
            }

            lifecycleScope.launch {
                // Collection follows the fragment's own lifecycle, not its view's, and stops and
                // restarts as that lifecycle leaves and returns to CREATED.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModelDelegate.stateReadOnly.collect(AccountEventCollector.stateCollector)
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModelDelegate.singleEventFlow.collect(AccountEventCollector.eventCollector)
                }
            }
        }
    }

    companion object {
        private val simpleName = ManyRequestsBottomSheetDialog::class.java.simpleName
        /**
         * The class simple name serves both as the fragment tag and as the result key.
         */
        val resultKey = simpleName

        fun show(fragment: Fragment, onSure: () -> Unit) {
            val dialog = ManyRequestsBottomSheetDialog()

            // A later show from the same fragment replaces this listener, since the key is the
            // same.
            fragment.setFragmentResultListener(resultKey) { requestKey, bundle ->
                if (requestKey == resultKey && bundle.containsKey("_sure")) {
                    onSure.invoke()
                }
            }

            // The listener is already set by now, so a result posted from the sheet has somewhere
            // to go.
            dialog.show(fragment.parentFragmentManager, simpleName)
        }
    }

}
