/*
 * Shows the user's auto payments as a list, with an empty state when there are none, and opens the
 * screens for creating a payment and for viewing one. The list reloads on every resume. While the
 * view is started, one coroutine draws the view model's state and another handles its one-off
 * events. A debt reported back from the creation screen opens a two-button dialog. That dialog's
 * answer is passed to validateAndPayDebt. If the screen was opened with an account ID, it sends
 * the user straight on to creation and clears its arguments, so the next visit shows the list.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list

import android.os.Build
import callbacks.NoArgCallback
import callbacks.SingleArgCallback
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsItem
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.utils.showMessage
import com.welvivio.core_ui.views.SpacingItemDecoration
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.FragmentAutoPaymentsListBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment.DebtAutoPaymentResult
import com.welvivio.yasnomobile.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AutoPaymentListFragment :
    Hilt_AutoPaymentListFragment<
        AutoPaymentListUiState,
        AutoPaymentListEvent,
        FragmentAutoPaymentsListBinding,
        AutoPaymentListViewModel
        >() {

    private val viewBinding by viewBindingFragment(FragmentAutoPaymentsListBinding::bind)
    override val viewModel: AutoPaymentListViewModel by viewModels()
    // Built lazily on the fragment and not on the view, so the same adapter is reattached whenever
    // the view is recreated. A row click navigates to the info screen with that item's id.
    private val autoPaymentsAdapter by lazy {
        AutoPaymentListAdapter(
            onAddButtonClicked = {
                navigateToCreateAutoPayment()
            },
            onItemClicked = {
                val action = AutoPaymentListFragmentDirections
                    .actionAutoPaymentListFragmentToInfoAutoPaymentFragment(it.id)
                findNavController().navigate(action)
            },
        )
    }

    // A getter, so every read builds a new ScreenViewEvent.
    override val screenViewEvent: ScreenViewEvent get() {
        return ScreenViewEvent(AnalyticsScreen.paymentMethods)
    }

    override fun createViewModel() = viewModel

    override fun onResume() {
        super.onResume()
        // Reloading in onResume, not in onViewCreated, refreshes the list each time the user
        // returns from the create or info screens.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener is registered before the early return below, so a debt result is still
        // handled on the redirect path. A missing result, or a debt of zero or less, shows
        // nothing. For example, a debt of 1500 puts Utils.formatThousands(1500) into the dialog
        // title.
        setFragmentResultListener("RESULT_KEY_DEBT") { _, bundle ->
            val debt = bundle.getSerializable("RESULT_KEY_DEBT") as DebtAutoPaymentResult?
            debt?.let {
                if (debt.debt > 0) {
                    TwoActionsDialogBuilder("DIALOG_PAYMENT_TAG")
                        .apply {
                            title = getString(
                                R.string.fragment_auto_payments_debt_dialog_title,
                                Utils.formatThousands(debt.debt)
                            )
                            useHeader2TitleAppearance()
                            subtitle = getString(R.string.fragment_auto_payments_debt_dialog_text)
                            // The result object rides along with the dialog; onDebtResult later
                            // expects a DebtAutoPaymentResult under the dialog's result argument
                            // key.
                            additionalData = (debt)
                            primaryButtonTitle =
                                getString(R.string.fragment_auto_payments_debt_dialog_primary_button)
                            secondaryButtonTitle =
                                getString(R.string.fragment_auto_payments_debt_dialog_secondary)
                        }
                        .build()
                        .show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME)
                }
            }
        }

        // Opened for a specific account: go straight to creating an auto payment
        if (arguments?.containsKey("CreateByAccountID") == true) {
            navigateToCreateAutoPayment()
            // Returning here skips all view setup, both collectors and the dialog result listener
            // below. Because navigateToCreateAutoPayment clears the arguments, a later view
            // recreation no longer has the key and sets up the list normally.
            return
        }

        with(viewBinding!!) {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }

            addButtonMenu.setOnClick {
                navigateToCreateAutoPayment()
            }
            buttonCreateAutoPayment.setOnClick {
                navigateToCreateAutoPayment()
            }

            // The spacing decoration is added once per view creation, and each new view gets a new
            // RecyclerView.
            val layoutManager = LinearLayoutManager(requireContext())
            recyclerViewPaymentCards.layoutManager = layoutManager
            recyclerViewPaymentCards.adapter = autoPaymentsAdapter

            val spacing = recyclerViewPaymentCards.resources
                .getDimensionPixelSize(R.dimen.spacing_vertical_dialog_actions)
            recyclerViewPaymentCards.addItemDecoration(
                SpacingItemDecoration(0, spacing)
            )

            // repeatOnLifecycle restarts collection on every STARTED and cancels it on stop.
            // collectLatest drops the handling of an older state when a newer one arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.stateReadOnly.collectLatest { state ->
                        if (state is AutoPaymentListUiState.Loading) {
                            FullScreenProgressDialog.show(requireActivity())
                        } else {
                            FullScreenProgressDialog.dismiss(requireActivity())
                        }
                        if (state is AutoPaymentListUiState.LoadedData) {
                            // The toolbar add button follows isHasClients, even when the list is
                            // empty.
                            addButtonMenu.isVisible = state.isHasClients
                            // The empty check uses totalCount, not the size of items. With
                            // totalCount 0, the empty layout shows and the adapter is not
                            // resubmitted.
                            if (state.totalCount == 0) {
                                linearLayoutEmptyState.isVisible = true
                                linearLayoutContent.isVisible = false
                            } else {
                                linearLayoutEmptyState.isVisible = false
                                linearLayoutContent.isVisible = true
                                val listItems = ArrayList<AutoPaymentListItem>()
                                // For example, two items plus isHasClients gives three rows: the
                                // two auto payments, then the add row last.
                                listItems.addAll(state.items.map { ItemAutoPayment(it) })
                                // The "add" entry is shown only when there are clients to pick from
                                if (state.isHasClients) {
                                    listItems.add(AddAutoPaymentItem)
                                }
                                autoPaymentsAdapter.submitList(listItems)
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Every event branch dismisses the progress dialog first, because an event can
                    // arrive while a payment check left it showing.
                    viewModel.singleEventFlow.collectLatest { event ->
                        when (event) {
                            is OpenPaymentResult -> {
                                FullScreenProgressDialog.dismiss(requireActivity())
                                startActivity(
                                    PaymentsActivity.createIntent(
                                        requireContext(),
                                        event.arguments
                                    )
                                )
                            }

                            is ShowCommonError -> {
                                FullScreenProgressDialog.dismiss(requireActivity())
                                // A null message falls back to the generic unknown-error text.
                                view?.showMessage(event.message ?: getString(R.string.error_unknown))
                            }

                            is ShowMaxError -> {
                                FullScreenProgressDialog.dismiss(requireActivity())
                                // The event's maxValue fills the overflow message; ShowMinError
                                // below does the same with minValue.
                                view?.showMessage(
                                    getString(
                                        R.string.item_energy_payments_error_paying_overflow,
                                        event.maxValue
                                    )
                                )
                            }

                            is ShowMinError -> {
                                FullScreenProgressDialog.dismiss(requireActivity())
                                view?.showMessage(
                                    getString(
                                        R.string.item_energy_payments_error_paying_min,
                                        event.minValue
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // The request key matches the tag given to TwoActionsDialogBuilder above. The listener is
        // tied to this fragment's lifecycle and goes through childFragmentManager, the manager the
        // dialog is shown on.
        childFragmentManager.setFragmentResultListener(
            "DIALOG_PAYMENT_TAG",
            this
        ) { _, bundle ->
            onDebtResult(bundle)
        }
    }

    // Acts only when the bundle holds the dialog's result key. The debt object is then read from
    // the separate argument key. API 33 and later use the typed getSerializable; older versions
    // use a safe cast, so a wrong type becomes null. A null result skips payment.
    private fun onDebtResult(bundle: Bundle) {
        if (bundle.containsKey(TwoActionsBottomSheetDialog.resultKey())) {
            val argKey = TwoActionsBottomSheetDialog.resultArgKey()
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(argKey, DebtAutoPaymentResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(argKey) as? DebtAutoPaymentResult
            }
            if (result != null) {
                viewModel.validateAndPayDebt(
                    result.cardId,
                    result.accountId,
                    result.debt
                )
            }
        }
    }

    private fun navigateToCreateAutoPayment() {
        // The arguments are read before they are cleared. The create screen still receives
        // CreateByAccountID, and the redirect in onViewCreated does not run again when the user
        // comes back.
        val argument = arguments
        arguments = null
        findNavController().navigate(
            R.id.action_autoPaymentListFragment_to_createAutoPaymentFragment,
            argument
        )

    }
}

/**
 * Builds the list adapter from the screen's two click callbacks: the add-button row and an
 * auto-payment row, which hands on the row's item.
 */
fun AutoPaymentListAdapter(
    onAddButtonClicked: () -> Unit,
    onItemClicked: (AutoPaymentsItem) -> Unit,
): AutoPaymentListAdapter = AutoPaymentListAdapter(
    object : NoArgCallback {
        // Forwards the no-argument callback to the add-button lambda.
        override fun invoke() = onAddButtonClicked()
    },
    object : SingleArgCallback {
        // The adapter must pass an AutoPaymentsItem; a null or other value makes the cast throw.
        override fun invoke(item: Any?) = onItemClicked(item as AutoPaymentsItem)
    },
)

/** The add-button row, as the list screen appends it. */
val AddAutoPaymentItem: AutoPaymentListItem get() = AddButtonAutoPayment.INSTANCE

/** The navigation actions of the auto-payment list screen. */
object AutoPaymentListFragmentDirections {
    /**
     * Wraps the chosen auto payment's id into the action that opens the info screen.
     */
    fun actionAutoPaymentListFragmentToInfoAutoPaymentFragment(autoPaymentId: Int) =
        ActionAutoPaymentListFragmentToInfoAutoPaymentFragment(autoPaymentId)
}
