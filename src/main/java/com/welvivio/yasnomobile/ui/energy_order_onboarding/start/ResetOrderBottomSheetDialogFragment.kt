/*
 * Bottom sheet with Cancel and Yes buttons for resetting an order. Each button gets a
 * ResetOrderClickListener built from this fragment and an index, 0 for cancel and 1 for yes, which
 * is how the listener tells the buttons apart. YES_TAG and CANCEL_TAG are TAG with a suffix.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start

import android.os.Bundle
import android.view.View
import com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogOnboardingStartResetOrderBinding

class ResetOrderBottomSheetDialogFragment :
    BaseBottomSheetFragment(R.layout.dialog_onboarding_start_reset_order) {
    private val binding: DialogOnboardingStartResetOrderBinding by viewBindingFragment(
        DialogOnboardingStartResetOrderBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            buttonCancel.setOnClickListener(
                ResetOrderClickListener(
                    this@ResetOrderBottomSheetDialogFragment,
                    0
                )
            )
            buttonYes.setOnClickListener(
                ResetOrderClickListener(
                    this@ResetOrderBottomSheetDialogFragment,
                    1
                )
            )
        }
    }

    companion object {
        /**
         * TAG is taken from the generated binding class name, so it tracks the layout file's name
         * and changes if that layout is renamed.
         */
        @JvmStatic
        val TAG: String = DialogOnboardingStartResetOrderBinding::class.java.simpleName

        @JvmStatic
        val YES_TAG: String = "${TAG}_yes"

        @JvmStatic
        val CANCEL_TAG: String = "${TAG}_cancel"
    }
}
