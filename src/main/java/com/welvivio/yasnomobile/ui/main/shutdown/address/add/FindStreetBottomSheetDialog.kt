/*
 * Runs a bottom sheet where the user types a street name and picks one street from the matching
 * results. Typed text waits for a pause, is stored in the view model's saved state and passed to
 * its search. The view model's state flow then decides which of the list, loading, not-found,
 * too-few-characters and initial-prompt views are visible. A tapped street is posted as a fragment
 * result to the parent fragment under the companion's request key, and the sheet closes. On each
 * resume the stored query is put back into the field, which starts a fresh search.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import binding.viewBindingFragment
import com.welvivio.core_ui.utils.showKeyboard
import com.welvivio.core_ui.utils.textChanges
import com.welvivio.core_ui.views.SpacingItemDecoration
import com.welvivio.core_ui.views.drop_down.DropDownAdapter
import com.welvivio.domain.models.shutdown.ShutdownAddressStreet
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.DialogFindStreetBinding
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment.AutoPaymentResultArgs
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.HiltFragmentBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import drawable.LoadingDrawable
import fragment.setFragmentResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class FindStreetBottomSheetDialog : HiltFragmentBase(R.layout.dialog_find_street, 6) {
    private val viewBinding by viewBindingFragment(DialogFindStreetBinding::bind)
    private val viewModel: FindStreetViewModel by viewModels()

    /**
     * Built when the fragment is constructed, before any view exists. Tapping a row posts the
     * street under the key "selected_street" only when a parent fragment exists, but the sheet is
     * dismissed in either case.
     */
    private val dropDownAdapter = DropDownAdapter<ShutdownAddressStreet>(
        clickListener = {
            parentFragment?.let { parent ->
                setFragmentResult(parent,
                    resultArgs.requestKey(),
                    bundleOf("selected_street" to it)
                )
            }
            dismiss()
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens fully expanded at once. With skipCollapsed, a downward drag hides the sheet
        // instead of stopping at the collapsed height. Turning off isFitToContents is what lets
        // expandedOffset hold the sheet that many pixels below the top.
        bottomSheetBehavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isFitToContents = false
            expandedOffset = resources.getDimensionPixelOffset(R.dimen.locality_bottomsheet_offset)
        }

        with(viewBinding) {
            viewContent.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = dropDownAdapter
                addItemDecoration(
                    SpacingItemDecoration(
                        verticalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_vertical_drop_down_items)
                    )
                )
            }
            // create may return null, hence the safe call when starting the animation.
            val loadingDrawable = LoadingDrawable.create(requireContext())
            viewLoading.loaderView.setImageDrawable(loadingDrawable)
            loadingDrawable?.start()

            lifecycleScope.launch {
                // Acts only after typing pauses for 100 ms, and collectLatest drops the handling
                // of an older value when a newer one arrives. For example, typing "Sh" and then
                // "Shev" within 100 ms searches only "Shev".
                textInputSearch.textChanges()
                    .debounce(100)
                    .collectLatest { data ->
                        viewModel.savedState["query"] = data.toString()
                        // The query is saved before the search starts, so onResume can put the
                        // same text back later.
                        viewModel.searchBy(data.toString())
                    }
            }
            lifecycleScope.launch {
                // Keeps collecting from CREATED onward, so the views still get new states while
                // the sheet is stopped; collection ends when the lifecycle is destroyed.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.state.collectLatest { state ->

                        viewLoading.root.isVisible = state is StreetSearchLoading

                        // The loading view was already set above for every state. Each branch sets
                        // the other views itself, so no view stays visible from an earlier state.
                        when (state) {
                            is StreetSearchLoadedData -> {
                                viewInsufficientCharacters.root.isVisible = false
                                linearLayoutNoCharacters.isVisible = false

                                // An empty result shows the not-found view instead of the list,
                                // and the adapter is emptied below.
                                viewContent.isVisible = state.streets.isNotEmpty()
                                viewNotFoundData.root.isVisible = state.streets.isEmpty()

                                if (state.streets.isNotEmpty()) {
                                    dropDownAdapter.updateItems(
                                        items = state.streets,
                                        selectedItem = state.selectedStreet,
                                        query = state.query
                                    )
                                    // Jumps back to the first item so a new result set is not
                                    // shown at the old scroll position.
                                    viewContent.scrollToPosition(0)
                                } else {
                                    dropDownAdapter.clearItems()
                                }
                            }

                            is StreetSearchInsufficientCharacters -> {
                                viewInsufficientCharacters.root.isVisible = true
                                linearLayoutNoCharacters.isVisible = false

                                viewContent.isVisible = false

                                dropDownAdapter.clearItems()

                                viewNotFoundData.root.isVisible = false
                            }

                            is StreetSearchEmpty -> {
                                // The prompt shows only for the initial empty state; a later empty
                                // state hides every content view.
                                linearLayoutNoCharacters.isVisible = state.isInitial
                                viewInsufficientCharacters.root.isVisible = false

                                viewContent.isVisible = false
                                viewNotFoundData.root.isVisible = false

                                dropDownAdapter.clearItems()

                                // Rebuilt on each empty state from the label's current value in
                                // the view model.
                                textViewNoCharacters.text = requireContext().getString(
                                    R.string.fragment_find_all_city_title,
                                    viewModel.noCharactersInputLabel.value
                                )
                            }

                            else -> {
                                // Reached for loading and any other state: the list is hidden but
                                // the adapter keeps its items, unlike the branches above.
                                viewInsufficientCharacters.root.isVisible = false
                                linearLayoutNoCharacters.isVisible = false

                                viewContent.isVisible = false
                                viewNotFoundData.root.isVisible = false
                            }
                        }
                    }
                }
            }

            lifecycleScope.launch {
                // Events are handled only while the sheet is at least started, so none are acted
                // on in the background.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.singleEventFlow.collect {
                        processSingleEvent(it)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewBinding) {
            // A null saved query becomes empty text. Setting the text fires the change flow, so
            // the search runs again after the 100 ms pause.
            textInputSearch.setText(viewModel.query.orEmpty())
            // Brings up the keyboard for the search field on every resume, not only the first.
            textInputSearch.showKeyboard()
        }
    }

    companion object {
        /**
         * JvmField makes this a static field for Java callers.
         */
        @JvmField val TAG = FindStreetBottomSheetDialog::class.java.simpleName
        private val LOG_TAG = FindStreetBottomSheetDialog::class.java.simpleName
        /**
         * Shared by the click handler and requestKey, so a parent that listens under requestKey
         * gets the street the sheet posts.
         */
        private val resultArgs = AutoPaymentResultArgs(29, 0)
        /** The key the picked street is posted under. */
        val requestKey: String get() = resultArgs.requestKey()
    }
}

/** The street list adapter; [clickListener] gets the picked street. */
private fun <T> DropDownAdapter(clickListener: (T) -> Unit): DropDownAdapter<T> =
    DropDownAdapter<T>(clickListener)

/** Shows [items] with [selectedItem] marked, filtered by [query]. */
private fun <T> DropDownAdapter<T>.updateItems(items: List<*>, selectedItem: Any?, query: String?) =
    updateItems(items, selectedItem, query)

/** Empties the list. */
private fun <T> DropDownAdapter<T>.clearItems() = updateItems(emptyList<T>(), null, null)

/** Rows [verticalSpacing] pixels apart. */
private fun SpacingItemDecoration(verticalSpacing: Int): SpacingItemDecoration =
    SpacingItemDecoration(0, verticalSpacing)

/** The search states of the sheet. */
private val FindStreetViewModel.state get() = stateReadOnly

/** The text the sheet was opened with ("query" in its arguments). */
private val FindStreetViewModel.query: String? get() = savedState.get<String>("query")

/** The street search sends no single events it acts on, like the city and house sheets. */
@Suppress("UNUSED_PARAMETER")
private fun FindStreetBottomSheetDialog.processSingleEvent(event: Any?) = Unit
