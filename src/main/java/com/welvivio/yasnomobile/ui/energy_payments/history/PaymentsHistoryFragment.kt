/*
 * Shows the user's energy payment history as a list and renders whatever states the view model
 * emits. When the view is created, it loads data in one of two ways if no saved items exist: it
 * loads at once when the global user-data refresh is enabled, or it otherwise shows a skeleton and
 * waits for the global loading manager. While the view is started, two flows are collected: the UI
 * state flow drives progress, content or empty visibility, the selection header and the sectioned
 * list, and the single-event flow shows error toasts. A bottom sheet returns the chosen option
 * through a "select_account" fragment result, which is written into the view model's saved state.
 * Item taps are tracked and navigate to the details screen.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBinding
import com.welvivio.domain.manager.GlobalLoadingUserDataManager
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.EnergyPaymentHistoryItemPressedEvent
import com.welvivio.yasnomobile.analytics.EnergyPaymentHistoryViewEvent
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentPaymentsHistoryBinding
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.Select2ListBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.features.FeatureToggles
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sections.withSectionHeaders

@AndroidEntryPoint
class PaymentsHistoryFragment :
    Hilt_PaymentsHistoryFragment<PaymentsHistoryUiState, ErrorState, FragmentPaymentsHistoryBinding, PaymentsHistoryViewModel>() {

    /**
     * A new event object is built on every read of this property.
     */
    override val screenViewEvent: ScreenViewEvent? get() {
        return ScreenViewEvent(AnalyticsScreen.paymentsHistory)
    }

    @Inject
    lateinit var featureManager: FeatureToggles

    /**
     * First accessed in onViewCreated, by which time Hilt has injected featureManager. The adapter
     * gets the view model's loadMore to request more items.
     */
    private val paymentsHistoryAdapter by lazy {
        PaymentsHistoryAdapter(
            featureManager,
            createViewModel()::loadMore) { item ->
            val id = item.id
            analyticsService.track(EnergyPaymentHistoryItemPressedEvent)
            findNavController().navigate(ActionPaymentHistoryDetails(id))
        }
    }

    val viewBinding: FragmentPaymentsHistoryBinding by viewBinding(FragmentPaymentsHistoryBinding::bind)

    /**
     * Scoped to this fragment, so the view model and its savedState outlive view recreation.
     */
    private val paymentsHistoryViewModel: PaymentsHistoryViewModel by viewModels()

    /**
     * Both viewModel and createViewModel return this same delegated instance.
     */
    override val viewModel get() = createViewModel()
    override fun createViewModel(): PaymentsHistoryViewModel {
        return paymentsHistoryViewModel
    }

    /**
     * requestKey is unused. If the bundle lacks the key, getInt yields 0, so option 0 is stored.
     * The index is written before updateSelectionType runs, so that call sees the new value.
     */
    private fun onSelectionTypeResult(requestKey: String, bundle: Bundle) {
        val selectedIndex = bundle.getInt(Select2ListBottomSheetDialog.resultSelectItemKey)
        createViewModel().savedState.set("payments_history_selection_index", selectedIndex)

        createViewModel().updateSelectionType()
    }

    // Data is loaded only once after the global user data sync has finished
    private var syncPending = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data =
            createViewModel().savedState.get<PaymentsHistoryUiState.LoadedData?>("payments_history_data")
        // True when there is no saved data, its items are null or its list is empty. Saved data
        // with, say, 3 items skips loading entirely.
        if (data?.items?.isEmpty() != false) {
            if (GlobalLoadingUserDataManager.isRefreshEnabled) {
                createViewModel().loadAllData()
            } else {
                // Content and empty state stay hidden behind the skeleton until a LoadedData state
                // arrives and hides it.
                viewBinding.linearLayoutContent.visibility = View.GONE
                viewBinding.linearLayoutEmptyState.visibility = View.GONE
                viewBinding.includeSkeleton.paymentsSkeleton.visibility = View.VISIBLE
                GlobalLoadingUserDataManager.collectLoading {
                    // The callback can run while refresh is still disabled. Loading waits until
                    // refresh is enabled and happens only on the first such call.
                    if (syncPending && GlobalLoadingUserDataManager.isRefreshEnabled) {
                        syncPending = false
                        createViewModel().loadAllData()
                    }
                }
            }
        }
        analyticsService.track(EnergyPaymentHistoryViewEvent)
        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        (viewBinding.includeSelect.root).setOnClick {
            val selectionItems = createViewModel().getSelectionItems()
            val selectedIndex =
                createViewModel().getSelectedIndex()

            val bottomSheetDialog: Select2ListBottomSheetDialog = Select2ListBottomSheetDialog()

            val bundle = bundleOf()
            // This request key must match the key of the result listener registered at the end of
            // onViewCreated, or the choice is never delivered.
            bundle.putString(
                Select2ListBottomSheetDialog.requestKeyArgument,
                "select_account"
            )
            bundle.putSerializable(
                Select2ListBottomSheetDialog.listKeyArgument,
                selectionItems
            )
            // Preselects the current option in the sheet.
            bundle.putInt(
                Select2ListBottomSheetDialog.selectItemKeyArgument,
                selectedIndex
            )
            bundle.putString(Select2ListBottomSheetDialog.titleKeyArgument, null)

            bottomSheetDialog.arguments = bundle

            bottomSheetDialog.show(
                childFragmentManager,
                Select2ListBottomSheetDialog.TAG
            )
        }

        viewBinding.recyclerViewPayments.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerViewPayments.adapter = paymentsHistoryAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return.
            // collectLatest abandons handling of an older state when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                createViewModel().stateReadOnly.collectLatest {
                    if (it is PaymentsHistoryUiState.Loading) {
                        // A loadMore Loading state shows only the inline indicator; any other
                        // Loading state shows the full-screen dialog. Every non-Loading state
                        // hides both.
                        if (it.loadMore) {
                            viewBinding.progressIndicator.visibility = View.VISIBLE
                        } else FullScreenProgressDialog.show(requireActivity())
                    } else {
                        FullScreenProgressDialog.dismiss(requireActivity())
                        viewBinding.progressIndicator.visibility = View.GONE
                    }
                    // States other than Loading and LoadedData only affect the progress views.
                    if (it is PaymentsHistoryUiState.LoadedData) {
                        viewBinding.includeSkeleton.paymentsSkeleton.visibility = View.GONE
                        // Content and empty state are exact opposites: one list with items shows
                        // content, an empty one shows the empty state.
                        viewBinding.linearLayoutContent.visibility =
                            if (!it.items.isEmpty()) View.VISIBLE else View.GONE
                        viewBinding.linearLayoutEmptyState.visibility =
                            if (it.items.isEmpty()) View.VISIBLE else View.GONE
                        viewBinding.includeSelect.root.visibility =
                            if (it.allowSelection) View.VISIBLE else View.GONE
                        // When selectedOption is null, the header keeps whatever text it showed
                        // before.
                        it.selectedOption?.let { selectedOption ->
                            viewBinding.includeSelect.textViewTitle.text =
                                selectedOption.title
                            viewBinding.includeSelect.textViewSubTitle.visibility =
                                if (selectedOption.subtitle == null) View.GONE else View.VISIBLE
                            viewBinding.includeSelect.textViewSubTitle.text =
                                selectedOption.subtitle
                        }
                        // Each item's header label comes from createdOn with the stand-alone month
                        // pattern "LLLL yyyy", or is null when createdOn is null.
                        paymentsHistoryAdapter.submitList(it.items.withSectionHeaders {
                            it.createdOn?.formatDateTime("LLLL yyyy", true)
                        })
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                createViewModel().singleEventFlow.collectLatest {
                    // Only PaymentHistoryCommonError events produce a toast; every other event is
                    // dropped.
                    if (it is PaymentHistoryCommonError) {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // Registered on childFragmentManager because the dialog is shown there. The activity
        // serves as the lifecycle owner here.
        childFragmentManager.setFragmentResultListener(
            "select_account",
            requireActivity()
        ) { requestKey, bundle ->
            onSelectionTypeResult(requestKey, bundle)
        }
    }
}
