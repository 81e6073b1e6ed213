/*
 * Shows the outcome of an energy payment: a success view with an invoice list and return-to-home
 * buttons, a failure view with retry and support actions, and an auto-payment banner. Views are
 * wired once in onViewCreated, then the view model's state flow is handed to
 * EnergyPaymentsResultStateCollector together with this fragment and its binding. The collector
 * reads the navigator, analytics service, toolbar binding and arguments through this fragment's
 * public getters. Each button that logs analytics tracks its event before it navigates.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvivio.core_ui.utils.launchAndRepeatOnLifecycle
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.core_ui.views.binding.viewBindingFragment
import com.welvivio.yasnomobile.analytics.EnergyPaymentResultFailureBackToPayEvent
import com.welvivio.yasnomobile.analytics.EnergyPaymentResultSuccessBackToMainPressedEvent
import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent
import com.welvivio.yasnomobile.databinding.ContentEnergyPaymentsAppbarBinding
import app.binding.FragmentEnergyPaymentsResultBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentActivity
import com.welvivio.yasnomobile.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import invoices.InvoicesAdapter
import javax.inject.Inject
import navigation.Navigator

@AndroidEntryPoint
class EnergyPaymentsResultFragment: Hilt_EnergyPaymentsResultFragment<
        EnergyPaymentsResultUiState,
        PaymentResultEvent,
        FragmentEnergyPaymentsResultBinding,
        EnergyPaymentsResultViewModel
        >() {

    // The viewModels delegate scopes the view model to this fragment, so it outlives view
    // recreation; createViewModel returns this same instance.
    override val viewModel by viewModels<EnergyPaymentsResultViewModel>()

    @Inject
    lateinit var navigator: Navigator

    val viewBinding by viewBindingFragment(FragmentEnergyPaymentsResultBinding::bind)

    private val appbarBinding: ContentEnergyPaymentsAppbarBinding by viewBindingFragment(ContentEnergyPaymentsAppbarBinding::bind)

    // Created with the fragment rather than the view, so one adapter is reused across view
    // recreations and attached to each new RecyclerView.
    @JvmField val invoicesAdapter = InvoicesAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached before the icon is cleared below; clearing the icon leaves the
        // listener in place.
        appbarBinding.toolbar.setNavigationOnClickListener(BackPressedClickListener(this, 1))

        with(viewBinding) {
            appbarBinding.toolbar.navigationIcon = null

            recyclerViewInvoices.layoutManager = LinearLayoutManager(requireContext())
            recyclerViewInvoices.adapter = invoicesAdapter

            buttonSuccessBackToHome.setOnClick {
                analyticsService.track(EnergyPaymentResultSuccessBackToMainPressedEvent)
                // NEW_TASK plus CLEAR_TASK drops every activity in the current task, so
                // MainActivity becomes the only one and Back cannot return to this result screen;
                // NO_ANIMATION skips the transition.
                val args = MainActivity
                    .createIntent(requireActivity())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(args)
            }

            // Same action as the primary home button, tracked with the same event.
            buttonSuccessBackToHomeAdditional.setOnClick {
                analyticsService.track(EnergyPaymentResultSuccessBackToMainPressedEvent)
                val args = MainActivity
                    .createIntent(requireActivity())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(args)
            }

            imageViewExpandIcon.setOnClickListener(BackPressedClickListener(this@EnergyPaymentsResultFragment, 0))

            buttonFailureBackToPayment.setOnClick {
                analyticsService.track(EnergyPaymentResultFailureBackToPayEvent)
                // popBackStack returns false when the navigation back stack has nothing to pop, so
                // the host activity is finished instead, returning to whatever screen launched it.
                if(!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }

            buttonFailureSupport.setOnClick {
                analyticsService.track(OpenSupportDialogButtonClickEvent)
                // requireParentFragment throws if this fragment is not nested in another fragment,
                // so it must be hosted inside a parent such as a navigation host.
                YasnoSupportBottomSheetDialog.showSupportDialog(requireParentFragment())
            }

            buttonAutoPayment.setOnClick {
                startActivity(AutoPaymentActivity.createIntent(requireContext(), null))
            }

            // collecting state
            launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
                // The collector gets both the fragment, for its getters, and the binding, so it
                // can update views on each emitted state.
                viewModel.stateReadOnly
                    .collect(EnergyPaymentsResultStateCollector(this@EnergyPaymentsResultFragment, this@with))
            }

            // collecting single events
            launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.singleEventFlow
                    .collect { event ->
                        when (event) {
                            else -> {}
                        }
                    }
            }
        }

    }

    /** The feature toggles (the injected navigator field), as the state collector reads them. */
    val featureManager: Navigator get() = navigator

    /** The analytics service, under the name the state collector reads. */
    val analyticsManager get() = analyticsService

    /** The app bar's binding, for the state collector's back icon. */
    val toolbarBinding: ContentEnergyPaymentsAppbarBinding get() = appbarBinding

    /** The screen's arguments: the payment's method, transaction and commission. */
    val args: Args get() = Args(viewModel.getPaymentResultArgs())

    // Hands the base class the delegate-backed instance, so both share one view model.
    override fun createViewModel(): EnergyPaymentsResultViewModel = viewModel

    // Wraps the payment result arguments fetched from the view model each time args is read.
    class Args(val paymentInfo: EnergyPaymentResultArguments)

    private fun renderState(viewState: EnergyPaymentsResultUiState) = with(viewBinding) {
        cardViewSuccessInvoicesList.isVisible = viewState.successGroupVisible
        linearLayoutFooterSuccess.isVisible = viewState.successGroupVisible
        /**
         * Invoices are submitted only while the success group is shown; a failure state keeps
         * whatever list was last submitted but hides it.
         */
        if (viewState.successGroupVisible) {
            invoicesAdapter.submitList(viewState.invoices)
        }

        linearLayoutFailureButtons.isVisible = viewState.failureGroupVisible

        /**
         * The banner's visibility follows its own flag, independent of the success and failure
         * groups.
         */
        cardViewAutoPaymentBanner.isVisible = viewState.autoPayResultGroupVisible
    }
}
