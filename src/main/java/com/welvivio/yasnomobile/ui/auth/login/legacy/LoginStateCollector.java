/*
 * Collects ShowError values for LoginFragment and routes each one by the type of its throwable.
 * Too many wrong passwords starts the flow with the default password-reset request, and a
 * reset-password error starts the per-user flow. Any other error is shown on the fragment's view.
 */
package com.welvivio.yasnomobile.ui.auth.login.legacy;

import android.view.View;

import com.welvivio.domain.manager.SignInException;
import com.welvivio.yasnomobile.ui.auth.ShowError;
import com.google.android.gms.internal.measurement.l4_2;

import results.VoidResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import requests.PasswordResetRequest;

public final class LoginStateCollector implements FlowCollector {
    public final LoginFragment fragment;

    public LoginStateCollector(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ShowError showError = (ShowError)obj;
        if((showError instanceof ShowError)) {
            Throwable throwable = showError.throwable;
            if((throwable instanceof SignInException.MaxIncorrectPasswords)) {
                fragment.createViewModel().startAuthFlow(PasswordResetRequest.DEFAULT);
            } else if((throwable instanceof SignInException.ResetPassword)) {
                fragment.createViewModel().startAuthFlowForUser();
            } else {
                // When the fragment has no view, the error is dropped without being shown, and no
                // flow is started.
                View view = fragment.getView();
                if(view != null) {
                    // Shows the error on the view
                    l4_2.showError(view, showError.throwable);
                }

            }
        }
        // The same result object is returned for every value, so collection goes on after each
        // emit.
        return VoidResult.INSTANCE;

    }
}
