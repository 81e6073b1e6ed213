package com.welvivio.yasnomobile.ui.energy_payments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.utils.showError
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.ContentEnergyPaymentsAppbarBinding
import com.welvivio.yasnomobile.databinding.FragmentEnergyPaymentsBinding
import com.welvivio.yasnomobile.ui.account.AccountActivity
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CArguments
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentViewModel
import com.welvivio.yasnomobile.ui.base.payment.VelvetecPaymentDelegate
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welvivio.domain.manager.GlobalLoadingUserDataManager
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView.YasnoInvoice
import com.welvivio.yasnomobile.ui.base.payment.GooglePayDelegate
import com.welvivio.yasnomobile.ui.base.payment.PaymentConfiguration
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.models.payments.Invoice
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView
import com.welvivio.yasnomobile.ui.base.payment.OpenPaymentsResult
import com.welvivio.yasnomobile.ui.base.payment.RefreshInvoicesAction
import androidx.navigation.fragment.findNavController

@AndroidEntryPoint
class EnergyPaymentsFragment :
    Hilt_EnergyPaymentsFragment<EnergyPaymentsUiState, EnergyPaymentsEvent, FragmentEnergyPaymentsBinding, EnergyPaymentsViewModel>() {

    override val screenViewEvent: ScreenViewEvent get() =
        ScreenViewEvent(AnalyticsScreen.payment)

    override val viewModel: EnergyPaymentsViewModel by viewModels()

    private val bottomPaymentViewModel: BottomPaymentViewModel by viewModels()

    val viewBinding: FragmentEnergyPaymentsBinding? by viewBindingFragment(FragmentEnergyPaymentsBinding::bind)
    private val appbarBinding by viewBindingFragment(ContentEnergyPaymentsAppbarBinding::bind)
    /**
     * The delegate holds the fragment only through a WeakReference, so it does not keep the
     * fragment reachable by itself.
     */
    private val velvetecPaymentDelegate = VelvetecPaymentDelegate(
        processFragment = WeakReference(this),
    )

    // Cleared once the payments have been reloaded after user data finished loading
    private var reloadPending = true
    var initialLoadDone = true

    /**
     * Created lazily on first access and kept for the fragment's lifetime, so a recreated view
     * reattaches the same adapter instance.
     */
    val paymentInvoiceAdapter: EnergyPaymentInvoiceAdapter by lazy {
        EnergyPaymentInvoiceAdapter(
            analyticsService = analyticsService,
            selectAllInvoices = viewModel::selectAllPayments,
            selectInvoice = viewModel::selectPayment,
            updatePayingAmount = viewModel::updatePayingAmount,
            openBillDetails = ::openFee,
            openPaymentHistory = ::openInvoice,
            openPaymentMethod = ::topUpAccount,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appbarBinding.toolbar.setNavigationOnClickListener(BackPressedListener(this))

        // The binding is non-null only while the view exists, so it is read here after the view
        // has been created.
        val binding = viewBinding!!
        binding.recyclerInvoices.apply {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, rebinding rows plays no change animations.
            itemAnimator = null
            adapter = paymentInvoiceAdapter
        }

        // The state collector captures this view's binding; collection stops when the view falls
        // below STARTED and restarts from the latest state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateReadOnly.collect(UiStateCollector(this@EnergyPaymentsFragment, binding))
            }
        }
        // Events from the bottom payment view model go through the same processEvent as the
        // screen's own events.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bottomPaymentViewModel.singleEventFlow.collect { event ->
                    processEvent(event)
                }
            }
        }

        // Like the two collectors above, this one follows the view's lifecycle rather than the
        // fragment's.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect { event ->
                    processEvent(event)
                }
            }
        }
    }

    override fun onDestroyView() {
        viewBinding?.recyclerInvoices?.adapter = null
        super.onDestroyView()
    }

    /** The view's binding; read only while the view exists. */
    val binding: FragmentEnergyPaymentsBinding get() = viewBinding!!

    /** The card payment delegate the bottom payment view pays through. */
    val bottomPaymentCallback: VelvetecPaymentDelegate get() = velvetecPaymentDelegate

    /** The events of the screen's view model and of the bottom payment view model. */
    fun processEvent(event: Any?) {
        when (event) {
            is ScrollToPayment -> viewBinding?.recyclerInvoices?.scrollToPosition(event.itemPosition)
            is ShowEnergyPaymentErrors -> paymentInvoiceAdapter.refresh()
            is ShowError -> {
                FullScreenProgressDialog.dismiss(requireActivity())
                view?.showError(event.throwable.message.orEmpty())
            }
            is BillsToPayLimitExceededError, is Dismissed ->
                FullScreenProgressDialog.dismiss(requireActivity())
            is OpenPaymentsResult -> findNavController().navigate(ActionEnergyPaymentsFragmentToEnergyPaymentsResultFragment(event.arguments))
            is RefreshInvoicesAction -> viewModel.reloadPaymentsData()
            else -> Unit
        }
    }

    private fun openFee(accountId: Int, invoiceNumber: String) {
        val intent = Intent(requireContext(), AccountActivity::class.java)
        intent.putExtra("bill_details_b2c_arguments", BillDetailsB2CArguments(accountId, invoiceNumber, false))
        startActivity(intent)
    }

    private fun openInvoice(invoiceId: Int) {
        startActivity(AccountActivity.startWithScreen(requireContext(), invoiceId))
    }

    private fun topUpAccount(accountId: Int) {
        val paymentActivityIntent =
            Intent(requireContext(), AccountActivity::class.java)
        paymentActivityIntent.putExtra(
            "topUpAccountId",
            accountId
        )
        startActivity(paymentActivityIntent)
    }

}

