/*
 * Shows a list of payment details in a bottom-sheet dialog, and tapping a row copies that detail's
 * value to the clipboard. The list comes from the fragment arguments under "payment_details". It
 * is read lazily, cast to a list of PaymentDetails and submitted to the adapter once the view
 * exists. The fragment also collects the view model's event and state flows for as long as its
 * lifecycle stays at least CREATED.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.utils.dpToPx
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.domain.models.invoice_details.PaymentDetails
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.FragmentInvoicePaymentDetailsDialogBinding
import com.welvivio.yasnomobile.utils.addItemSpacing
import com.welvivio.yasnomobile.utils.AppHelpers
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.Serializable
import kotlinx.coroutines.launch
import unnamed.MultiTypeAdapter

class InvoicePaymentDetailsDialogFragment : HiltInjectableDialog(R.layout.fragment_invoice_payment_details_dialog, 0) {

    //region Companion
    companion object {

        val TAG: String = InvoicePaymentDetailsDialogFragment::class.java.simpleName

        val tag: String = TAG

    }
    //endregion

    //region Views
    private val viewBinding: FragmentInvoicePaymentDetailsDialogBinding by viewBinding(FragmentInvoicePaymentDetailsDialogBinding::bind)
    //endregion

    //region Helper / state
    val viewModel: InvoicePaymentDetailsDialogViewModel by viewModels()
    //endregion

    //region Fields

    private val items: Serializable? by lazy {
        // Yields null when there are no arguments. On API 33 and above the typed getSerializable
        // is used, and older versions fall back to the untyped call with a safe cast.
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("payment_details", Serializable::class.java)
            } else {
                args.getSerializable("payment_details") as? Serializable
            }
        }
    }

    /**
     * The clip label is the string form of item.type and the copied text is item.value.
     * requireContext only succeeds while the fragment is attached.
     */
    private val paymentDetailsAdapter = MultiTypeAdapter(0) { item: PaymentDetails ->
        AppHelpers.copyToClipboard(requireContext(), item.type.toString(), item.value)

    }

    //endregion

    //region Lifecycle
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A tap outside the sheet does not cancel the dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens fully expanded. Because isFitToContents is false, the expanded top edge sits at
        // the offset from the dimension resource rather than at the content's height.
        bottomSheetBehavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
            isFitToContents = false
            setExpandedOffset(resources.getDimensionPixelOffset(R.dimen.locality_bottomsheet_offset))
        }

        // If the argument is missing or is not a List, nothing is submitted and the list stays
        // empty.
        with(viewBinding.recyclerViewPaymentDetails){
            layoutManager = LinearLayoutManager(requireContext())
            adapter = paymentDetailsAdapter
            // Converts 20 dp to pixels for the spacing between rows.
            addItemSpacing(20.dpToPx().toInt())
            (items as? List<PaymentDetails>)?.run(paymentDetailsAdapter::submitList)
        }


        handleStates()

    }
    //endregion

    //region Background tasks
    private fun handleStates() {

        // Single events
        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED and is cancelled when it
            // drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect { event ->

                    when (event) {
                        InvoicePaymentDetailsDialogContract.Event.Something -> {
                        }
                    }

                }
            }
        }

        // State object
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect { }
            }
        }

    }
    //endregion

}
