/*
 * Shows a bottom sheet with a list of selectable items and returns the user's choice through the
 * fragment result API. Callers chain bundle and requestKey, which write into the fragment's
 * arguments through the companion's Bundle extensions, and then call show. Once the view exists,
 * the dialog reads those same keys lazily. Pressing the button packs a confirmation flag and the
 * adapter's selected items under the request key, posts them, and dismisses the dialog.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.contract.SelectableItem
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogSelectListBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectListBottomSheetDialog :
    HiltInjectableDialog(R.layout.dialog_select_list, 11) {

    companion object defaults {
        val TAG = SelectListBottomSheetDialog::class.java.simpleName

        /**
         * Used when requestKey was never called, so a listener on this key gets results from every
         * instance that was not given its own key.
         */
        val defaultRequestKey = "${TAG}_REQUEST_KEY_DEFAULT"

        val requestKeyArg = "${TAG}_request_key"
        fun Bundle.setRequestKey(requestKey: String) {
            putString(requestKeyArg, requestKey)
        }

        fun Bundle.getRequestKey(): String? {
            return getString(requestKeyArg)
        }

        val listKey = "${TAG}BUNDLE_LIST_KEY"
        fun Bundle.setLinearItemsList(selectableGroups: ArrayList<SelectableItem>?) {
            putSerializable(listKey, selectableGroups)
        }

        fun Bundle.getLinearItemsList(): ArrayList<SelectableItem>? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above, the class token erases to plain ArrayList, so the element
                // type is not checked. The older branch uses a safe cast and yields null when the
                // stored value is not an ArrayList.
                getSerializable(listKey, ArrayList<SelectableItem>()::class.java)
            } else {
                getSerializable(listKey) as? ArrayList<SelectableItem>
            }
        }

        val selectItemKey = "${TAG}BUNDLE_SELECT_ITEM_KEY"
        fun Bundle.setSelectableItem(selectableStatus: SelectableItem?) {
            putSerializable(selectItemKey, selectableStatus)
        }

        fun Bundle.getSelectableItem(): SelectableItem? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(selectItemKey, SelectableItem::class.java)
            } else {
                getSerializable(selectItemKey) as? SelectableItem
            }
        }

        /**
         * Unlike the argument keys, the result keys carry no TAG prefix; receivers read them from
         * the posted result bundle.
         */
        val resultSelectItemKey = "BUNDLE_RESULT_SELECT_ITEM"

        val resultPrimaryActionSelectedKey = "BUNDLE_RESULT_PRIMARY_ACTION_SELECTED_KEY"
        fun Bundle.hasDialogPrimaryActionSelected(): Boolean {
            // Defaults to false, so a bundle without the flag reads as not confirmed.
            return getBoolean(resultPrimaryActionSelectedKey, false)
        }
    }

    data class DataArgument(
        val items: List<SelectableItem>,
        val selectedItem: SelectableItem?,
    )

    /** Puts the list and the preselected item under the keys this dialog reads. */
    fun bundle(argument: DataArgument) = apply {
        /**
         * Reuses any existing arguments, so calling bundle and requestKey in either order keeps
         * both values.
         */
        arguments = (arguments ?: Bundle()).apply {
            // Copies the items into an ArrayList because putSerializable needs a Serializable
            // value.
            setLinearItemsList(ArrayList(argument.items))
            setSelectableItem(argument.selectedItem)
        }
    }

    fun requestKey(requestKey: String) = apply {
        arguments = (arguments ?: Bundle()).apply { setRequestKey(requestKey) }
    }

    fun show(fm: androidx.fragment.app.FragmentManager) {
        show(fm, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only the button posts a result; closing the dialog any other way sends nothing.
            this.setCanceledOnTouchOutside(false)
        }
    }

    private val viewBinding by viewBindingFragment(DialogSelectListBinding::bind)

    private val viewModel: SelectActionMenuDialog by viewModels()

    private val itemsAdapter by lazy {
        SelectItemListAdapter()
    }

    /**
     * These are read once, on first access in onViewCreated, so later changes to the arguments are
     * not picked up.
     */
    private val selectItem by lazy {
        arguments?.getSelectableItem()
    }
    private val list by lazy {
        arguments?.getLinearItemsList()
    }

    private val requestKey by lazy {
        arguments?.getRequestKey() ?: defaults.defaultRequestKey
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the sheet at full height instead of its collapsed height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        viewBinding.run {
            recyclerItems.adapter = itemsAdapter
            recyclerItems.layoutManager = LinearLayoutManager(requireContext())

            // The list is always filled; a preselected item, when passed, is also marked as
            // selected.
            itemsAdapter.submitList(list)
            // Replaces any existing selection with just the preselected item, then submits the
            // list again after the selection change.
            selectItem?.let { selectItemNotNull ->
                itemsAdapter.run {
                    val statusList = list
                    selectedItems.run {
                        clear()
                        add(selectItemNotNull)
                    }
                    submitList(statusList)
                }
            }

            buttonShow.setOnClick {
                // toList takes a snapshot, so later changes to the adapter's selection do not
                // affect the posted result; it is empty when nothing was selected.
                val result = bundleOf(
                    defaults.resultPrimaryActionSelectedKey to true,
                    defaults.resultSelectItemKey to itemsAdapter.selectedItems.toList()
                )
                // The same result goes to the parent fragment's manager and to this dialog's own
                parentFragment?.setFragmentResult(requestKey, result)
                setFragmentResult(requestKey, result)
                // Dismisses only after both results are posted.
                dismiss()
            }
        }
    }


}
