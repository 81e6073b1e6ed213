/*
 * Renders each payment-result UI state that a coroutine flow emits onto the result fragment's view
 * binding. A Loading state shows a full-screen progress dialog and every other state hides it.
 * Only LoadedData then updates the views: the auto-payment and promotion banners, the title and
 * subtitle, the invoice list, the success footer or failure buttons, the toolbar back icon and the
 * receipt button. It also logs analytics events for Success or Failure. The fragment supplies the
 * activity, context, feature manager, arguments, analytics manager, invoice adapter and toolbar
 * binding.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentEnergyPaymentsResultBinding;
import app.binding.ToolbarBinding;

import com.welvivio.domain.manager.AnalyticsEvent;
import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.payments.EnergyPaymentResultInvoice;
import com.welvivio.domain.models.payments.EnergyPaymentResultStatus;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentStatus;
import com.welvivio.domain.use_case.configurations.VisaPromotion;
import com.welvivio.gplugins.Feature;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.analytics.AnalyticsScreen;
import com.welvivio.yasnomobile.analytics.EnergyPaymentResultSuccessView;
import com.welvivio.yasnomobile.analytics.EnergyPaymentResultSuccessVisaBannerView;
import com.welvivio.yasnomobile.analytics.EnergyPaymentResultUndefinedFailureViewEvent;
import com.welvivio.yasnomobile.analytics.ScreenViewEvent;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EnergyPaymentsResultStateCollector implements FlowCollector {
    /**
     * Source of the activity, context, managers, navigation arguments and invoice adapter used on
     * every emission.
     */
    public final EnergyPaymentsResultFragment fragment;
    public final FragmentEnergyPaymentsResultBinding binding;

    public EnergyPaymentsResultStateCollector(EnergyPaymentsResultFragment energyPaymentsResultFragment, FragmentEnergyPaymentsResultBinding fragmentEnergyPaymentsResultBinding) {
        this.fragment = energyPaymentsResultFragment;
        this.binding = fragmentEnergyPaymentsResultBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        EnergyPaymentsResultUiState state = (EnergyPaymentsResultUiState) obj;
        EnergyPaymentsResultFragment fragment = this.fragment;
        if (state instanceof EnergyPaymentsResultUiState.Loading) {
            FragmentActivity activity = fragment.requireActivity();
            FullScreenProgressDialog.show(activity);
        } else {
            FragmentActivity activity = fragment.requireActivity();
            FullScreenProgressDialog.hide(activity);
        }
        if (state instanceof EnergyPaymentsResultUiState.LoadedData) {
            FragmentEnergyPaymentsResultBinding binding = this.binding;
            View linearLayoutResults = binding.linearLayoutResults;
            // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout this method.
            linearLayoutResults.setVisibility(0);
            // With RecurrentPayment disabled, the two home buttons and the auto-payment card keep
            // whatever visibility they had before.
            if (fragment.getFeatureManager().isEnabled(Feature.RecurrentPayment)) {
                EnergyPaymentsResultUiState.LoadedData data = (EnergyPaymentsResultUiState.LoadedData) state;
                // Only whether the count is above zero is used; one Consumer among three invoices
                // is enough.
                int consumerCount = 0;
                for (EnergyPaymentResultInvoice invoice : data.getInvoices()) {
                    if (invoice.getCustomerType() == CustomerType.Consumer) {
                        consumerCount++;
                    }
                }
                // Offer auto-payment only after paying a consumer invoice without an existing auto-payment
                boolean showAutoPaymentBanner = false;
                // A null auto-payment status hides the banner. With one consumer invoice and
                // hasAutoPayments false, the banner and the additional home button show and the
                // regular home button hides.
                if (consumerCount > 0) {
                    AutoPaymentStatus autoPaymentStatus = data.getAutoPaymentStatus();
                    showAutoPaymentBanner = autoPaymentStatus != null && !autoPaymentStatus.getHasAutoPayments();
                }
                // Exactly one of the two home buttons is visible, chosen by the same flag.
                View buttonSuccessBackToHomeAdditional = binding.buttonSuccessBackToHomeAdditional;
                buttonSuccessBackToHomeAdditional.setVisibility(showAutoPaymentBanner ? 0 : 8);
                View buttonSuccessBackToHome = binding.buttonSuccessBackToHome;
                buttonSuccessBackToHome.setVisibility(!showAutoPaymentBanner ? 0 : 8);
                View cardViewAutoPaymentBanner = binding.cardViewAutoPaymentBanner;
                cardViewAutoPaymentBanner.setVisibility(showAutoPaymentBanner ? 0 : 8);
            }
            EnergyPaymentsResultUiState.LoadedData data = (EnergyPaymentsResultUiState.LoadedData) state;
            View cardViewPromotionBanner = binding.cardViewPromotionBanner;
            // Only an instance of VisaPromotion.Value makes the promotion card visible.
            cardViewPromotionBanner.setVisibility(data.getPromotion() instanceof VisaPromotion.Value ? 0 : 8);
            VisaPromotion promotion = data.getPromotion();
            // The banner text is set only when the promotion equals VisaPromotion.Value.INSTANCE;
            // otherwise the text view keeps its previous content.
            if (!Objects.equals(promotion, VisaPromotion.None.INSTANCE) && Objects.equals(promotion, VisaPromotion.Value.INSTANCE)) {
                String str = fragment.requireContext().getString(R.string.visa_promotion_payment_result);
                binding.textViewPromotionBanner.setText(str);
            }
            // Statuses other than Success and Failure log nothing here, but they still get the
            // error title, subtitle and failure buttons below.
            switch (data.getStatus()) {
                case Success: {
                    List<AnalyticsEvent> events = new ArrayList<>();
                    events.add(new ScreenViewEvent(AnalyticsScreen.paymentSuccess));
                    events.add(new EnergyPaymentResultSuccessView(fragment.getArgs().getPaymentInfo().getPayMethod(), fragment.getArgs().getPaymentInfo().getHasCommission(), fragment.getArgs().getPaymentInfo().getTransactionId(), data.getInvoices().size()));
                    // Example: Success with a Visa promotion and two invoices logs three events in
                    // one logEvents call, each carrying the invoice count 2.
                    if (data.getPromotion() instanceof VisaPromotion.Value) {
                        events.add(new EnergyPaymentResultSuccessVisaBannerView(fragment.getArgs().getPaymentInfo().getPayMethod(), fragment.getArgs().getPaymentInfo().getHasCommission(), fragment.getArgs().getPaymentInfo().getTransactionId(), data.getInvoices().size()));
                    }
                    fragment.getAnalyticsManager().logEvents(events);
                    break;
                }
                case Failure: {
                    // Failure logs the error screen view and the undefined-failure event together.
                    List<AnalyticsEvent> events = Arrays.asList(new AnalyticsEvent[]{new ScreenViewEvent(AnalyticsScreen.paymentError), EnergyPaymentResultUndefinedFailureViewEvent.INSTANCE});
                    fragment.getAnalyticsManager().logEvents(events);
                    break;
                }
                default:
                    break;
            }
            EnergyPaymentResultStatus success = EnergyPaymentResultStatus.Success;
            // Any status that is not Success selects the error title and subtitle.
            String str = fragment.requireContext().getString(data.getStatus() == success ? R.string.fragment_energy_payments_result_title_success : R.string.fragment_energy_payments_result_title_error);
            binding.textViewTitle.setText(str);
            String s = fragment.requireContext().getString(data.getStatus() == success ? R.string.fragment_energy_payments_result_subtitle_success : R.string.fragment_energy_payments_result_subtitle_error);
            binding.textViewSubtitle.setText(s);
            View cardViewSuccessInvoicesList = binding.cardViewSuccessInvoicesList;
            if (data.getStatus() == success) {
                cardViewSuccessInvoicesList.setVisibility(0);
                View recyclerViewInvoices = binding.recyclerViewInvoices;
                // The list and the arrow follow the same expanded flag: expanded shows the list
                // with an up arrow, and collapsed hides it with a down arrow.
                recyclerViewInvoices.setVisibility(data.isInvoicesListExpanded() ? 0 : 8);
                // The invoice count is both the plural quantity and the format argument, so 1
                // picks the singular form and prints 1.
                String quantityString = fragment.requireContext().getResources().getQuantityString(R.plurals.fragment_energy_payments_result_invoices_count, data.getInvoices().size(), Integer.valueOf(data.getInvoices().size()));
                binding.textViewInvoicesCount.setText(quantityString);
                binding.imageViewInvoicesArrow.setImageResource(data.isInvoicesListExpanded() ? R.drawable.vector_arrow_up_20 : R.drawable.vector_arrow_down_20);
                // submitList is called only on Success; on other statuses the card is hidden and
                // the adapter is not touched.
                fragment.invoicesAdapter.submitList(data.getInvoices());
            } else {
                cardViewSuccessInvoicesList.setVisibility(8);
            }
            View linearLayoutFooterSuccess = binding.linearLayoutFooterSuccess;
            // The success footer and the failure buttons are mutually exclusive.
            linearLayoutFooterSuccess.setVisibility(data.getStatus() == success ? 0 : 8);
            View linearLayoutFailureButtons = binding.linearLayoutFailureButtons;
            linearLayoutFailureButtons.setVisibility(data.getStatus() != success ? 0 : 8);
            // The back icon is shown only when the payment did not succeed
            ((ToolbarBinding) fragment.getToolbarBinding()).toolbar
                    .setNavigationIcon(data.getStatus() != success ? fragment.requireContext().getDrawable(R.drawable.vector_navigation_back) : null);
            View buttonShareReceipt = binding.buttonShareReceipt;
            // An empty receipt URL hides the button; the click listener is attached either way and
            // receives the whole state.
            buttonShareReceipt.setVisibility(data.getReceiptUrl().length() > 0 ? 0 : 8);
            buttonShareReceipt.setOnClickListener(new ReceiptClickListener(fragment, state));
        }
        return Unit.INSTANCE;
    }
}
