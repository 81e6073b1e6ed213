/*
 * A bottom sheet whose Continue button sends the sheet's own arguments back as a fragment result
 * and then closes. The result keys are built from TAG.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogTariffPlanSoonExpiredBinding

import com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment

class TariffPlanSoonExpiredBottomSheetDialog :
    BaseBottomSheetFragment(R.layout.dialog_tariff_plan_soon_expired) {

    private val binding by viewBindingFragment(DialogTariffPlanSoonExpiredBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Continue returns its plan arguments under CONTINUE_KEY and then closes the sheet. The caller
        // must listen on that same key.
        binding.buttonContinue.setOnClickListener {
            // When no arguments were set, an empty bundle is sent, so the listener always gets a
            // non-null bundle.
            setFragmentResult(CONTINUE_KEY, arguments ?: bundleOf())
            dismiss()
        }
    }

    /**
     * Both keys are TAG plus a fixed suffix, so changing TAG changes every key with it.
     */
    companion object {
        @JvmField
        val TAG: String = ElectricityShippingDateDialog::class.java.simpleName

        @JvmField
        val CONTINUE_KEY = "${TAG}_continue"

        @JvmField
        val TARIFF_PLAN_KEY = "${TAG}_tariff_plan"
    }
}
