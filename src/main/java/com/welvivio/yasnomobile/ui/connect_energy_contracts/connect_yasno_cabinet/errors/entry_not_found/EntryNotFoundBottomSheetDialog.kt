/*
 * Shows an error dialog with two buttons. Each button gets an EntryNotFoundClickListener with its
 * own code, 0 or 1, so the host can tell the choices apart through the fragment result that
 * RequestKeyListener reads. The dialog passes its layout and a number to HiltInjectableDialog. It
 * also collects its view model's state and single-event flows while its lifecycle is at least
 * CREATED.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogEntryNotFoundErrorDialogBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import kotlinx.coroutines.launch

class EntryNotFoundBottomSheetDialog :
    HiltInjectableDialog(
        R.layout.dialog_entry_not_found_error_dialog, 16
    ) {

    companion object {
        /**
         * The class's simple name serves as the tag that ShowDialogCallback passes to show.
         * requestKey reuses the same string, so RequestKeyListener's key comparison matches
         * results from this dialog.
         */
        val fragmentTag: String = EntryNotFoundBottomSheetDialog::class.java.simpleName
        val requestKey: String = fragmentTag
    }

    private val viewBinding by viewBindingFragment(DialogEntryNotFoundErrorDialogBinding::bind)

    private val viewModel: EntryNotFoundViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touching outside the dialog does not cancel it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding){
            // The chosen action is reported to the caller as a fragment result
            // The bundle keys match what RequestKeyListener checks; the result is set before dismiss.
            buttonSure.setOnClickListener(EntryNotFoundClickListener(this@EntryNotFoundBottomSheetDialog, 0))
            buttonSupport.setOnClickListener(EntryNotFoundClickListener(this@EntryNotFoundBottomSheetDialog, 1))
        }
        lifecycleScope.launch {
            // repeatOnLifecycle starts the block once the fragment reaches CREATED and cancels it
            // when the lifecycle falls below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateFlow.collect { }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect { }
            }
        }
    }
}
