/*
 * Shows a bottom sheet where the user searches the localities of one region and picks one, handing
 * the pick back to the parent fragment as a fragment result. The companion's show() puts the
 * region id, region name and current locality into the dialog's arguments under fixed keys. Text
 * typed in the search field is debounced and passed to the view model's searchBy, and the view
 * model's state flow then drives the header, the not-found message and the list. Tapping a list
 * item posts the result and closes the dialog, while one-off events from the view model are
 * collected separately.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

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
import com.welvivio.core_ui.utils.textChanges
import com.welvivio.core_ui.views.SpacingItemDecoration
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.core_ui.views.drop_down.DropDownAdapter
import com.welvivio.domain.models.energy_common.Locality
import com.welvivio.domain.models.energy_common.Region
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogFindLocalityBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2b.HiltInjectableDialog
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasEventCollector
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.DocumentBottomSheetHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable

class FindLocalityBottomSheetDialog : HiltInjectableDialog(R.layout.dialog_find_locality, 26) {

    companion object {
        val documentsFactory = DocumentBottomSheetHelper(6, 0)
        /**
         * Fragment manager tag used by show(), so a lookup by this tag finds the shown dialog.
         */
        val TAG = FindLocalityBottomSheetDialog::class.java.simpleName
        val LOG_TAG = FindLocalityBottomSheetDialog::class.java.simpleName
        /**
         * The parent must listen for results under this key; each result bundle carries the chosen
         * Locality under "locality".
         */
        val requestKey: String = FindLocalityBottomSheetDialog::class.java.simpleName

        /** Shows the dialog on the fragment's child manager for [region], marking [locality] as chosen. */
        fun show(fragment: Fragment, region: Region, locality: Locality?) {
            FindLocalityBottomSheetDialog().apply {
                arguments = bundleOf("regionId" to region.id, "regionName" to region.value, "locality" to locality)
            }.show(fragment.childFragmentManager, TAG)
        }
    }

    private val viewBinding by viewBinding(DialogFindLocalityBinding::bind)
    private val viewModel by viewModels<FindLocalityViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet opens fully expanded and cannot be collapsed or swiped away; because
        // isFitToContents is false, expandedOffset sets the gap between the sheet and the top of
        // the screen.
        with(bottomSheetBehavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isHideable = false
            isFitToContents = false
            expandedOffset = resources.getDimensionPixelOffset(R.dimen.locality_bottomsheet_offset)
        }

        setupView()
        initCollectors()
    }

    private fun setupView() {
        setupLocalitiesList()
        setupSearchViews()
    }

    private fun initCollectors() {
        // Screen state is collected while the dialog is at least created
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest drops a state that is still being handled when a newer one
                // arrives, but every step below is synchronous, so each state is applied in full.
                viewModel.stateReadOnly.collectLatest { state ->

                    viewBinding.loadingView.isVisible = state is EmptyState
                    viewBinding.insufficientView.isVisible = state is LoadingState
                    when (state) {
                        is LoadedState -> {
                            // The header and the not-found subtitle both take the region name from
                            // the loaded state.
                            viewBinding.headerText.text = state.regionName
                            viewBinding.notFoundDescription.text =
                                getString(
                                    R.string.item_metering_point_locality_search_not_found_data_subtitle,
                                    state.regionName,
                                )
                            viewBinding.notFoundView.isVisible = state.localities.isEmpty()
                            viewBinding.recyclerView.apply {
                                // An empty result clears the adapter's earlier items
                                // while the not-found view is shown.
                                if (state.localities.isNotEmpty()) {
                                    localitiesAdapter.updateItems(
                                        state.localities,
                                        state.selectedLocality,
                                        state.query,
                                    )
                                    // Scrolling back to the top makes new results start at the
                                    // first match instead of keeping the old list's scroll offset.
                                    scrollToPosition(0)
                                } else {
                                    localitiesAdapter.updateItems(state.localities, state.selectedLocality, state.query)
                                }
                            }
                        }

                        else -> viewBinding.notFoundView.isVisible = false
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Collection stops when the dialog falls below STARTED and restarts when it returns.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect(OnlyGasEventCollector.DISPATCH_0)
            }
        }
    }

    private fun setupSearchViews() = with(viewBinding) {
        // This runs in the fragment's lifecycleScope, so it keeps collecting until the fragment is
        // destroyed. A query is sent only after 300 ms with no further typing. For example, typing
        // two letters and then a third within 300 ms sends only the three-letter text.
        // collectLatest cancels an unfinished searchBy call when a newer query arrives.
        lifecycleScope.launch {
            textInputSearch
                .textChanges()
                .debounce(300L)
                .collectLatest { query ->
                    viewModel.searchBy(query.toString())
                }
        }
    }

    private fun setupLocalitiesList() = with(viewBinding) {
        with(contentList) {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = localitiesAdapter
                addItemDecoration(SpacingItemDecoration(0, resources.getDimensionPixelSize(R.dimen.spacing_vertical_drop_down_items)))
            }
        }

        // create can return null, hence the safe call below; when it does, the loader image is set
        // to no drawable and nothing is started.
        val loadingDrawable = SeekableAnimatedVectorDrawable.create(requireContext(), R.drawable.vector_animated_loader)
        loaderImage.setImageDrawable(loadingDrawable)
        loadingDrawable?.apply {
            start()
        }
    }

    /**
     * Built at construction, so it exists before onViewCreated attaches it. A tap sends the
     * locality to the parent fragment under requestKey, then dismisses. Without a
     * parent fragment, nothing is sent but the dialog still closes.
     */
    private val localitiesAdapter = DropDownAdapter<Locality> { item ->
        parentFragment?.setFragmentResult(
            requestKey,
            bundleOf("locality" to item),
        )
        // dismiss() runs after the result is set, so the parent's listener gets the locality even
        // though the dialog is closing.
        dismiss()
    }
}
