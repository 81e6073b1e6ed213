/*
 * Shows a bottom-sheet error dialog with retry and support buttons and reports the chosen action
 * back through fragment results. Callers use the companion show, which registers a result listener
 * keyed by the class's simple name on the given fragment manager and then adds a new dialog
 * instance to it. The listener turns the result bundle's key into a callback. The dialog delegates
 * button clicks to UnknownErrorClickListener, passing an index, and collects the view model's two
 * flows while its lifecycle is at least CREATED.
 */
package com.welvivio.yasnomobile.ui.error_screens.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogUnknownErrorDialogBinding
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.HiltFragmentBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UnknownErrorBottomSheetDialog : HiltFragmentBase(R.layout.dialog_unknown_error_dialog, 1) {

    companion object {

        val TAG: String = UnknownErrorBottomSheetDialog::class.java.simpleName

        /**
         * The same string tags the dialog's transaction and keys its results.
         */
        val resultKey: String = TAG

        /** Shows the dialog in [host]'s child fragment manager, its results handled while [host] lives. */
        fun show(host: Fragment, onUnderstand: () -> Unit = {}, onContactSupport: () -> Unit = {}) =
            show(host.childFragmentManager, host, onUnderstand, onContactSupport)

        // Forwards the dialog's result to the matching callback and shows the dialog.
        fun show(
            manager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onRetry: () -> Unit = {},
            onShowSupport: () -> Unit = {}
        ) {

            // The when checks "_retry" first, so a bundle with both keys only retries, and a
            // bundle with neither calls nothing.
            val listener: (String, Bundle) -> Unit = { requestKey, bundle ->
                if (requestKey == resultKey) {
                    when {
                        bundle.containsKey("_retry") -> onRetry()
                        bundle.containsKey("_support") -> onShowSupport()
                    }
                }
            }

            // Registering before showing means no result is missed, and a later call with the same
            // key replaces this listener.
            manager.setFragmentResultListener(
                resultKey,
                lifecycleOwner,
                listener
            )

            UnknownErrorBottomSheetDialog().show(manager)
        }
    }

    val viewBinding by viewBindingFragment(DialogUnknownErrorDialogBinding::bind)

    val viewModelDelegate by viewModels<UnknownErrorDialogViewModel>()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to build a BottomSheetDialog, or it throws
        // ClassCastException.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {

            // Together with the expanded state, the sheet opens at full height and a drag down
            // hides it rather than stopping at the peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            setCanceledOnTouchOutside(false)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {

            buttonRetry.setOnClickListener {
                UnknownErrorClickListener(this@UnknownErrorBottomSheetDialog, 0).onClick(it)
            }

            buttonSupport.setOnClickListener {
                UnknownErrorClickListener(this@UnknownErrorBottomSheetDialog, 1).onClick(it)
            }
        }


        // repeatOnLifecycle restarts this collection each time the lifecycle reaches CREATED and
        // cancels it when the lifecycle drops below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                viewModelDelegate.stateReadOnly.collect { }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                viewModelDelegate.singleEventFlow.collect { }
            }
        }
    }

    fun show(manager: FragmentManager) {

        // Adding the dialog under TAG lets it be found later with findFragmentByTag.
        val showAction = { show(manager, TAG) }
        showAction()
    }
}
