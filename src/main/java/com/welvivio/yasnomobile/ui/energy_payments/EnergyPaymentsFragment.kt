package com.welvivio.yasnomobile.ui.energy_payments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.databinding.ContentEnergyPaymentsAppbarBinding
import com.welvivio.yasnomobile.databinding.FragmentEnergyPaymentsBinding
import com.welvivio.yasnomobile.ui.account.AccountActivity
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CArguments
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentViewModel
import com.welvivio.yasnomobile.ui.base.payment.VelvetecPaymentDelegate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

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
    private var initialLoadDone = true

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

        // Unlike the two collectors above, this one follows the fragment's lifecycle rather than
        // the view's.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow.collect { event ->
                    processEvent(event)
                }
            }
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
