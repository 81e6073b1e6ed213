/*
 * Shows a list of selectable items from the fragment arguments in a bottom sheet, with one item
 * preselected and an optional title. Lazy properties read the arguments on first use.
 * onViewCreated hands the list and the preselected position to the adapter. A tap reaches
 * onSelectItem with the row position, which posts a result Bundle under the request key and closes
 * the dialog.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.contract.SelectableItem
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogSelect2ListBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior

class Select2ListBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_select2_list, 10) {
    fun showDialog(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    private val viewBinding by viewBindingFragment({ newInstance: View -> DialogSelect2ListBinding.bind(newInstance) })

    private val viewModel: SelectActionMenuDialog by viewModels()

    private val itemsAdapter: SelectItemList2Adapter by lazy {
        SelectItemList2Adapter(::onSelectItem)
    }
    /**
     * Falls back to 0, the first row, when there are no arguments or the key is missing.
     */
    private val selectItemPosition: Int by lazy { arguments?.getInt(selectItemKeyArgument, 0) ?: 0 }
    /**
     * Null when the arguments or the entry are missing or not an ArrayList; the unchecked cast
     * does not check the element types.
     */
    private val list: ArrayList<SelectableItem>? by lazy {
        arguments?.let {
            @Suppress("UNCHECKED_CAST")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                listKeyArgument,
                ArrayList::class.java
            ) as? ArrayList<SelectableItem>
            else it.getSerializable(listKeyArgument) as? ArrayList<SelectableItem>
        }
    }
    /**
     * Callers that pass no request key must listen on defaultRequestKey to get the result.
     */
    private val requestKey: String by lazy { arguments?.getString(requestKeyArgument) ?: defaultRequestKey }
    private val title: String? by lazy { arguments?.getString(titleKeyArgument) }

    /**
     * Only touches outside the sheet are blocked from closing it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the sheet fully instead of at its collapsed height.
        getBottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
        viewBinding.apply {
            // The title view is made visible only when a title argument exists; otherwise it keeps
            // the layout's visibility.
            title?.let { title ->
                dialogTitleTv.text = title
                dialogTitleTv.isVisible = true
            }
            recyclerItems.adapter = itemsAdapter
            recyclerItems.layoutManager = LinearLayoutManager(requireContext())

            itemsAdapter.selectedPosition = selectItemPosition
            itemsAdapter.submitList(list)
        }
    }

    private fun onSelectItem(position: Int) {
        // The result keys are the ones SelectListBottomSheetDialog defines, so listeners can read
        // both dialogs' results the same way.
        val result = bundleOf(
            SelectListBottomSheetDialog.resultPrimaryActionSelectedKey to true,
            SelectListBottomSheetDialog.resultSelectItemKey to position
        )
        // setFragmentResult goes through the receiver's parentFragmentManager, so this line and
        // the next post the same result to two fragment managers.
        parentFragment?.apply { setFragmentResult(requestKey, result) }
        setFragmentResult(requestKey, result)
        dismiss()
    }

    companion object {
        @JvmField val TAG = Select2ListBottomSheetDialog::class.java.simpleName

        /**
         * Keys are built from the class simple name, for example
         * "Select2ListBottomSheetDialog_REQUEST_KEY_DEFAULT".
         */
        val defaultRequestKey: String = TAG.plus("_REQUEST_KEY_DEFAULT")
        @JvmField val requestKeyArgument: String = TAG.plus("_request_key")
        @JvmField val listKeyArgument: String = TAG.plus("BUNDLE_LIST_KEY")
        @JvmField val selectItemKeyArgument: String = TAG.plus("BUNDLE_SELECT_ITEM_KEY")
        @JvmField val titleKeyArgument: String = TAG.plus("BUNDLE_TITLE_KEY")
        @JvmField val resultSelectItemKey: String = "BUNDLE_RESULT_SELECT_ITEM"
    }
}
