/*
 * Asks the user to confirm deleting a business entity. Each button posts an empty fragment result
 * under its own request key and then dismisses the sheet, so the listening fragment learns the
 * choice only from which key fires.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogDeleteBusinessEntityBinding
import com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment

class DeleteBusinessEntityBottomSheetDialog : BaseBottomSheetFragment(R.layout.dialog_delete_business_entity) {

    private val binding by viewBindingFragment(DialogDeleteBusinessEntityBinding::bind)

    companion object {
        // Both result keys are built from this simple class name, so a parent must listen on
        // YES_TAG and CANCEL_TAG, not on TAG itself.
        val TAG: String = DeleteBusinessEntityBottomSheetDialog::class.java.simpleName
        val YES_TAG: String = TAG + "_yes"
        val CANCEL_TAG: String = TAG + "_cancel"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            buttonCancel.setOnClickListener {
                setFragmentResult(CANCEL_TAG, bundleOf())
                dismiss()
            }
            buttonYes.setOnClickListener {
                setFragmentResult(YES_TAG, bundleOf())
                dismiss()
            }
        }
    }

}
