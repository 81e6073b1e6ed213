/*
 * Turns events from a fragment's flows into UI reactions for the account book screen: a
 * full-screen progress dialog, snackbars, or a jump to the payments screen. One class serves two
 * flows, and the int passed at construction picks which one. With 0, emit handles ShowCommonError
 * values. With any other value, it handles the PaymentAmountAction family. Each reaction runs
 * directly inside emit, and emit returns Unit without suspending. Snackbars need the fragment's
 * view, and the dialog and navigation calls need it attached to an activity or context.
 */
package com.welvivio.yasnomobile.ui.account.account_book;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.payment.HideErrorAction;
import com.welvivio.yasnomobile.ui.base.payment.OpenPaymentsResult;
import com.welvivio.yasnomobile.ui.base.payment.PaymentAmountAction;
import com.welvivio.yasnomobile.ui.base.payment.RefreshInvoicesAction;
import com.welvivio.yasnomobile.ui.base.payment.RetryPaymentAction;
import com.welvivio.yasnomobile.ui.base.payment.ShowInvalidInvoicesAction;
import com.welvivio.yasnomobile.ui.base.payment.ShowError;
import com.welvivio.yasnomobile.ui.base.payment.ShowMaxError;
import com.welvivio.yasnomobile.ui.base.payment.ShowMinError;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity;
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments;
import com.welvivio.yasnomobile.utils.MessageUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class AccountBookEventCollector implements FlowCollector {
    /**
     * Picks the branch in emit: 0 expects ShowCommonError values, any other number expects
     * PaymentAmountAction values, so the flow passed with a given kind must carry that type.
     */
    public final int kind;
    public final AccountBookFragment fragment;

    public AccountBookEventCollector(AccountBookFragment accountBookFragment, int kind) {
        this.kind = kind;
        this.fragment = accountBookFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        AccountBookFragment accountBookFragment = this.fragment;
        switch (kind) {
            case 0:
                // Common error: close any full-screen progress first so it does not stay over the
                // screen, then show the generic unknown-error text.
                if (((ShowCommonError) obj) instanceof ShowCommonError) {
                    FullScreenProgressDialog.Companion progressDialog = FullScreenProgressDialog.Companion;
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, so events must only reach this collector while the fragment is
                    // attached.
                    FragmentActivity requireActivity = accountBookFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    progressDialog.getClass();
                    FullScreenProgressDialog.dismiss(requireActivity);
                    // getView is null once the fragment's view is gone; the snackbar is then
                    // skipped, but the dialog has already been dismissed.
                    View view = accountBookFragment.getView();
                    if (view != null) {
                        String string = accountBookFragment.getString(R.string.error_unknown);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        MessageUtils.showLongSnackbar(view, string);
                    }
                }
                return unit;
            default:
                // For non-zero kinds every value is cast to PaymentAmountAction, so any other type
                // throws ClassCastException here.
                PaymentAmountAction paymentAmountAction = (PaymentAmountAction) obj;
                // OpenPaymentsResult is handled in the outer else and ShowError in the inner else.
                // The remaining types go through the chain below, and an action that matches none
                // of them does nothing.
                if (!(paymentAmountAction instanceof OpenPaymentsResult)) {
                    if (!(paymentAmountAction instanceof ShowError)) {
                        // Invalid invoices end the payment attempt: the progress is closed and a
                        // fixed message is shown instead of any server text.
                        if (paymentAmountAction instanceof ShowInvalidInvoicesAction) {
                            FullScreenProgressDialog.Companion progressDialog = FullScreenProgressDialog.Companion;
                            FragmentActivity requireActivity = accountBookFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            progressDialog.getClass();
                            FullScreenProgressDialog.dismiss(requireActivity);
                            View view = accountBookFragment.getView();
                            if (view != null) {
                                String string = accountBookFragment.getString(R.string.error_for_gpay);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                MessageUtils.showLongSnackbar(view, string);
                            }
                        } else if (paymentAmountAction instanceof RetryPaymentAction) {
                            FullScreenProgressDialog.Companion progressDialog = FullScreenProgressDialog.Companion;
                            FragmentActivity requireActivity = accountBookFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            progressDialog.getClass();
                            FullScreenProgressDialog.show(requireActivity);
                        } else if (paymentAmountAction instanceof RefreshInvoicesAction) {
                            FullScreenProgressDialog.Companion progressDialog = FullScreenProgressDialog.Companion;
                            FragmentActivity requireActivity = accountBookFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            progressDialog.getClass();
                            FullScreenProgressDialog.dismiss(requireActivity);
                        } else if (paymentAmountAction instanceof ShowMaxError) {
                            // The min and max amount errors leave the progress dialog as it is and
                            // put the limit from the action into the formatted message.
                            View view = accountBookFragment.getView();
                            if (view != null) {
                                ShowMaxError showMaxError = (ShowMaxError) paymentAmountAction;
                                String string = accountBookFragment.getString(R.string.item_energy_payments_error_paying_overflow, showMaxError.maxVal);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                MessageUtils.showLongSnackbar(view, string);
                            }
                        } else if (paymentAmountAction instanceof ShowMinError) {
                            View view = accountBookFragment.getView();
                            if (view != null) {
                                ShowMinError showMinError = (ShowMinError) paymentAmountAction;
                                String string = accountBookFragment.getString(R.string.item_energy_payments_error_paying_min, showMinError.minVal);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                MessageUtils.showLongSnackbar(view, string);
                            }
                        } else if (Intrinsics.areEqual(paymentAmountAction, HideErrorAction.INSTANCE)) {
                            View view = accountBookFragment.getView();
                            if (view != null) {
                                String string = accountBookFragment.getString(R.string.yasno_payment_view_field_error);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                MessageUtils.showLongSnackbar(view, string);
                            }
                        }
                    } else {
                        // ShowError closes the progress before showing text, the same as the
                        // invalid-invoices case.
                        FullScreenProgressDialog.Companion progressDialog = FullScreenProgressDialog.Companion;
                        FragmentActivity requireActivity = accountBookFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        progressDialog.getClass();
                        FullScreenProgressDialog.dismiss(requireActivity);
                        View view = accountBookFragment.getView();
                        if (view != null) {
                            ShowError showError = (ShowError) paymentAmountAction;
                            String message = showError.errorMessage;
                            // A null or empty server message falls back to the generic
                            // unknown-error string. Any non-empty message is shown exactly as
                            // received.
                            if (message == null || message.length() == 0) {
                                message = accountBookFragment.getString(R.string.error_unknown);
                            }
                            Intrinsics.checkNotNull(message);
                            MessageUtils.showLongSnackbar(view, message);
                        }
                    }
                } else {
                    // Navigation does not touch the progress dialog. The result arguments are
                    // passed unchanged into the PaymentsActivity intent, and the fragment itself
                    // starts it.
                    EnergyPaymentResultArguments energyPaymentResultArguments = ((OpenPaymentsResult) paymentAmountAction).arguments;
                    accountBookFragment.getClass();
                    PaymentsActivity.Companion energyPaymentResultIntents = PaymentsActivity.Companion;
                    Context requireContext = accountBookFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    energyPaymentResultIntents.getClass();
                    accountBookFragment.startActivity(PaymentsActivity.createIntent(requireContext, energyPaymentResultArguments));
                }
                // Both branches return the same Unit whether or not anything matched.
                return unit;
        }
    }
}
