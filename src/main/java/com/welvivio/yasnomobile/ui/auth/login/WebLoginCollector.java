/*
 * Turns values from the web login screen's flows into UI effects, with the branch chosen by the
 * collectorId fixed at construction. Id 0 treats each value as a ShowError: it shows a message on
 * the view, hides the full-screen progress dialog and opens a try-again dialog whose action puts
 * the view model back in the unauthorized state. Any other id treats values as AuthEvent:
 * AuthLoading shows the progress dialog, every other event hides it, and then retry restarts the
 * auth flow, submitDetails starts it for the current user, and navigateToMain opens the main
 * screen.
 */
package com.welvivio.yasnomobile.ui.auth.login;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welvivio.yasnomobile.ui.auth.AuthAction;
import com.welvivio.yasnomobile.ui.auth.AuthEvent;
import com.welvivio.yasnomobile.ui.auth.AuthLoading;
import com.welvivio.yasnomobile.ui.auth.AuthViewModel;
import com.welvivio.yasnomobile.ui.auth.ShowError;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.try_again_error.TryAgainErrorDialogHelper;
import com.welvivio.yasnomobile.ui.main.MainActivity;
import com.welvivio.yasnomobile.utils.MessageUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.domain.models.user.UserInfo;

import signin.AuthRequest;

// Collects error states (id 0) or auth events (any other id) for the web login screen.
public final class WebLoginCollector implements FlowCollector {
    public final int collectorId;
    public final WebLoginFragment fragment;

    public WebLoginCollector(WebLoginFragment fragment, int collectorId) {
        this.collectorId = collectorId;
        this.fragment = fragment;
    }

    @Override  // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Every id other than 0 goes to the AuthEvent branch.
        switch(this.collectorId) {
            case 0: {
                ShowError showError = (ShowError)value;
                // A null value casts without error but fails this test, so it is ignored.
                if(showError instanceof ShowError) {
                    View view = this.fragment.getView();
                    // With no view, such as after the view is destroyed, the message is skipped,
                    // but the dialog is still dismissed and the retry dialog still shown.
                    if(view != null) {
                        MessageUtils.showError(view, showError.throwable);
                    }
                    FragmentActivity activity = this.fragment.requireActivity();
                    FullScreenProgressDialog.dismiss(activity);
                    // The try-again action only resets the view model to unauthorized; it does not
                    // restart the flow itself.
                    TryAgainErrorDialogHelper.show(() -> { this.fragment.getViewModelDelegate().setUnauthorizedState(); return Unit.INSTANCE; }, this.fragment);
                }
                return Unit.INSTANCE;
            }
            default: {
                AuthEvent authEvent = (AuthEvent)value;
                if(authEvent instanceof AuthLoading) {
                    FragmentActivity activity = this.fragment.requireActivity();
                    FullScreenProgressDialog.show(activity);
                }
                else {
                    FragmentActivity activity = this.fragment.requireActivity();
                    FullScreenProgressDialog.dismiss(activity);
                }
                // Checks return early; navigateBack, navigateToCabinet and dismiss fall through
                // and only hide the dialog.
                if(Intrinsics.areEqual(authEvent, AuthAction.retry)) {
                    this.fragment.getViewModelDelegate().startAuthFlowForUser();
                    return Unit.INSTANCE;
                }
                if(Intrinsics.areEqual(authEvent, AuthAction.submitDetails)) {
                    AuthViewModel viewModel = this.fragment.getViewModelDelegate();
                    UserInfo userInfo = viewModel.getUserInfo();
                    String accountId;
                    // With no user info, or no id on it, the request uses an empty account id
                    // instead of failing.
                    if(userInfo == null || (accountId = userInfo.userId) == null) {
                        accountId = "";
                    }
                    viewModel.startAuthFlow(new AuthRequest(accountId));
                    return Unit.INSTANCE;
                }
                if(Intrinsics.areEqual(authEvent, AuthAction.navigateToMain)) {
                    FragmentActivity activity = this.fragment.requireActivity();
                    Intent intent = MainActivity.Companion.createIntent(activity).addFlags(268533760);
                    // Copies the current activity's intent extras onto the new intent, replacing
                    // any it had.
                    intent.replaceExtras(this.fragment.requireActivity().getIntent());
                    this.fragment.startActivity(intent);
                    // Zero for both animations turns off the activity transition.
                    this.fragment.requireActivity().overridePendingTransition(0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
