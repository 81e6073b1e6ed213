/*
 * Shows an account's book screen with a horizontal strip of years above a vertical history list,
 * and passes taps in both lists to AccountBookViewModel. Tapping a year scrolls the strip to it
 * and loads that year, and position 0 loads with null instead of a year. Tapping a history entry
 * opens the fee details screen when the entry has a fee id, and shows an error bottom sheet when
 * it does not. View state from AccountBookViewModel and one-off events from both
 * AccountBookViewModel and BottomPaymentViewModel are collected only while the view is at least
 * STARTED.
 */
package com.welvivio.yasnomobile.ui.account.account_book

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvivio.core_ui.extensions.dp
import com.welvivio.domain.models.energy_meter_reading.AccountBookMonthHistory
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import app.binding.FragmentAccountBookBinding
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CArguments
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentViewModel
import com.welvivio.yasnomobile.ui.base.payment.VelvetecPaymentDelegate
import com.welvivio.yasnomobile.utils.addItemSpacing
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class AccountBookFragment :
    Hilt_AccountBookFragment<AccountBookUiState, ShowCommonError, FragmentAccountBookBinding, AccountBookViewModel>() {
    val yearsAdapter: BookYearAdapter by lazy {
        BookYearAdapter { position, year ->
            viewBinding.rvPeriod.smoothScrollToPosition(position as Int)
            val viewModel = viewModel
            // Position 0 loads with null rather than with that entry's year, and every other
            // position loads with its year string.
            viewModel.loadYear(if (position == 0) {
                null
            } else {
                year as String?
            })
        }
    }

    val historyAdapter: AccountBookHistoryAdapter by lazy {
        AccountBookHistoryAdapter(
            {
                // The first callback only asks the view model for the next page of history.
                viewModel.loadNextPage()
            },
            { item ->
                val feeId = (item as AccountBookMonthHistory).feeId
                // Without a fee id there is no details page to open, so the dialog is shown
                // instead.
                if (feeId != null) {
                    findNavController().navigate(
                        ActionAccountBookToFee(
                            billDetailsB2cArguments = BillDetailsB2CArguments(
                                accountId = viewModel.getArguments().accountId,
                                feeId = feeId
                            )
                        )
                    )
                } else {
                    // Built fresh on every tap and shown in childFragmentManager with the dialog's
                    // CLASS_NAME as its tag.
                    TwoActionsDialogBuilder("REQUEST_KEY_REQUEST_CODE").apply {
                        title = requireContext().getString(R.string.fragment_account_book_error_title)
                        useHeader2TitleAppearance()
                        primaryButtonTitle =
                            requireContext().getString(R.string.fragment_account_book_error_button)
                    }.build().show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
                }
            }
        )
    }

    private val paymentViewModel: BottomPaymentViewModel by viewModels()

    /**
     * Created with the fragment instance, and the WeakReference means the delegate does not keep
     * the fragment reachable.
     */
    val velvetecPaymentDelegate = VelvetecPaymentDelegate(WeakReference(this))

    override val viewModel: AccountBookViewModel by viewModels()

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.balance)

    /**
     * The binding is only valid between view creation and view destruction, so only touch it from
     * view-lifecycle code such as onViewCreated.
     */
    private val viewBinding by viewBindingFragment(FragmentAccountBookBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            //region years

            val layoutManagerPeriod =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            rvPeriod.run {
                layoutManager = layoutManagerPeriod
                adapter = yearsAdapter
            }

            //endregion

            //region history

            val linearLayoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvHistory.run {
                layoutManager = linearLayoutManager
                addItemSpacing(20.dp.toInt())
                adapter = historyAdapter
            }

            //endregion

            //region state
            viewLifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle cancels this block when the view drops below STARTED and runs
                // it again on return, so a new state collector is built each time.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.stateReadOnly.collect(AccountBookStateCollector(this@AccountBookFragment, viewBinding))
                }
            }
            //endregion
        }

        //region single event
        viewLifecycleOwner.lifecycleScope.launch {
            // One-off events are collected on the view's lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This collector is built with 0, and the one for payment events below is built
                // with 1.
                viewModel.singleEventFlow.collect(AccountBookEventCollector(this@AccountBookFragment, 0))
            }
        }

        // This needs its own coroutine because collect suspends until it is cancelled, so two
        // flows cannot be collected one after another in one block.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentViewModel.singleEventFlow.collect(AccountBookEventCollector(this@AccountBookFragment, 1))
            }
        }
        //endregion
    }
}