/** The adapter's class, so that the function below reaches its constructor and not itself. */
private typealias InvoiceAdapterClass = EnergyPaymentInvoiceAdapter

/**
 * Builds the invoice adapter with the names the screen passes its callbacks by; the order is the
 * one of the adapter's constructor (select all, select one, paying amount, bill details, invoice,
 * top-up).
 */
fun EnergyPaymentInvoiceAdapter(
    analyticsService: AnalyticsTracker,
    selectAllInvoices: (Set<Invoice>, Boolean) -> Unit,
    selectInvoice: (Invoice, Boolean) -> Unit,
    updatePayingAmount: (Int?, Invoice, String) -> Unit,
    openBillDetails: (Int, String) -> Unit,
    openPaymentHistory: (Int) -> Unit,
    openPaymentMethod: (Int) -> Unit,
): EnergyPaymentInvoiceAdapter = InvoiceAdapterClass(
    analyticsService, selectAllInvoices, selectInvoice, updatePayingAmount,
    openBillDetails, openPaymentHistory, openPaymentMethod,
)

/** The card payment delegate of the payments screen, for the fragment that runs the payment. */
fun VelvetecPaymentDelegate(
    processFragment: WeakReference<Fragment>,
): com.welvivio.yasnomobile.ui.base.payment.VelvetecPaymentDelegate =
    com.welvivio.yasnomobile.ui.base.payment.VelvetecPaymentDelegate(fragment = processFragment)

/**
 * The bottom payment view's configuration as the payments list builds it: the invoice rows on
 * offer, the selected ones as available, the child fragment manager unless a temporary one is
 * given. isTokenPay has no counterpart in the configuration (this screen never pays by token).
 */
@Suppress("UNUSED_PARAMETER")
fun PaymentConfiguration(
    supportFragmentManager: FragmentManager,
    itemsConfiguration: suspend (List<YasnoInvoice>) -> Boolean,
    paymentCallback: com.welvivio.yasnomobile.ui.base.payment.VelvetecPaymentDelegate,
    googlePayDelegate: GooglePayDelegate,
    isTokenPay: Boolean,
    selectedInvoices: List<YasnoInvoice>,
    available: List<YasnoInvoice>,
    temporarySupportFragmentManager: FragmentManager?,
    isPrivate: Boolean,
    listOfPayByFirstSelectedInvoice: List<YasnoInvoice>?,
): PaymentConfiguration = PaymentConfiguration(
    fragmentManager = temporarySupportFragmentManager ?: supportFragmentManager,
    areInvoicesValid = itemsConfiguration,
    paymentDelegate = paymentCallback,
    googlePayDelegate = googlePayDelegate,
    paymentInvoices = listOfPayByFirstSelectedInvoice ?: selectedInvoices,
    selectPaymentInvoices = available,
    hasB2Cs = isPrivate,
)

/** The check the bottom payment view runs before paying: the screen's view model validates the selection. */
fun paymentFooterConfiguration(viewModel: BaseViewModel<*, *>): suspend (List<YasnoInvoice>) -> Boolean = {
    (viewModel as EnergyPaymentsViewModel).areInvoicesValidOrShowError()
}

/**
 * Gets the loading notices of the user data while the list still shows its skeleton row: once the
 * refresh is enabled, the payments are loaded again.
 */
class LoadingStateCollector(private val fragment: EnergyPaymentsFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        if (GlobalLoadingUserDataManager.isRefreshEnabled) {
            fragment.viewModel.reloadPaymentsData()
        }
    }
}

/**
 * The bottom payment view under the invoice list (R.id.paymentView of fragment_energy_payments);
 * looked up on the root, as the binding class is built without the payment view's class.
 */
val FragmentEnergyPaymentsBinding.paymentView: BottomPaymentView
    get() = root.requireViewById<BottomPaymentView>(R.id.paymentView)

/**
 * Builds the bill-list view event with the names the list's state collector passes its values by,
 * in the order of the event's constructor.
 */
fun PaymentBillsViewEvent(
    paymentEntryPoint: String,
    billIdsNumber: Int,
    allBillsSelected: Boolean,
    allBillsUnselected: Boolean,
    isLoadedFromCache: Boolean,
    paymentSplitPartAll: Int,
    paymentSplitPartNeg: Int,
): com.welvivio.yasnomobile.analytics.PaymentBillsViewEvent = com.welvivio.yasnomobile.analytics.PaymentBillsViewEvent(
    paymentEntryPoint, billIdsNumber, allBillsSelected, allBillsUnselected,
    isLoadedFromCache, paymentSplitPartAll, paymentSplitPartNeg,
)
