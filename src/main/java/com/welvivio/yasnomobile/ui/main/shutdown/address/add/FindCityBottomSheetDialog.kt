/*
 * Shows a bottom sheet for searching and picking a city. Typed text is debounced, stored in the
 * view model's saved state and passed to `searchBy`. The view model's state flow decides which of
 * four panels is visible and fills the list. Tapping a city posts it to the parent fragment under
 * the shared result key and closes the sheet. On each resume, the saved query is put back into the
 * search field and the keyboard is shown.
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
import drawables.LoadingDrawable
import com.welvivio.core_ui.utils.showKeyboard
import com.welvivio.core_ui.utils.textChanges
import com.welvivio.core_ui.views.SpacingItemDecoration
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.core_ui.views.drop_down.DropDownAdapter
import com.welvivio.domain.models.shutdown.ShutdownAddressCity
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogFindCityBinding
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment.AutoPaymentResultArgs
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.HiltFragmentBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class FindCityBottomSheetDialog : HiltFragmentBase(R.layout.dialog_find_city, 4) {
    companion object {
        /**
         * The parent listens on `requestKey` and the click listener posts with `getResultKey()`,
         * so both use this one instance and get the same key.
         */
        private val resultArgs = AutoPaymentResultArgs(27, 0)
        /** The key the picked city is posted under. */
        val requestKey: String get() = resultArgs.getResultKey()
        @JvmField val TAG: String = FindCityBottomSheetDialog::class.java.simpleName
        val TAG_NAME: String = FindCityBottomSheetDialog::class.java.simpleName
    }

    private val viewBinding by viewBindingFragment(DialogFindCityBinding::bind)
    private val viewModel by viewModels<FindCityViewModel>()
    /**
     * The bundle goes to `parentFragment`, not to the activity. With no parent fragment nothing is
     * posted, but the sheet is still dismissed.
     */
    private val cityAdapter = DropDownAdapter<ShutdownAddressCity>(
        onItemClickListener = { city ->
            parentFragment?.setFragmentResult(
                resultArgs.getResultKey(), bundleOf(
                    "selected_city" to city,
                )
            )

            dismiss()
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet opens fully expanded and can be dragged but not swiped away. The peek height
        // from the dimension resource applies only once the sheet is collapsed.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = true
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.peekHeight =
            resources.getDimensionPixelOffset(R.dimen.locality_bottomsheet_offset)

        with(viewBinding.viewContent) {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = cityAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    0,
                    resources.getDimensionPixelSize(
                        R.dimen.spacing_vertical_drop_down_items
                    )
                )
            )
        }

        // `create` may return null, as the safe call shows. The loader view then gets no image and
        // nothing is started.
        val loader = LoadingDrawable.create(requireContext())
        viewBinding.viewLoading.loaderView.setImageDrawable(loader)
        loader?.start()

        // `debounce(100)` emits only after 100 ms without typing, so "Ki" followed by "Kiy" within
        // that window searches once, for "Kiy". `collectLatest` cancels a block still running for
        // an older query. The query is saved before searching so `onResume` can restore it.
        lifecycleScope.launch {
            viewBinding.textInputSearch.textChanges()
                .debounce(100)
                .collectLatest { query ->
                    viewModel.savedState["query"] = query.toString()
                    viewModel.searchBy(query.toString())
                }
        }

        lifecycleScope.launch {
            // Collects from CREATED until the lifecycle is destroyed, and restarts if it drops
            // below CREATED. `collectLatest` abandons a render still in progress when a newer
            // state arrives.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateReadOnly.collectLatest { state ->
                    viewBinding.viewLoading.root.isVisible = state is CitySearchLoading

                    when (state) {
                        is EmptyState -> {
                            // The hint panel appears only for the initial empty state and names
                            // the region from `viewModel.regionName`. A non-initial empty state
                            // hides every panel.
                            viewBinding.linearLayoutNoCharacters.isVisible = state.isInitial
                            viewBinding.viewInsufficientCharacters.root.isVisible = false
                            viewBinding.viewContent.isVisible = false
                            viewBinding.viewNotFoundData.root.isVisible = false
                            viewBinding.textViewNoCharacters.text = getString(
                                R.string.fragment_find_all_region_title,
                                viewModel.regionName.value
                            )
                        }

                        is CitySearchLoading -> {
                            viewBinding.viewInsufficientCharacters.root.isVisible = false
                            viewBinding.linearLayoutNoCharacters.isVisible = false
                            viewBinding.viewContent.isVisible = false
                            viewBinding.viewNotFoundData.root.isVisible = false
                        }

                        is InsufficientCharactersState -> {
                            viewBinding.viewInsufficientCharacters.root.isVisible = true
                            viewBinding.linearLayoutNoCharacters.isVisible = false
                            viewBinding.viewContent.isVisible = false
                            viewBinding.viewNotFoundData.root.isVisible = false
                        }

                        is LoadedDataState -> {
                            viewBinding.viewInsufficientCharacters.root.isVisible = false
                            viewBinding.linearLayoutNoCharacters.isVisible = false
                            // The result count picks the panel: zero cities shows the not-found
                            // view, one or more shows the list. For zero cities the adapter is not
                            // updated, so it keeps its previous items behind the hidden list.
                            viewBinding.viewContent.isVisible = state.cities.isNotEmpty()
                            viewBinding.viewNotFoundData.root.isVisible = state.cities.isEmpty()
                            if (state.cities.isNotEmpty()) {
                                cityAdapter.updateItems(
                                    items = state.cities,
                                    currentItem = state.selectedCity,
                                    filterQuery = state.query
                                )
                                // Jumps back to the first row so a new result set is not shown
                                // mid-scroll.
                                viewBinding.viewContent.scrollToPosition(0)
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are collected only while STARTED and are dropped without handling.
                viewModel.singleEventFlow.collect { }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewBinding) {
            // Falls back to an empty string when no query was saved. `showKeyboard` then brings up
            // input on the search field.
            textInputSearch.setText(viewModel.savedState.get<String>("query") ?: "")
            textInputSearch.showKeyboard()
        }
    }
}

/** The city list adapter; [onItemClickListener] gets the picked city. */
private fun <T> DropDownAdapter(onItemClickListener: (T) -> Unit): DropDownAdapter<T> =
    DropDownAdapter<T>(onItemClickListener)

/** Shows [items] with [currentItem] marked, filtered by [filterQuery]. */
private fun <T> DropDownAdapter<T>.updateItems(items: List<*>, currentItem: Any?, filterQuery: String?) =
    updateItems(items, currentItem, filterQuery)
