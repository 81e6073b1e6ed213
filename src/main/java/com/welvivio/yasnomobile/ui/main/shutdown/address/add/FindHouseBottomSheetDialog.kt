/*
 * Shows a bottom sheet where the user types a query and picks a house from the results. Typed text
 * is debounced, saved into the view model's savedState and passed to searchBy. The view model's
 * state flow then decides which of the hint, loading, list and not-found views are visible.
 * Picking a row posts the house to the parent fragment under requestKey, with the bundle key
 * "selected_house", and dismisses the sheet. If there is no parent fragment, nothing is posted but
 * the sheet still closes. onResume writes the saved query back into the field.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.utils.showKeyboard
import com.welvivio.core_ui.utils.textChanges
import com.welvivio.core_ui.views.SpacingItemDecoration
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.core_ui.views.drop_down.DropDownAdapter
import com.welvivio.domain.models.shutdown.ShutdownAddressHouse
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.HiltFragmentBase
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.HouseSearchEmpty
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.HouseSearchLoadedData
import com.welvivio.yasnomobile.ui.main.shutdown.address.add.HouseSearchLoading
import com.welvivio.yasnomobile.databinding.DialogFindHouseBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class FindHouseBottomSheetDialog : HiltFragmentBase(R.layout.dialog_find_house, 5) {

    companion object {
        @JvmField val TAG: String = FindHouseBottomSheetDialog::class.java.simpleName
        /**
         * Same value as TAG. requestKey returns it, and the adapter's click handler posts results
         * under it, so a listener registered with requestKey receives the picked house.
         */
        val CLASS_NAME: String = FindHouseBottomSheetDialog::class.java.simpleName
        /** The key the picked house is posted under. */
        val requestKey: String get() = CLASS_NAME
    }

    val viewBinding by viewBindingFragment(DialogFindHouseBinding::bind)

    val viewModel by viewModels<FindHouseViewModel>()

    // =========================
    // Adapter
    // =========================
    private val housesAdapter: DropDownAdapter<ShutdownAddressHouse> =
        DropDownAdapter<ShutdownAddressHouse>(
            onClick = { housesViewData ->
                parentFragment?.setFragmentResult(
                    CLASS_NAME,
                    bundleOf("selected_house" to housesViewData)
                )
                dismiss()
            }
        )

    override fun onResume() {
        super.onResume()
        // Falls back to an empty string when no query was saved yet, so the field starts blank on
        // first open.
        val query: String = viewModel.savedState["query"] ?: ""
        viewBinding.textInputSearch.setText(query)
        showKeyboard(viewBinding.textInputSearch)
    }

    // =========================
    // Bottom Sheet setup
    // =========================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // configure the sheet's behaviour
        getBottomSheetBehavior().apply {
            setState(3)
            isDraggable = true
            setHideable(false)
            setPeekHeight(resources.getDimensionPixelOffset(R.dimen.locality_bottomsheet_offset))

        }
        // The list shows the search results, and each row's click goes to the adapter's handler
        // declared above.
        viewBinding.viewContent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = housesAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    verticalSpaceDP = resources.getDimensionPixelSize(R.dimen.spacing_vertical_drop_down_items)
                )
            )
        }

        // The safe call on start allows for create returning null, in which case the loader view
        // gets no animated image.
        drawables.LoadingDrawable.create(requireContext()).also { drawable ->
            viewBinding.viewLoading.loaderView.setImageDrawable(drawable)
            drawable?.start()
        }

        // Text changes must be quiet for 100 ms before a query goes out: typing "1", "12" and
        // "12a" within that window sends only "12a". collectLatest cancels a still-running block
        // when a newer query arrives.
        lifecycleScope.launch {
            viewBinding.textInputSearch
                .textChanges()
                .debounce(100)
                .collectLatest { query ->
                    val queryString = query.toString()
                    // Stored before searching so that onResume can put the same text back.
                    viewModel.savedState["query"] = queryString
                    viewModel.searchBy(queryString)
                }
        }

        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED again. collectLatest
            // abandons rendering of a state as soon as a newer one arrives.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collectLatest { state ->
                    viewBinding.viewLoading.root.isVisible = state is HouseSearchLoading
                    // The loading view is set before this branch, so it is visible only for
                    // HouseSearchLoading. That state lands in else, which hides the other three
                    // views.
                    when (state) {
                        is HouseSearchEmpty -> {
                            // The no-characters hint appears only for the initial empty state. A
                            // later empty state leaves all content views hidden.
                            viewBinding.linearLayoutNoCharacters.isVisible = state.isInitial
                            viewBinding.viewContent.isVisible = false
                            viewBinding.viewNotFoundData.root.isVisible = false
                            viewBinding.textViewNoCharacters.text =
                                requireContext().getString(
                                    R.string.fragment_find_all_city_title,
                                    viewModel.noCharactersInputLabel.value
                                )
                        }

                        is HouseSearchLoadedData -> {
                            viewBinding.linearLayoutNoCharacters.isVisible = false
                            viewBinding.viewContent.isVisible = !state.houses.isEmpty()
                            viewBinding.viewNotFoundData.root.isVisible = state.houses.isEmpty()
                            // An empty result skips updateItems, so the adapter keeps its previous
                            // rows, which stay hidden while the not-found view shows.
                            if (!state.houses.isEmpty()) {
                                housesAdapter.updateItems(
                                    state.houses,
                                    state.selectedHouse,
                                    state.query
                                )
                                // Returns to the first row so a new result list is shown from its
                                // top rather than at the old scroll offset.
                                viewBinding.viewContent.scrollToPosition(0)
                            }
                        }

                        else -> {
                            viewBinding.linearLayoutNoCharacters.isVisible = false
                            viewBinding.viewContent.isVisible = false
                            viewBinding.viewNotFoundData.root.isVisible = false
                        }
                    }

                }
            }
        }


        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are collected with an empty handler while the lifecycle is at least
                // STARTED.
                viewModel.singleEventFlow.collect{}
            }
        }
    }

}

/** The house list adapter; [onClick] gets the picked house. */
private fun <T> DropDownAdapter(onClick: (T) -> Unit): DropDownAdapter<T> =
    DropDownAdapter<T>(onClick)

/** Rows [verticalSpaceDP] pixels apart. */
private fun SpacingItemDecoration(verticalSpaceDP: Int): SpacingItemDecoration =
    SpacingItemDecoration(0, verticalSpaceDP)

/** The behaviour of the sheet, set up in onViewCreated. */
private fun com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment.getBottomSheetBehavior() = bottomSheetBehavior

/** Focuses [editText] and opens the keyboard for it. */
private fun androidx.fragment.app.Fragment.showKeyboard(editText: android.widget.EditText) = editText.showKeyboard()
