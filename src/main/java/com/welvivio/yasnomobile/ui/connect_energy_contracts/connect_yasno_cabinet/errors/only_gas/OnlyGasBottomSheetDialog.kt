/*
 * Shows a dialog built from the dialog_only_gas_error_dialog layout, which cannot be dismissed by
 * touching outside it. Each of its two buttons gets its own OnlyGasClickListener, told apart by an
 * index. While the dialog's lifecycle is at least CREATED, two coroutines collect the view model's
 * state flow and its single-event flow, each into a fixed collector.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogOnlyGasErrorDialogBinding
import com.welvivio.yasnomobile.ui.account.AccountEventCollector
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import kotlinx.coroutines.launch

class OnlyGasBottomSheetDialog :
    HiltInjectableDialog(R.layout.dialog_only_gas_error_dialog, 18) {

    companion object {
        val TAG: String = OnlyGasBottomSheetDialog::class.java.simpleName
        /**
         * Equal to TAG, so a result listener that checks REQUEST_KEY matches the same simple class
         * name that the dialog is shown under.
         */
        val REQUEST_KEY: String = TAG
    }

    private val viewBinding: DialogOnlyGasErrorDialogBinding by viewBindingFragment(
        viewBindingProvider = DialogOnlyGasErrorDialogBinding::bind
    )

    private val viewModel: OnlyGasViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Taps outside the dialog no longer dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.run {
            // The second argument is the only thing separating the two listeners: 0 goes with
            // buttonSure and 1 with buttonSupport.
            buttonSure.setOnClickListener(OnlyGasClickListener(this@OnlyGasBottomSheetDialog, 0))
            buttonSupport.setOnClickListener(OnlyGasClickListener(this@OnlyGasBottomSheetDialog, 1))
        }

        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED and is cancelled when it
            // drops below that state.
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect(AccountEventCollector.COLLECTOR_29)
            }
        }

        // A separate launch is needed because collect suspends until it is cancelled, so a second
        // collect in the same block would never start.
        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect(OnlyGasEventCollector.DISPATCH)
            }
        }
    }
}
