/*
 * Turns biometric outcomes on the login screen into view-model transitions or UI, with kind
 * choosing which of three behaviors runs. Kind 0 asks, in a non-cancelable dialog, whether to
 * enable biometrics. Kind 1 either reports that biometrics are off and drops to the unauthorized
 * state, or starts a biometric prompt whose results go to a BiometricAuthCallback of kind 2. Any
 * other kind finishes authorization directly. onError falls back to the authorized state, except
 * under kind 1, where it only shows the message.
 */
package com.welvivio.yasnomobile.ui.auth.login.legacy;

import android.content.Context;
import android.view.View;

import platform.BiometricAuthenticator;
import platform.DialogParams;

import com.welvivio.yasnomobile.R;
import com.google.android.gms.internal.measurement.l4_2;

import biometrics.BiometricListener;
import biometrics.DialogClickListener;

import resources.ColorResources;

import java.util.concurrent.Executor;

import prompt.BiometricAuthCallback;
import prompt.PromptInfoBuilder;

import alerts.ConfirmationDialogBuilder;

public final class BiometricCallback implements BiometricListener {
    /**
     * Fixed at construction and read by both callbacks; every value other than 0 and 1 takes the
     * shared default branch.
     */
    public final int kind;
    public final LoginFragment fragment;

    public BiometricCallback(LoginFragment loginFragment, int i3) {
        kind = i3;
        fragment = loginFragment;
    }

    @Override
    public final void onBiometricStatus(boolean z2) {
        switch(kind) {
            default:
                // In the default branch, true goes straight to the authorized state, while false
                // first enables the biometrics setting and then finishes authorization.
                if(z2) {
                    fragment.createViewModel().setAuthorizedState();
                    return;
                }
                fragment.createViewModel().enableBiometricsSettingAndFinishAuth();
                return;
            case 0:
                Context context = fragment.requireContext();
                // The first adapter carries the yes action and also captures z2, so the flag
                // reaches the positive-button handler; the second carries the no action.
                LoginFragment$handleUiStates$1$1$2$onAvailable$1 iLambdaAdapter = new LoginFragment$handleUiStates$1$1$2$onAvailable$1(z2, fragment);
                LoginFragment$handleUiStates$1$1$2$onAvailable$2 iLambdaAdapter2 = new LoginFragment$handleUiStates$1$1$2$onAvailable$2(fragment);
                ConfirmationDialogBuilder dialogBuilder = new ConfirmationDialogBuilder(context);
                DialogParams alertParams = (DialogParams)dialogBuilder.params;
                // The params are set before create, so the built dialog is not cancelable and
                // expects a choice from one of its two buttons.
                alertParams.cancelable = false;
                dialogBuilder.setTitle(context.getString(R.string.biometric_propose_title));
                alertParams.message = context.getString(R.string.biometric_propose_message);
                String string = context.getString(R.string.biometric_propose_button_yes);
                // The positive listener is written into the params directly, while the negative
                // one goes through setNegativeButton; the two wrappers differ by their second
                // argument, 0 for yes and 1 for no.
                DialogClickListener dialogInterface$OnClickListener = new DialogClickListener(iLambdaAdapter, 0);
                alertParams.positiveButtonText = string;
                alertParams.positiveButtonListener = dialogInterface$OnClickListener;
                dialogBuilder.setNegativeButton(context.getString(R.string.biometric_propose_button_no), new DialogClickListener(iLambdaAdapter2, 1));
                dialogBuilder.create().show();
                return;
            case 1:
                // Under kind 1, true means biometrics were turned off: the message is skipped when
                // the fragment has no view, but the move to the unauthorized state happens either
                // way.
                if(z2) {
                    View view = fragment.getView();
                    if(view != null) {
                        String string2 = fragment.getString(R.string.login_biometric_disabled);
                        // Shows the message on the view
                        l4_2.y(view, string2);
                    }
                    fragment.createViewModel().setUnauthorizedState();
                    return;
                }

                // Prompt callbacks run on the main executor of the fragment's context and reach a
                // BiometricAuthCallback of kind 2.
                Executor mainExecutor3 = ColorResources.getMainExecutor(fragment.requireContext());
                BiometricAuthCallback biometricAuthCallback = new BiometricAuthCallback(
                        fragment, 2);
                BiometricAuthenticator biometricPrompt = new BiometricAuthenticator(
                        fragment, mainExecutor3,
                        biometricAuthCallback);
                Context context2 = fragment.requireContext();
                PromptInfoBuilder promptInfoBuilder = new PromptInfoBuilder();
                promptInfoBuilder.title = context2.getString(R.string.biometric_login_title);
                promptInfoBuilder.description = context2.getString(R.string.biometric_login_description);
                // The allowed-authenticator set is passed to the builder as a fixed constant.
                promptInfoBuilder.authenticators = 33023;
                biometricPrompt.authenticate(promptInfoBuilder.build());

                return;

        }
    }

    @Override
    public final void onError(String message) {
        // Kind 0 and the default kind both set the authorized state, so an error there does not
        // hold up login; kind 1 only shows the message when a view exists and leaves the state
        // unchanged.
        switch(kind) {
            default:
                fragment.createViewModel().setAuthorizedState();
                return;
            case 0:
                fragment.createViewModel().setAuthorizedState();
                return;
            case 1:
                View view2 = fragment.getView();
                if(view2 != null) {
                    // Shows the message on the view
                    l4_2.y(view2, message);
                }
                return;

        }

    }
}
