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
import com.google.android.gms.internal.measurement.l0_2
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class AccountBookFragment :
    Hilt_AccountBookFragment<AccountBookUiState, ShowCommonError, FragmentAccountBookBinding, AccountBookViewModel>() {
    private val yearsAdapter: BookYearAdapter by lazy {
        BookYearAdapter { position, year ->
            viewBinding.rvPeriod.smoothScrollToPosition(position)
            val viewModel = viewModel
            viewModel.loadYear(if (position == 0) {
                null
            } else {
                year
            })
        }
    }

    private val historyAdapter by lazy {
        AccountBookHistoryAdapter(
            onLoadNextPage = {
                viewModel.loadNextPage()
            },
            onDetailsClick = { item ->
                val feeId = item.feeId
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
                    // An item with no feeId cannot open the fee screen, so a dialog is shown
                    // instead.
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
     * The delegate holds the fragment only through a weak reference, so it does not keep the
     * fragment reachable.
     */
    private val velvetecPaymentDelegate = VelvetecPaymentDelegate(WeakReference(this))

    override val viewModel: AccountBookViewModel by viewModels()

    override val screenViewEvent: ScreenViewEvent
        get() = ScreenViewEvent(AnalyticsScreen.balance)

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
                l0_2.e(this, 20.dp.toInt())
                adapter = historyAdapter
            }

            //endregion

            //region state
            viewLifecycleOwner.lifecycleScope.launch {
                // State collection is tied to the view lifecycle because it touches views. It
                // stops when the view goes below STARTED.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.stateReadOnly.collect { state ->
                        val (isLoading,
                             isRefreshing,
                             loadingError,
                             year,
                             historyMap,
                             pendingFeesList,
                             debtAmount,
                             pendingCurrency) = state
                        // The years list always starts with a null entry, so position 0 in the
                        // years adapter's click callback maps to loadYear(null) and every other
                        // position passes its own year. After submitting, the strip scrolls to the
                        // last entry, offset by the strip's width.
                        yearsAdapter.submitList(listOf(null, *(year.toTypedArray())))
                        (rvPeriod.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            yearsAdapter.currentList.lastIndex,
                            rvPeriod.width
                        )

                        // The content and empty views are never both visible. Both are hidden
                        // while loading or when loadingError is set.
                        linearLayoutContent.isVisible =
                            !isLoading && loadingError == null && !(historyMap.isNullOrEmpty() && pendingFeesList.isNullOrEmpty())
                        linearLayoutEmptyView.isVisible =
                            !isLoading && loadingError == null && historyMap.isNullOrEmpty() && pendingFeesList.isNullOrEmpty()

                        // invoices shown in the payment view are accepted as they are
                        paymentView.verifyDebtList = { true }

                        // This runs on every state emission that carries an error, including
                        // emissions received after collection restarts.
                        if (loadingError != null) {
                            handleCommonError(loadingError)
                        }

                        // When both the history and the pending fees are null or empty,
                        // historyAdapter is not updated and keeps its previous list. The content
                        // layout is hidden in that case and the empty view is shown instead.
                        if (!(historyMap.isNullOrEmpty() && pendingFeesList.isNullOrEmpty())) {
                            val list = mutableListOf<AccountBookHistoryListItem>().apply {
                                // The list always begins with the loading item, ahead of any
                                // headers.
                                add(AccountBookLoadingListItem)
                            }

                            if (!pendingFeesList.isNullOrEmpty()) {
                                // The pending block has its own header whose total is the sum of
                                // each pending fee's summ, shown with a fixed hryvnia sign. The
                                // pending block always comes before the yearly blocks.
                                list.add(
                                    AccountBookYearHeaderListItem(
                                        year = AccountBookYearHeader.PENDING_YEAR,
                                        summCalc = pendingFeesList.sumOf { it.summ },
                                        currency = "₴"
                                    )
                                )

                                pendingFeesList.forEach {
                                    list.add(
                                        it
                                    )
                                }

                                list.add(AccountBookListSpacer())

                            }

                            val history = historyMap.orEmpty()
                            val keys = history.keys.toList()

                            // Yearly blocks follow the iteration order of the history map's keys.
                            // Each block is a header, its items, then a spacer.
                            for (i in keys.indices) {
                                val key = keys[i]
                                // The key comes from this map's own key set, so the lookup finds
                                // an entry. It throws only if that entry's value is null.
                                val items = history[key]!!
                                list.add(
                                    AccountBookYearHeaderListItem(
                                        year = key,
                                        debtAmount = debtAmount,
                                        currency = pendingCurrency
                                    )
                                )

                                items.forEach {
                                    list.add(it)
                                }

                                list.add(AccountBookListSpacer())
                            }

                            historyAdapter.submitList(list)
                        }

                    }
                }
            }
            //endregion
        }

        //region single event
        lifecycleScope.launch {
            // One-off events are collected on the fragment's lifecycle rather than the view's.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect { event ->
                    handleCommonError(event.error)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentViewModel.singleEventFlow.collect { event ->
                    when (event) {
                        is PaymentOperationError -> {
                            velvetecPaymentDelegate.raiseFail(event.errorMessage)
                        }
                        is PaymentOperationSuccess -> {
                            velvetecPaymentDelegate.raiseSuccess()
                        }
                    }
                }
            }
        }
        //endregion
    }
}
