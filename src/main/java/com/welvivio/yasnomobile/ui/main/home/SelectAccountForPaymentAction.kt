/*
 * Shows an account picker bottom sheet for payment when the home view model has pending items.
 * With feature WithoutAccountFlow4 enabled, the pending items are copied into a new list and the
 * fragment's other item is appended. Otherwise the view model's list goes in unchanged. The dialog
 * gets a payment request key, the list, index -1 and a localized title, then is shown in the
 * fragment's child manager.
 */
package com.welvivio.yasnomobile.ui.main.home

import androidx.core.os.bundleOf
import com.welvivio.domain.models.contract.SelectableItem
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.Select2ListBottomSheetDialog

internal class SelectAccountForPaymentAction(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        // If there are no pending items, the action does nothing at all.
        if (!fragment.createViewModel().pendingItems.isEmpty()) {

            val pendingItems: ArrayList<SelectableItem>

            if (fragment.featureManager.isEnabled(Feature.WithoutAccountFlow4)) {
                // A new list is built so the view model's list stays unchanged, for example three
                // pending accounts plus the other entry yield four rows.
                pendingItems = arrayListOf()
                pendingItems.addAll(fragment.createViewModel().pendingItems)
                val otherSelectableItem: SelectableItem = fragment.otherSelectableItem
                pendingItems.add(otherSelectableItem)
            } else {
                // This cast throws ClassCastException if pendingItems is any List other than an
                // ArrayList.
                pendingItems = fragment.createViewModel().pendingItems as ArrayList<SelectableItem>
            }

            val title = fragment.getString(R.string.fragment_home_select_account_title)

            val selectDialog = Select2ListBottomSheetDialog()

            selectDialog.arguments = bundleOf().apply {
                putString(
                    Select2ListBottomSheetDialog.requestKeyArgument,
                    "REQUEST_KEY_SELECT_ACCOUNT_LIST_DIALOG_PAYMENT"
                )
                // The list is stored as Serializable, which ArrayList satisfies.
                putSerializable(Select2ListBottomSheetDialog.listKeyArgument, pendingItems)
                // -1 is not a position in any list, so it refers to no item.
                putInt(Select2ListBottomSheetDialog.selectItemKeyArgument, -1)
                putString(Select2ListBottomSheetDialog.titleKeyArgument, title)
            }

            // childFragmentManager ties the dialog to the home fragment's own fragment manager.
            selectDialog.show(fragment.childFragmentManager, Select2ListBottomSheetDialog.TAG)

        }

    }
}
