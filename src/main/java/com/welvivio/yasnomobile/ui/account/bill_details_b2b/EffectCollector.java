/*
 * Collects two flows for the fragment, chosen by the constructor's kind. Kind 0 takes ViewEffect
 * values: error toasts and file sharing. Any other kind takes PaymentAmountAction values: it opens
 * the payment result screen, shows or dismisses the full-screen progress dialog, and shows
 * snackbar messages. Every emit returns Unit directly and never suspends, so the continuation goes
 * unused. Actions that need the fragment's view return early when getView() is null, as it is once
 * the view is destroyed.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.payment.HideErrorAction;
import com.welvivio.yasnomobile.ui.base.payment.OpenPaymentsResult;
import com.welvivio.yasnomobile.ui.base.payment.PaymentAmountAction;
import com.welvivio.yasnomobile.ui.base.payment.RetryPaymentAction;
import com.welvivio.yasnomobile.ui.base.payment.RefreshInvoicesAction;
import com.welvivio.yasnomobile.ui.base.payment.ShowInvalidInvoicesAction;
import com.welvivio.yasnomobile.ui.base.payment.ShowMaxError;
import com.welvivio.yasnomobile.ui.base.payment.ShowMinError;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity;
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments;
import com.welvivio.yasnomobile.utils.MessageUtils;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EffectCollector implements FlowCollector {
    /**
     * 0 selects the ViewEffect branch; every other value selects the payment-action branch.
     */
    public final int kind;
    public final BillDetailsB2BFragment fragment;

    public EffectCollector(BillDetailsB2BFragment billDetailsB2BFragment, int kind) {
        this.kind = kind;
        this.fragment = billDetailsB2BFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Unit is the return value of every emit and also serves as the success value of the share
        // attempt below.
        Unit unit = Unit.INSTANCE;
        // Starts true and is cleared only when the payment error message is null or empty.
        boolean z = true;
        int kind = this.kind;
        BillDetailsB2BFragment billDetailsB2BFragment = this.fragment;
        switch (kind) {
            case 0:
                // ViewEffect types other than ShowError and ShareFile fall through to return Unit
                // with no effect.
                ViewEffect viewEffect = (ViewEffect) obj;
                if (viewEffect instanceof ShowError) {
                    Context context = billDetailsB2BFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    MessageUtils.showToast(context, ((ShowError) viewEffect).message);
                } else if (viewEffect instanceof ShareFile) {
                    // The send is wrapped so that any exception becomes a Result failure instead
                    // of escaping into the flow. This covers content-URI creation, and
                    // startActivity when no app accepts the intent.
                    try {
                        // A missing file is skipped silently; that still counts as success, so no
                        // toast appears.
                        if (((ShareFile) viewEffect).file.exists()) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.addFlags(1);
                            File file = ((ShareFile) viewEffect).file;
                            Context context = billDetailsB2BFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            // The file is passed to the receiving app as a content URI built by
                            // MessageUtils, not as a file path.
                            intent.putExtra("android.intent.extra.STREAM", MessageUtils.getContentUri(context, file));
                            intent.setFlags(268435456);
                            // The wildcard MIME type offers the file to receiving apps regardless
                            // of its type.
                            intent.setType("*/*");
                            billDetailsB2BFragment.startActivity(intent);
                        }
                        // Reached only if nothing above threw, marking the attempt a success.
                        obj = unit;
                    } catch (Throwable th) {
                        obj = ResultKt.createFailure(th);
                    }
                    // obj now holds either Unit or a Result.Failure; only the failure yields an
                    // exception, and its message, which may be null, is shown as a toast.
                    Throwable exception = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
                    if (exception != null) {
                        Toast.makeText(billDetailsB2BFragment.requireContext(), exception.getMessage(), 0).show();
                    }
                }
                return unit;
            default:
                // Payment actions not matched by any branch below fall through to return Unit with
                // no effect.
                PaymentAmountAction paymentAmountAction = (PaymentAmountAction) obj;
                if (paymentAmountAction instanceof OpenPaymentsResult) {
                    // OpenPaymentsResult starts PaymentsActivity with the result arguments carried
                    // by the action.
                    EnergyPaymentResultArguments energyPaymentResultArguments = ((OpenPaymentsResult) paymentAmountAction).arguments;
                    PaymentsActivity.Companion energyPaymentResultIntents = PaymentsActivity.Companion;
                    Context requireContext = billDetailsB2BFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    energyPaymentResultIntents.getClass();
                    billDetailsB2BFragment.startActivity(PaymentsActivity.createIntent(requireContext, energyPaymentResultArguments));
                } else {
                    String string = null;
                    if (paymentAmountAction instanceof com.welvivio.yasnomobile.ui.base.payment.ShowError) {
                        FullScreenProgressDialog.Companion fullScreenProgressDialogHelper = FullScreenProgressDialog.Companion;
                        FragmentActivity requireActivity = billDetailsB2BFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        fullScreenProgressDialogHelper.getClass();
                        // The dialog is dismissed before the view check, so it closes even when
                        // the view is gone and no snackbar can be shown.
                        FullScreenProgressDialog.dismiss(requireActivity);
                        View view = billDetailsB2BFragment.getView();
                        if (view == null) {
                            return unit;
                        }
                        String str = ((com.welvivio.yasnomobile.ui.base.payment.ShowError) paymentAmountAction).errorMessage;
                        // Example: an errorMessage of null or "" clears z, so the error_unknown
                        // text is shown; any non-empty message, such as "Declined", is shown as
                        // is.
                        if (str == null || str.length() == 0) {
                            z = false;
                        }
                        if (z) {
                            string = str;
                        } else {
                            string = billDetailsB2BFragment.getString(R.string.error_unknown);
                        }
                        // string is non-null on both paths here: either the checked message or the
                        // resource text.
                        Intrinsics.checkNotNull(string);
                        MessageUtils.showLongSnackbar(view, string);
                    } else if (paymentAmountAction instanceof ShowInvalidInvoicesAction) {
                        FullScreenProgressDialog.Companion fullScreenProgressDialogHelper2 = FullScreenProgressDialog.Companion;
                        FragmentActivity requireActivity2 = billDetailsB2BFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                        fullScreenProgressDialogHelper2.getClass();
                        FullScreenProgressDialog.dismiss(requireActivity2);
                        View view2 = billDetailsB2BFragment.getView();
                        if (view2 == null) {
                            return unit;
                        }
                        // Invalid invoices get a fixed message from the error_for_gpay resource,
                        // not text carried by the action.
                        String string2 = billDetailsB2BFragment.getString(R.string.error_for_gpay);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        MessageUtils.showLongSnackbar(view2, string2);
                    } else if (paymentAmountAction instanceof RetryPaymentAction) {
                        FullScreenProgressDialog.Companion fullScreenProgressDialogHelper3 = FullScreenProgressDialog.Companion;
                        FragmentActivity requireActivity3 = billDetailsB2BFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                        fullScreenProgressDialogHelper3.getClass();
                        // Retry shows the full-screen progress dialog. Only ShowError,
                        // ShowInvalidInvoicesAction or RefreshInvoicesAction dismiss it in this
                        // collector.
                        FullScreenProgressDialog.show(requireActivity3);
                    } else if (paymentAmountAction instanceof RefreshInvoicesAction) {
                        FullScreenProgressDialog.Companion fullScreenProgressDialogHelper4 = FullScreenProgressDialog.Companion;
                        FragmentActivity requireActivity4 = billDetailsB2BFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                        fullScreenProgressDialogHelper4.getClass();
                        // Refresh only closes the progress dialog; no snackbar follows.
                        FullScreenProgressDialog.dismiss(requireActivity4);
                    } else if (paymentAmountAction instanceof ShowMaxError) {
                        // Limit errors leave the progress dialog alone and only show a snackbar,
                        // and only while the view exists.
                        View view4 = billDetailsB2BFragment.getView();
                        if (view4 == null) {
                            return unit;
                        }
                        // The action's maxVal fills the format argument of the overflow message.
                        string = billDetailsB2BFragment.getString(R.string.item_energy_payments_error_paying_overflow, ((ShowMaxError) paymentAmountAction).maxVal);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        MessageUtils.showLongSnackbar(view4, string);
                    } else if (paymentAmountAction instanceof ShowMinError) {
                        View view5 = billDetailsB2BFragment.getView();
                        if (view5 == null) {
                            return unit;
                        }
                        // The action's minVal fills the format argument of the minimum-amount
                        // message.
                        string = billDetailsB2BFragment.getString(R.string.item_energy_payments_error_paying_min, ((ShowMinError) paymentAmountAction).minVal);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        MessageUtils.showLongSnackbar(view5, string);
                    } else if (Intrinsics.areEqual(paymentAmountAction, HideErrorAction.INSTANCE)) {
                        View view3 = billDetailsB2BFragment.getView();
                        if (view3 != null) {
                            // Shows the yasno_payment_view_field_error text; a missing view skips
                            // it through the nested check instead of an early return.
                            String string3 = billDetailsB2BFragment.getString(R.string.yasno_payment_view_field_error);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            MessageUtils.showLongSnackbar(view3, string3);
                        }
                    }
                }
                return unit;
        }
    }
}
