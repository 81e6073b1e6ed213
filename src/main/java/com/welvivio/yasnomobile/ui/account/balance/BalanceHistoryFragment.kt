/*
 * Shows one account's balance history as a paged list and opens a detail screen for tapped rows.
 * The first page loads either at once or, behind a skeleton, once the global user-data loading
 * reports this account's payment flag as not loaded; further pages are requested by the adapter
 * through the same view-model call. While the view is at least STARTED, the fragment hands
 * view-model state to BalanceHistoryStateCollector and payment-sheet events to
 * BalanceEventCollector. Payment rows start PaymentsActivity, and accrual rows navigate to the fee
 * screen with the account id.
 */
package com.welvivio.yasnomobile.ui.account.balance

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.manager.GlobalLoadingUserDataManager
import com.welvivio.domain.models.ReadingType
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentBalanceHistoryBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CArguments
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentViewModel
import com.welvivio.yasnomobile.ui.base.payment.VelvetecPaymentDelegate
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@AndroidEntryPoint
class BalanceHistoryFragment: Hilt_BalanceHistoryFragment<BalanceHistoryUiState, Any, FragmentBalanceHistoryBinding, BalanceHistoryViewModel>() {
    val viewBinding: FragmentBalanceHistoryBinding by viewBindingFragment(FragmentBalanceHistoryBinding::bind)
    override val viewModel: BalanceHistoryViewModel by viewModels()
    private val paymentViewModel: BottomPaymentViewModel by viewModels()

    /**
     * Starts true and is cleared the first time the loading callback triggers a load, so later
     * statuses cannot request page 0 again.
     */
    private var pendingPaymentSync: Boolean = true

    override val screenViewEvent: ScreenViewEvent get() {
        return ScreenViewEvent(AnalyticsScreen.balance)
    }

    /**
     * The delegate reaches the fragment only through a WeakReference, so holding the delegate does
     * not keep the fragment reachable.
     */
    internal val paymentCallback = VelvetecPaymentDelegate(
        WeakReference(this)
    )

    /**
     * Built on first access, which happens when onViewCreated attaches it to the list. Payment
     * rows open only when they carry a transaction id, and accrual rows only when they carry a fee
     * id; every other row type ignores taps.
     */
    internal val balanceHistoryAdapter: BalanceHistoryAdapter by lazy {
        BalanceHistoryAdapter(
            onLoadMore = {
                lastItemReached ->
                viewModel.loadBalanceData(
                    lastItemReached,
                )
            }
        ) { item ->
            when (item.type) {
                ReadingType.Payment -> {
                    item.transactionId?.let { transactionId ->
                        val context = requireContext()
                        val intent = Intent(context, PaymentsActivity::class.java)
                        intent.putExtra("payment_history_id", transactionId)
                        startActivity(intent)
                    }
                }
                ReadingType.AccrualPerMonth,
                ReadingType.AccrualPerEnteredReadings -> {
                    item.feeId?.let {
                        // Pairs the account id from this screen's own arguments with the tapped
                        // row's fee id.
                        val arguments = BillDetailsB2CArguments(
                            viewModel.arguments.accountId,
                            it,
                        )
                        findNavController().navigate(BalanceHistoryToFeeFragmentAction(arguments))
                    }
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved LoadedData with at least one item skips the initial load; a missing entry, a
        // null item list or an empty list all count as not loaded.
        val hasLoadedData = viewModel.savedStateHandle.get<BalanceHistoryUiState.LoadedData>(
            "saved_state_balance_data")?.items?.any() == true
        if (!hasLoadedData) {
            // When the check returns true, page 0 loads at once; otherwise the empty view and
            // results are hidden and only the skeleton is shown until the callback below loads.
            if (GlobalLoadingUserDataManager.isNotLoaded(viewModel.arguments.accountId, "isPaymentSynced")) {
                viewModel.loadBalanceData(0)
            } else {
                viewBinding.linearLayoutEmptyView.visibility = View.GONE
                viewBinding.linearLayoutResults.visibility = View.GONE
                viewBinding.linearLayoutSkeleton.visibility = View.VISIBLE
                // Show the skeleton until the payment sync finishes, then load the first page once
                GlobalLoadingUserDataManager.collectLoading { status ->
                    if (pendingPaymentSync) {
                        if (GlobalLoadingUserDataManager.isNotLoaded(viewModel.arguments.accountId, "isPaymentSynced")) {
                            // Cleared before the load is requested, so a repeated status that
                            // passes the same check is ignored.
                            pendingPaymentSync = false
                            viewModel.loadBalanceData(0)
                        }
                    }
                }
            }
        }

        viewBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        viewBinding.recyclerViewBalance.apply {
            // The RecyclerView is new with each view, so its layout manager and adapter are set on
            // every onViewCreated, while the adapter itself stays the same lazy instance.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = balanceHistoryAdapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view stops and starts it again on
            // restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingFlow.collect {

                }
            }
        }
        // the history's states go to its collector
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new collector is built on every restart, bound to the current binding.
                viewModel.stateReadOnly.collect(BalanceHistoryStateCollector(this@BalanceHistoryFragment, viewBinding))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events from the payment view model, not the history view model, go to
                // BalanceEventCollector.
                paymentViewModel.singleEventFlow.collect(BalanceEventCollector(this@BalanceHistoryFragment, 0))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect { event ->

                }
            }
        }
    }

    /** The view model under its own type, as the state collector takes it. */
    override fun createViewModel(): BalanceHistoryViewModel = viewModel

    /** The binding under the name the Java collectors read it by. */
    fun getBinding(): FragmentBalanceHistoryBinding = viewBinding

    companion object {
        /** The fragment's delegated properties; [0] is its view binding. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(BalanceHistoryFragment::viewBinding)
    }
}
