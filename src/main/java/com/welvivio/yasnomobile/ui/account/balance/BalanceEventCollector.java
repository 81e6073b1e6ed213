/*
 * Reacts to events collected from a flow on behalf of BalanceHistoryFragment. With kind 0, each
 * payment action is mapped to a UI effect: it starts PaymentsActivity, dismisses or shows the
 * full-screen progress dialog, or shows a long snackbar with an error text. Every error branch
 * needs the fragment's view and returns quietly when it is gone. emit never suspends and returns
 * Unit on every path.
 */
package com.welvivio.yasnomobile.ui.account.balance;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.payment.HideErrorAction;
import com.welvivio.yasnomobile.ui.base.payment.OpenPaymentsResult;
import com.welvivio.yasnomobile.ui.base.payment.PaymentAmountAction;
import com.welvivio.yasnomobile.ui.base.payment.RefreshInvoicesAction;
import com.welvivio.yasnomobile.ui.base.payment.RetryPaymentAction;
import com.welvivio.yasnomobile.ui.base.payment.ShowError;
import com.welvivio.yasnomobile.ui.base.payment.ShowInvalidInvoicesAction;
import com.welvivio.yasnomobile.ui.base.payment.ShowMaxError;
import com.welvivio.yasnomobile.ui.base.payment.ShowMinError;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.EnergyPaymentResultIntents;
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity;
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments;
import com.welvivio.yasnomobile.utils.MessageUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class BalanceEventCollector implements FlowCollector {
    /**
     * Selects the branch in emit: 0 handles PaymentAmountAction values, and any other value passes
     * the item to ComposeHashHelpers.ensureNull.
     */
    public final int kind;
    public final BalanceHistoryFragment fragment;

    public BalanceEventCollector(BalanceHistoryFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if a kind-0 collector receives anything other
                // than a PaymentAmountAction.
                PaymentAmountAction it = (PaymentAmountAction) obj;
                if (it instanceof OpenPaymentsResult) {
                    EnergyPaymentResultArguments energyPaymentResultArguments = ((OpenPaymentsResult) it).arguments;
                    BalanceHistoryFragment balanceHistoryFragment = this.fragment;
                    KProperty[] kPropertyArr = BalanceHistoryFragment.propertyDelegates;
                    PaymentsActivity.Companion energyPaymentResultIntentsInstance = PaymentsActivity.Companion;
                    Context requireContext = balanceHistoryFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    energyPaymentResultIntentsInstance.getClass();
                    // The result arguments carried by the action go straight into the intent built
                    // by PaymentsActivity.createIntent.
                    balanceHistoryFragment.startActivity(PaymentsActivity.createIntent(requireContext, energyPaymentResultArguments));
                } else {
                    String string;
                    if (it instanceof ShowError) {
                        BalanceHistoryFragment balanceHistoryFragment2 = this.fragment;
                        FullScreenProgressDialog.Companion fullScreenProgressDialogHelperCompanion = FullScreenProgressDialog.Companion;
                        FragmentActivity requireActivity2 = balanceHistoryFragment2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                        fullScreenProgressDialogHelperCompanion.getClass();
                        // The dialog is dismissed before the view check, so it closes even when no
                        // snackbar can be shown.
                        FullScreenProgressDialog.dismiss(requireActivity2);
                        View view = balanceHistoryFragment2.getView();
                        if (view == null) {
                            // A null view means the fragment has no view right now, so the message
                            // is dropped.
                            return unit;
                        }
                        String str = ((ShowError) it).errorMessage;
                        // Both null and "" fall back to error_unknown; a message such as
                        // "Declined" is shown as it is.
                        if (str == null || str.length() == 0) {
                            string = balanceHistoryFragment2.getString(R.string.error_unknown);
                        } else {
                            string = ((ShowError) it).errorMessage;
                        }
                        Intrinsics.checkNotNull(string);
                        MessageUtils.showLongSnackbar(view, string);
                    } else if (it instanceof ShowInvalidInvoicesAction) {
                        BalanceHistoryFragment balanceHistoryFragment3 = this.fragment;
                        FullScreenProgressDialog.Companion fullScreenProgressDialogHelperCompanion2 = FullScreenProgressDialog.Companion;
                        FragmentActivity requireActivity3 = balanceHistoryFragment3.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                        fullScreenProgressDialogHelperCompanion2.getClass();
                        FullScreenProgressDialog.dismiss(requireActivity3);
                        View view2 = balanceHistoryFragment3.getView();
                        if (view2 == null) {
                            return unit;
                        }
                        // This text is fixed and does not depend on anything carried by the
                        // action.
                        string = balanceHistoryFragment3.getString(R.string.error_for_gpay);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        MessageUtils.showLongSnackbar(view2, string);
                    } else if (it instanceof RetryPaymentAction) {
                        BalanceHistoryFragment balanceHistoryFragment4 = this.fragment;
                        View linearLayoutSkeleton = balanceHistoryFragment4.getBinding().linearLayoutSkeleton;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutSkeleton, "linearLayoutSkeleton");
                        // The progress dialog is shown only while the skeleton is hidden.
                        if ((linearLayoutSkeleton.getVisibility() != 0 ? 0 : 1) == 0) {
                            FullScreenProgressDialog.Companion fullScreenProgressDialogHelperCompanion3 = FullScreenProgressDialog.Companion;
                            FragmentActivity requireActivity4 = balanceHistoryFragment4.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                            fullScreenProgressDialogHelperCompanion3.getClass();
                            FullScreenProgressDialog.show(requireActivity4);
                        }
                    } else if (it instanceof RefreshInvoicesAction) {
                        BalanceHistoryFragment balanceHistoryFragment5 = this.fragment;
                        FullScreenProgressDialog.Companion fullScreenProgressDialogHelperCompanion4 = FullScreenProgressDialog.Companion;
                        FragmentActivity requireActivity5 = balanceHistoryFragment5.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
                        fullScreenProgressDialogHelperCompanion4.getClass();
                        // This branch only closes the dialog and shows no message.
                        FullScreenProgressDialog.dismiss(requireActivity5);
                    } else if (it instanceof ShowMaxError) {
                        BalanceHistoryFragment balanceHistoryFragment6 = this.fragment;
                        View view3 = balanceHistoryFragment6.getView();
                        if (view3 == null) {
                            return unit;
                        }
                        // maxVal is put into the format string as given; no parsing or formatting
                        // of the amount happens here.
                        String str2 = ((ShowMaxError) it).maxVal;
                        string = balanceHistoryFragment6.getString(R.string.item_energy_payments_error_paying_overflow, str2);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        MessageUtils.showLongSnackbar(view3, string);
                    } else if (it instanceof ShowMinError) {
                        BalanceHistoryFragment balanceHistoryFragment7 = this.fragment;
                        View view4 = balanceHistoryFragment7.getView();
                        if (view4 == null) {
                            return unit;
                        }
                        // As with the maximum, minVal is inserted unchanged into
                        // item_energy_payments_error_paying_min.
                        String str3 = ((ShowMinError) it).minVal;
                        string = balanceHistoryFragment7.getString(R.string.item_energy_payments_error_paying_min, str3);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        MessageUtils.showLongSnackbar(view4, string);
                    } else {
                        // Matched by equality with the singleton, not by type. When a view exists,
                        // it shows yasno_payment_view_field_error as a snackbar.
                        if (Intrinsics.areEqual(it, HideErrorAction.INSTANCE)) {
                            BalanceHistoryFragment balanceHistoryFragment8 = this.fragment;
                            View view5 = balanceHistoryFragment8.getView();
                            if (view5 != null) {
                                string = balanceHistoryFragment8.getString(R.string.yasno_payment_view_field_error);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                MessageUtils.showLongSnackbar(view5, string);
                            }
                        }
                        // Any PaymentAmountAction subtype not matched above ends here with no
                        // effect.
                        return unit;
                    }
                }
                return unit;
            default:
                // Every kind other than 0 ends here, and nothing is done with the item beyond this
                // call.
                ComposeHashHelpers.ensureNull(obj);
                return unit;
        }
    }
}
