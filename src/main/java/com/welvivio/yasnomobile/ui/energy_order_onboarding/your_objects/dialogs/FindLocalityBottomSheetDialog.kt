/*
 * Bottom sheet that searches localities within one region and hands the picked one back to the
 * fragment that opened it. show() packs the region and current choice into the arguments, and the
 * sheet opens fully expanded. Typed text is debounced and passed to the view model's searchBy,
 * whose state flow drives the header, the empty and not-found views and the list. Tapping an item
 * posts a result under resultKey, holding the Locality under "locality", and closes the sheet; the
 * listener must sit on the opener's parentFragmentManager.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable
import com.welvivio.core_ui.utils.textChanges
import com.welvivio.core_ui.views.SpacingItemDecoration
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.core_ui.views.drop_down.DropDownAdapter
import com.welvivio.domain.models.energy_common.Locality
import com.welvivio.domain.models.energy_common.Region
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogFindLocalityBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class FindLocalityBottomSheetDialog :
    HiltInjectableDialog(R.layout.dialog_find_locality, 28) {

    private val viewModelDelegate by viewModels<FindLocalityViewModel>()
    private val viewBinding: DialogFindLocalityBinding by viewBinding(DialogFindLocalityBinding::bind)

    /**
     * The result goes through the parent fragment's parentFragmentManager. If parentFragment is
     * null, no result is posted, but the sheet is still dismissed.
     */
    private val dropDownAdapter = DropDownAdapter<Locality> {
        parentFragment?.setFragmentResult(
            resultKey,
            bundleOf("locality" to it)
        )
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the peek
        // height.
        bottomSheetBehavior.apply {
            this.state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isFitToContents = false
            peekHeight =
                resources.getDimensionPixelOffset(R.dimen.locality_bottomsheet_offset)
        }

        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = dropDownAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    0,
                    this.resources.getDimensionPixelSize(R.dimen.spacing_vertical_drop_down_items)
                )
            )
        }

        // create can return null, hence the safe call on start; the loader animates from the start
        // whatever state is shown.
        SeekableAnimatedVectorDrawable.create(requireContext(), R.drawable.vector_animated_loader).also {
            viewBinding.loaderImage.setImageDrawable(it)
            it?.start()
        }

        // With debounce, typing "Kyi" as three quick keystrokes gives one searchBy("Kyi") 300 ms
        // after the last key. collectLatest cancels any still-running block for older text.
        lifecycleScope.launch {
            viewBinding.textInputSearch.textChanges()
                .debounce(300L)
                .collectLatest {
                    viewModelDelegate.searchBy(it.toString())
                }
        }

        val stateBinding = viewBinding
        lifecycleScope.launch {
            // Collection starts once the lifecycle reaches CREATED and is cancelled when it drops
            // below it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModelDelegate.stateReadOnly.collectLatest {
                    stateBinding.loadingView.isVisible = it is ErrorState
                    stateBinding.insufficientView.isVisible = it is EmptyState

                    // Only LoadedData carries a region name and list; both the header and the
                    // not-found subtitle are filled from that name.
                    if (it is LoadedData) {
                        // First set the region name
                        stateBinding.headerText.text = it.regionName
                        stateBinding.notFoundDescription.text =
                            getString(
                                R.string.item_metering_point_locality_search_not_found_data_subtitle,
                                it.regionName
                            )
                        // Show the "not found" view when the search returned nothing
                        stateBinding.notFoundView.isVisible = it.localities.isEmpty()

                        // Then send items to recycler
                        if (it.localities.isNotEmpty()) {
                            // The adapter gets the query and current selection along with the
                            // items. The list jumps back to the top only when the new results are
                            // non-empty.
                            dropDownAdapter.updateItems(it.localities, it.selectedLocality, it.query)
                            viewBinding.recyclerView.scrollToPosition(0)
                        } else {
                            dropDownAdapter.updateItems(it.localities, it.selectedLocality, it.query)
                        }
                    } else {
                        // Every other state hides the not-found view, so it does not stay visible
                        // from an earlier empty result.
                        stateBinding.notFoundView.isVisible = false
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelDelegate.singleEventFlow.collect()
            }
        }

    }

    companion object {
        /**
         * resultKey and tag hold the same string, the class's simple name.
         */
        val resultKey: String = FindLocalityBottomSheetDialog::class.java.simpleName
        val tag: String = FindLocalityBottomSheetDialog::class.java.simpleName

        /** Shows the dialog on the fragment's child manager for [region], marking [locality] as chosen. */
        fun show(fragment: Fragment, region: Region, locality: Locality?) {
            // locality may be null when nothing has been chosen yet; the region is stored as its
            // id and display value.
            FindLocalityBottomSheetDialog().apply {
                arguments = bundleOf("regionId" to region.id, "regionName" to region.value, "locality" to locality)
            }.show(fragment.childFragmentManager, tag)
        }
    }
}
