/*
 * A full-screen retry dialog fragment whose retry button publishes a fragment result instead of
 * acting itself. ShowDialogAction shows it under tag, and SureResultListener reacts to results
 * under requestKey that contain PARAM_SURE.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.try_again_error

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.binding.RetryBinding
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.payment.gpay.GPayBaseFragment

class TryAgainErrorDialog : GPayBaseFragment(R.layout.fragment_try_again_error, 1) {

    /**
     * The binding is built from requireView, so it may only be read once the view exists, as in
     * onViewCreated.
     */
    private val viewBinding: RetryBinding  by viewBindingFragment { fragment: Fragment ->
        RetryBinding.bind(fragment.requireView())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Both dimensions are set to MATCH_PARENT so the dialog window fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.buttonRetry.setOnClickListener {
            // Each tap sends a result, and nothing here dismisses the dialog.
            setFragmentResult(requestKey, bundleOf(PARAM_SURE to true))
        }
    }

    companion object {
        @JvmField
        val tag = TryAgainErrorDialog::class.java.simpleName
        @JvmField
        val requestKey = tag
        //region Parameters
        val PARAM_SURE = "_sure"
        //endregion
    }
}
