/*
 * Shows the onboarding start menu as a bottom sheet and routes each of its three options to a
 * StartMenuOptionClickListener. Each listener gets this fragment and a fixed index: 0 for back to
 * cabinet, 1 for support and 2 for exit. The listener tells the options apart only by that index,
 * so the numbers must stay matched to the views. The companion tags are TAG plus a suffix.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start

import android.os.Bundle
import android.view.View
import com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogOnboardingMenuBinding

class OnboardingStartMenuBottomSheetDialogFragment :
    BaseBottomSheetFragment(R.layout.dialog_onboarding_menu) {

    private val binding: DialogOnboardingMenuBinding by viewBindingFragment(DialogOnboardingMenuBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            textViewBackToCabinet.setOnClickListener(
                StartMenuOptionClickListener(
                    this@OnboardingStartMenuBottomSheetDialogFragment,
                    0
                )
            )
            supportItemTextView.setOnClickListener(
                StartMenuOptionClickListener(
                    this@OnboardingStartMenuBottomSheetDialogFragment,
                    1
                )
            )
            exitItemTextView.setOnClickListener(
                StartMenuOptionClickListener(
                    this@OnboardingStartMenuBottomSheetDialogFragment,
                    2
                )
            )
        }
    }


    companion object {
        @JvmStatic
        val TAG: String = DialogOnboardingMenuBinding::class.java.simpleName

        @JvmStatic
        val SUPPORT_TAG: String = "${TAG}_support"

        @JvmStatic
        val LOGOUT_TAG: String = "${TAG}_logout"

        @JvmStatic
        val BACK_TO_CABINET_TAG: String = "${TAG}_back_to_cabinet"
    }
}
