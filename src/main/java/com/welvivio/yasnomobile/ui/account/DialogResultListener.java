/*
 * Handles results from bottom sheet dialogs on the account fragment and also acts as its
 * pull-to-refresh listener. requestIndex picks the handling. Index 1 opens all fees for an account
 * passed back with the primary-action key. Index 2 asks the view model to validate and pay a debt
 * passed back the same way. Every other index, including 0, 3 and 4, logs an analytics event and
 * opens the support dialog when the result holds the secondary-action key. Results without the
 * expected key, or without a payload of the expected type, are ignored. Refresh ignores
 * requestIndex and reloads all account data.
 */
package com.welvivio.yasnomobile.ui.account;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.welvivio.domain.models.payments.AccountB2CPayments;
import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent;
import com.welvivio.yasnomobile.ui.base.common_dialogs.SupportBottomSheetHelper;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment.DebtAutoPaymentResult;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the fragment it reports to and a requestIndex fixed at construction; both are final, so an
 * instance never switches handling.
 */
public final class DialogResultListener implements FragmentResultListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final AccountFragment fragment;
    // Selects which dialog result this listener handles
    public final int requestIndex;

    public DialogResultListener(AccountFragment accountFragment, int requestIndex) {
        this.requestIndex = requestIndex;
        this.fragment = accountFragment;
    }

    @Override
    public final void onRefresh() {
        kotlin.reflect.KProperty[] delegatedProperties = AccountFragment.viewBindingProperties;
        AccountFragment accountFragment = this.fragment;
        Intrinsics.checkNotNullParameter(accountFragment, "this$0");
        // Refresh runs the same for every requestIndex, so any instance registered as the refresh
        // listener triggers a full account reload.
        AccountViewModel accountViewModel = accountFragment.createViewModel();
        accountViewModel.loadAccountsData();
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // Each case checks its arguments first, so a null request key or bundle throws before any
        // dialog handling runs.
        switch (this.requestIndex) {
            case 0: {
                kotlin.reflect.KProperty[] delegatedProperties = AccountFragment.viewBindingProperties;
                AccountFragment accountFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "bundle");
                TwoActionsBottomSheetDialog.Companion.getClass();
                // Only the secondary action leads to support; a result with just the primary key,
                // or any other key, does nothing.
                if (result.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    // The click event is logged before the support dialog is shown, so it is
                    // recorded even if showing the dialog throws.
                    accountFragment.getAnalyticsService().logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    YasnoSupportBottomSheetDialog.Companion.getClass();
                    SupportBottomSheetHelper.INSTANCE.showSupportDialog(accountFragment);
                    return;
                }
                return;
            }
            // Reads an AccountB2CPayments payload under companion.getADDITIONAL_DATA_RESULT_KEY() when companion.getPRIMARY_RESULT_KEY() is
            // present, then opens all fees with its balance and account id.
            case 1: {
                kotlin.reflect.KProperty[] delegatedProperties = AccountFragment.viewBindingProperties;
                AccountFragment accountFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "bundle");
                // The keys come from the dialog companion, so the dialog must store its result
                // under these same keys for it to be recognised.
                TwoActionsBottomSheetDialog.Companion companion = TwoActionsBottomSheetDialog.Companion;
                if (result.containsKey(companion.getPRIMARY_RESULT_KEY())) {
                    String key = companion.getADDITIONAL_DATA_RESULT_KEY();
                    Serializable serializable;
                    // API 33 and later use the type-checked getSerializable overload; older
                    // versions read the raw value and drop it unless it is an AccountB2CPayments,
                    // so a wrong type becomes null on both paths.
                    if (Build.VERSION.SDK_INT >= 33) {
                        serializable = result.getSerializable(key, AccountB2CPayments.class);
                    } else {
                        Serializable value = result.getSerializable(key);
                        serializable = value instanceof AccountB2CPayments ? value : null;
                    }
                    AccountB2CPayments accountB2CPayments = (AccountB2CPayments) serializable;
                    // A missing or mistyped payload ends the handling silently, with no fees
                    // screen opened.
                    if (accountB2CPayments != null) {
                        int accountId = accountB2CPayments.getAccountId();
                        accountFragment.openAllFees(accountB2CPayments.getBalance(), accountId);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                kotlin.reflect.KProperty[] delegatedProperties = AccountFragment.viewBindingProperties;
                AccountFragment accountFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "bundle");
                TwoActionsBottomSheetDialog.Companion companion = TwoActionsBottomSheetDialog.Companion;
                // Like index 1, only the primary action continues; the payload here is a
                // DebtAutoPaymentResult carrying card id, account id and debt.
                if (result.containsKey(companion.getPRIMARY_RESULT_KEY())) {
                    String key = companion.getADDITIONAL_DATA_RESULT_KEY();
                    Serializable serializable;
                    // Same version split as index 1: a value of another type yields null and the
                    // dialog result is dropped.
                    if (Build.VERSION.SDK_INT >= 33) {
                        serializable = result.getSerializable(key, DebtAutoPaymentResult.class);
                    } else {
                        Serializable value = result.getSerializable(key);
                        serializable = !(value instanceof DebtAutoPaymentResult) ? null : value;
                    }
                    DebtAutoPaymentResult debtAutoPaymentResult = (DebtAutoPaymentResult) serializable;
                    if (debtAutoPaymentResult != null) {
                        // The view model is obtained from the fragment when the result arrives,
                        // not stored in this listener.
                        AccountViewModel accountViewModel = accountFragment.createViewModel();
                        int cardId = debtAutoPaymentResult.getCardId();
                        int accountId = debtAutoPaymentResult.getAccountId();
                        double debt = debtAutoPaymentResult.getDebt();
                        // The three values are passed through unchanged; for example a result with
                        // card 5, account 12 and debt 340.5 calls validateAndPayDebt(5, 12,
                        // 340.5).
                        accountViewModel.validateAndPayDebt(cardId, accountId, debt);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                kotlin.reflect.KProperty[] delegatedProperties = AccountFragment.viewBindingProperties;
                AccountFragment accountFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "bundle");
                TwoActionsBottomSheetDialog.Companion.getClass();
                // Same handling as index 0: the secondary key opens support after the click is
                // logged.
                if (result.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    accountFragment.getAnalyticsService().logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    YasnoSupportBottomSheetDialog.Companion.getClass();
                    SupportBottomSheetHelper.INSTANCE.showSupportDialog(accountFragment);
                    return;
                }
                return;
            }
            case 4: {
                kotlin.reflect.KProperty[] delegatedProperties = AccountFragment.viewBindingProperties;
                AccountFragment accountFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "bundle");
                TwoActionsBottomSheetDialog.Companion.getClass();
                // Index 4 repeats the index 0 and 3 behaviour.
                if (result.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    accountFragment.getAnalyticsService().logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    YasnoSupportBottomSheetDialog.Companion.getClass();
                    SupportBottomSheetHelper.INSTANCE.showSupportDialog(accountFragment);
                    return;
                }
                return;
            }
            // Any index outside 0 to 4 lands here and behaves like index 0, so an unexpected index
            // still routes secondary results to support.
            default: {
                kotlin.reflect.KProperty[] delegatedProperties = AccountFragment.viewBindingProperties;
                AccountFragment accountFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "bundle");
                TwoActionsBottomSheetDialog.Companion.getClass();
                if (result.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    accountFragment.getAnalyticsService().logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    YasnoSupportBottomSheetDialog.Companion.getClass();
                    SupportBottomSheetHelper.INSTANCE.showSupportDialog(accountFragment);
                    return;
                }
                return;
            }
        }
    }
}
