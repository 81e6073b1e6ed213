/*
 * Shows an account picker bottom sheet for meter readings when the home view model has pending
 * items. With feature WithoutAccountFlow3 enabled, the list is a fresh copy with the fragment's
 * other item added last. Otherwise the view model's own list is passed. The list, a request key, a
 * selected index of -1 and a localized title go into the dialog arguments before it is shown.
 */
package com.welvivio.yasnomobile.ui.main.home

import androidx.core.os.bundleOf
import com.welvivio.domain.models.contract.SelectableItem
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.Select2ListBottomSheetDialog

internal class SelectAccountForMeterReadingsAction(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        // An empty pending list returns without showing anything, so the picker never opens empty.
        if (!fragment.createViewModel().pendingItems.isEmpty()) {

            val pendingItems: ArrayList<SelectableItem>

            if (fragment.featureManager.isEnabled(Feature.WithoutAccountFlow3)) {
                // Copying keeps the extra entry out of the view model's list, so two pending
                // accounts give a three-item dialog.
                pendingItems = arrayListOf()
                pendingItems.addAll(fragment.createViewModel().pendingItems)
                pendingItems.add(fragment.otherSelectableItem)
            } else {
                // Without the flag, the cast throws ClassCastException unless the view model's
                // list really is an ArrayList.
                pendingItems = fragment.createViewModel().pendingItems as ArrayList<SelectableItem>
            }

            val title = fragment.getString(R.string.fragment_home_select_account_title)

            val selectDialog = Select2ListBottomSheetDialog()

            selectDialog.arguments = bundleOf().apply {
                putString(
                    Select2ListBottomSheetDialog.requestKeyArgument,
                    "REQUEST_KEY_SELECT_ACCOUNT_LIST_DIALOG_METER_READINGS"
                )
                // ArrayList is Serializable, which lets the whole list go into the bundle through
                // putSerializable.
                putSerializable(Select2ListBottomSheetDialog.listKeyArgument, pendingItems)
                // -1 is below any valid list index, so it matches no position in the list.
                putInt(Select2ListBottomSheetDialog.selectItemKeyArgument, -1)
                putString(Select2ListBottomSheetDialog.titleKeyArgument, title)
            }

            // The dialog is added through childFragmentManager, so it belongs to the home
            // fragment, not the activity.
            selectDialog.show(fragment.childFragmentManager, Select2ListBottomSheetDialog.TAG)

        }

    }
}
