/*
 * Bridges an MSAL interactive sign-in to a suspended coroutine, with each callback resuming the
 * given continuation once. On success it logs the expiry and only whether an authorization header
 * exists, then resumes with the access token. Errors are mapped to SignInException singletons by
 * substrings of the MSAL message, or passed through. A cancel counts as success with an empty
 * string for an EmailSignInRequest when the manager reports its client app ready, and as a
 * SignInException.Cancel failure otherwise.
 */
package com.welvivio.yasnomobile.managers;

import logging.AnalyticsTracker;

import app.tasks.HashCombiner;

import com.welvivio.domain.manager.SignInException;
import com.welvivio.yasnomobile.R;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;

import java.util.Date;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuation;

import signin.EmailSignInRequest;
import signin.SignInRequest;

/**
 * B2C Login Flow authentication callback: resumes the continuation with the token or a sign-in error.
 */
public final class InteractiveAuthCallback implements AuthenticationCallback {
    public final MicrosoftAuthenticationManager request;
    public final SignInRequest signInMethod;
    public final CancellableContinuation continuation;

    public InteractiveAuthCallback(
        CancellableContinuation continuation,
        MicrosoftAuthenticationManager request,
        SignInRequest signInMethod
    ) {
        this.continuation = continuation;
        this.request = request;
        this.signInMethod = signInMethod;
    }

    @Override
    public final void onSuccess(IAuthenticationResult authenticationResult) {
        final AnalyticsTracker logTree = AnalyticsTracker.INSTANCE.getLogTree();

        String header = authenticationResult.getAuthorizationHeader();
        // The header value itself is never logged; it becomes "<redacted>" or null before
        // concatenation.
        logTree.d(HashCombiner.concat("token authorizationHeader:  ", header != null ? "<redacted>" : null));
        Date expiredOn = authenticationResult.getExpiresOn();
        logTree.d("token expiredOn: " + expiredOn);

        Object token = authenticationResult.getAccessToken();
        // Passing the token directly is Kotlin's success encoding for Result; failures below are
        // wrapped with createFailure instead.
        continuation.resumeWith(token);
    }

    @Override
    public final void onError(MsalException exception) {
        // A null exception or a null message becomes an empty string, so the substring checks
        // never see null.
        String errorMessage = exception != null ? exception.getMessage() : null;

        if (errorMessage == null) errorMessage = "";

        Exception e;
        // The codes are checked in this order, so a message containing several maps to the first
        // match; matching is case-sensitive.
        if (StringsKt.contains(errorMessage, "AADB2C90157", false)) {
            e = SignInException.MaxIncorrectPasswords.INSTANCE;
        } else if (StringsKt.contains(errorMessage, "AADB2C90085", false)) {
            e = SignInException.ResetPassword.INSTANCE;
        } else if (StringsKt.contains(errorMessage, "AADB2C90091", false)) {
            e = SignInException.Cancel.INSTANCE;
        } else if (exception == null) {
            // A null exception falls back to a generic Exception carrying the localized
            // unknown-error text from the manager's app context.
            e = new Exception(this.request.getAppContext().getString(R.string.error_unknown));
        } else {
            e = exception;
        }

        Object errorResult = ResultKt.createFailure(e);
        continuation.resumeWith(errorResult);
    }

    @Override
    public final void onCancel() {
        Object result;
        // For email sign-in with a ready client app, cancel resumes with an empty token as success
        // rather than as a failure.
        if (this.signInMethod instanceof EmailSignInRequest && this.request.getClientAppReady()) {
            result = "";
            this.continuation.resumeWith(result);
            return;
        }

        result = ResultKt.createFailure(SignInException.Cancel.INSTANCE);
        this.continuation.resumeWith(result);
    }
}
