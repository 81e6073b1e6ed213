/*
 * Shows a user's account invoices in a paged list, with tabs to filter all, not-paid and paid
 * invoices, and passes list actions and tab choices to AccountInvoicesViewModel. The adapter asks
 * the view model for more pages and opens an invoice's details screen, or a bottom-sheet menu of
 * actions for one invoice. The chosen action comes back as a fragment result under the sheet's
 * default request key and is routed to the view model. Two collectors started in onViewCreated
 * render UI state and handle one-off events for the lifetime of the view.
 */
package com.welvivio.yasnomobile.ui.account.invoices

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.extensions.onTabSelected
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.domain.models.energy_personal_account.AccountInvoice
import com.welvivio.domain.use_case.AccountInvoiceSelectionType
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.databinding.FragmentAccountInvoicesBinding
import com.welvivio.yasnomobile.ui.account.AccountActivity
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.DownloadInvoiceAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.PayInvoiceAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.SignInvoiceAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import com.welvivio.core_ui.utils.showErrorSnackbar
import com.welvivio.core_ui.views.binding.FragmentViewBindingProperty
import kotlin.properties.ReadOnlyProperty

@AndroidEntryPoint
class AccountInvoicesFragment :
    Hilt_AccountInvoicesFragment<AccountInvoicesUiState, AccountInvoicesEvent, FragmentAccountInvoicesBinding, AccountInvoicesViewModel>() {

    /**
     * Binds the existing root view on first access, so it is only usable after onCreateView has
     * returned a view.
     */
    private val viewBinding: FragmentAccountInvoicesBinding by viewBindingFragment { fragment: Fragment ->
        FragmentAccountInvoicesBinding.bind(fragment.requireView())
    }

    /** The binding delegate for a factory that takes the fragment (the one above binds requireView()). */
    private fun <T : ViewBinding> viewBindingFragment(
        bind: (Fragment) -> T,
    ): ReadOnlyProperty<AccountInvoicesFragment, T> = FragmentViewBindingProperty(bind, {})

    /**
     * The view model's one-off events: paying or signing opens the invoice's details screen, a
     * downloaded invoice file is offered to other apps, an error shows its message.
     */
    private fun handleEvent(event: AccountInvoicesEvent) {
        when (event) {
            is OpenPaymentScreen ->
                startActivity(AccountActivity.createInvoiceIntent(requireContext(), event.accountInvoice.invoiceId))
            is OpenSignScreen ->
                startActivity(AccountActivity.createInvoiceIntent(requireContext(), event.accountInvoice.invoiceId))
            is ShareFile -> if (event.file.exists()) {
                val context = requireContext()
                // The authority is the app package plus ".fileprovider"; if no FileProvider is
                // declared under it, or the file lies outside its configured paths, getUriForFile
                // throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", event.file)
                val intent = Intent(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .setType("*/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // A chooser with a null title lets the user pick the receiving app each time.
                startActivity(Intent.createChooser(intent, null))
            }
            is ShowError -> view?.showErrorSnackbar(event.message)
        }
    }

    override val viewModel: AccountInvoicesViewModel by viewModels<AccountInvoicesViewModel>()

    /**
     * Built when the fragment is constructed, but its callbacks reach requireContext and the lazy
     * viewModel only when invoked, so they must only fire while the fragment is attached.
     */
    @JvmField val adapter: AccountInvoicesAdapter = AccountInvoicesAdapter(
        onLoadMore = { pageNumber: Int ->
            viewModel.loadInvoices(pageNumber)
        },
        onClickInvoice = { invoice: AccountInvoice ->
            val intent: Intent = AccountActivity.createInvoiceIntent(requireContext(), invoice.invoiceId)
            startActivity(intent)
        },
        onClickMenuInvoice = { invoice: AccountInvoice ->
            val actions: ArrayList<MenuAction> = arrayListOf()
            if (invoice.amount > 0 && invoice.canBePaid) {
                actions.add(PayInvoiceAction.INSTANCE)
            }
            actions.add(DownloadInvoiceAction.INSTANCE)
            val requestKey: String = MenuActionBottomSheet.DEFAULTS.requestKey
            val menuSheet: MenuActionBottomSheet = MenuActionBottomSheet()
            val bundle: Bundle = Bundle().apply {
                // The sheet gets the request key, the action list and the invoice itself, which it
                // is expected to return under RESULT_ADDITIONAL_DATA so handleSheetResult knows
                // which invoice the action targets.
                putString(MenuActionBottomSheet.ARG_REQUEST_KEY, requestKey)
                putParcelableArrayList(MenuActionBottomSheet.ARG_ACTIONS, ArrayList(actions))
                putSerializable(MenuActionBottomSheet.ARG_ADDITIONAL_DATA, invoice)
            }
            menuSheet.arguments = bundle

            menuSheet.showSheet(childFragmentManager)
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: FragmentAccountInvoicesBinding = viewBinding


        binding.toolbar.setNavigationOnClickListener { activity?.finish() }

        // A fresh layout manager is set on each view creation because the binding belongs to the
        // new view.
        binding.recyclerViewAccountInvoices.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewAccountInvoices.adapter = adapter

        // The three tabs are added in this order, and the positions used by selectTab and
        // onTabSelected below depend on it.
        binding.tabs.newTab().apply {
            this.text =
                this@AccountInvoicesFragment.getString(R.string.fragment_account_invoices_tab_all_title)
            binding.tabs.addTab(this)
        }
        binding.tabs.newTab().apply {
            this.text =
                this@AccountInvoicesFragment.getString(R.string.fragment_account_invoices_tab_not_paid_title)
            binding.tabs.addTab(this)
        }
        binding.tabs.newTab().apply {
            this.text =
                this@AccountInvoicesFragment.getString(R.string.fragment_account_invoices_tab_paid_title)
            binding.tabs.addTab(this)
        }

        // Позиции вкладок: 0 — все, 1 — неоплаченные, 2 — оплаченные
        binding.tabs.selectTab(
            binding.tabs.getTabAt(
                when (viewModel.selectedInvoiceType) {
                    AccountInvoiceSelectionType.All -> 0
                    AccountInvoiceSelectionType.NotPaid -> 1
                    AccountInvoiceSelectionType.Paid -> 2
                }
            )
        )

        // The tab listener is registered only below, so the selectTab call above does not reach
        // the view model; this call loads the current filter. For example, a stored NotPaid
        // selects tab 1 and calls selectNotPaid.
        when(viewModel.selectedInvoiceType) {
            AccountInvoiceSelectionType.All -> viewModel.selectAll()
            AccountInvoiceSelectionType.NotPaid -> viewModel.selectNotPaid()
            AccountInvoiceSelectionType.Paid -> viewModel.selectPaid()
        }


        // Positions outside 0 to 2 are ignored.
        binding.tabs.onTabSelected {
            when (it) {
                0 -> viewModel.selectAll()
                1 -> viewModel.selectNotPaid()
                2 -> viewModel.selectPaid()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the fragment's view is at least CREATED and ends with that
            // view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A new collector bound to this view's binding is created each time collection
                // restarts, so it never writes to a binding from an earlier view.
                viewModel.stateReadOnly.collect(
                    AccountInvoicesStateCollector(
                        this@AccountInvoicesFragment,
                        binding
                    )
                )
            }
        }
        // Events are collected separately from state so a long render cannot hold back a
        // navigation or error event.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.singleEventFlow.collect { event ->
                    handleEvent(event)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so a result delivered while
        // the fragment is being recreated is still received. The key must equal the one put in the
        // sheet's arguments when it is shown.
        childFragmentManager.setFragmentResultListener(
            MenuActionBottomSheet.DEFAULTS.requestKey,
            this
        ) { requestKey: String, bundle: Bundle ->
            handleSheetResult(requestKey, bundle)
        }
    }

    /**
     * Обрабатывает действие, выбранное в меню счёта.
     */
    private fun handleSheetResult(requestKey: String, bundle: Bundle) {
        val ADDITIONAL_DATA = MenuActionBottomSheet.RESULT_ADDITIONAL_DATA
        // API 33 added the typed getSerializable; older versions use the deprecated call plus a
        // safe cast. A missing or wrong-typed invoice ends handling without any action.
        val accountInvoice: AccountInvoice =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle
                    .getSerializable(ADDITIONAL_DATA, AccountInvoice::class.java)
            else
                @Suppress("DEPRECATION") bundle
                    .getSerializable(ADDITIONAL_DATA) as? AccountInvoice)
                ?: return
        // May be null; the when below has no else branch, so a null or unknown action does
        // nothing.
        val actionVal: MenuAction? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(MenuActionBottomSheet.ARG_SELECTED_ACTION, MenuAction::class.java)
            else
                @Suppress("DEPRECATION") bundle
                    .getParcelable<MenuAction>(MenuActionBottomSheet.ARG_SELECTED_ACTION)

        when(actionVal){
            is DownloadInvoiceAction -> {
                // A download request is ignored while the state is Loading, so a second tap during
                // a load does not start another.
                if(viewModel.stateReadOnly.value !is AccountInvoicesUiState.Loading)
                    // The view model takes the invoice id as a string.
                    viewModel.downloadAndOpenInvoice(accountInvoice.invoiceId.toString())
            }
            is PayInvoiceAction -> {
                viewModel.payForInvoice(accountInvoice = accountInvoice)
            }
            is SignInvoiceAction -> {
                viewModel.signAct(accountInvoice = accountInvoice)
            }
        }
    }
}
