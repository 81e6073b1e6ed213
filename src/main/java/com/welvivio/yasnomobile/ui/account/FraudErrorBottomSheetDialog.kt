/*
 * Shows a bottom-sheet notice whose subtitle combines a count limit and a time limit from the
 * fragment arguments with a live remaining-time value from FraudErrorBottomSheetViewModel. The
 * subtitle is rebuilt on each remainingSeconds emission while the fragment is at least CREATED,
 * and the Continue button only dismisses the sheet.
 */
package com.welvivio.yasnomobile.ui.account

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogFraudBinding
import com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment
import com.welvivio.yasnomobile.utils.Utils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FraudErrorBottomSheetDialog : BaseBottomSheetFragment(R.layout.dialog_fraud) {

    private val viewBinding by viewBindingFragment({ fBinding: View ->
        DialogFraudBinding.bind(fBinding)
    })

    companion object {
        val TAG: String = FraudErrorBottomSheetDialog::class.java.simpleName
    }

    private val viewModel by viewModels<FraudErrorBottomSheetViewModel>()

    /**
     * Null when there are no arguments or no "request_key" entry; it is public so other code can
     * read it.
     */
    val requestKey by lazy { arguments?.getString("request_key") }
    /**
     * Null only when arguments are absent; a missing key in present arguments yields 0 from
     * getInt, and that value goes straight into the subtitle format.
     */
    private val limit by lazy { arguments?.getInt("limit") }
    private val timeLimit by lazy { arguments?.getInt("time_limit") }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Blocks only taps outside the sheet; any other way of cancelling is left to the base
            // dialog setup.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.buttonContinue.setOnClickListener {
            dismiss()
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collect { }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // timeLimit is given in seconds and shown as whole hours
                val hours = ((timeLimit ?: 0) / 3600f).toInt()
                // Hours are computed once per lifecycle start: 5400 seconds gives 1.5, truncated
                // to 1, and a null timeLimit gives 0. collectLatest drops an unfinished update
                // when a newer remaining value arrives.
                viewModel.remainingSeconds.collectLatest {
                    viewBinding.textSubtitle.text = requireContext().getString(
                        R.string.dialog_fraud_error_subtitle,
                        limit,
                        requireContext().getString(R.string.int_hours, hours),
                        Utils.formatDuration(it)
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect { }
            }
        }
    }
}
