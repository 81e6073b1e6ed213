/*
 * Receives the outcome of an MSAL silent token request and resumes a coroutine with it. On success
 * it logs the expiry and only whether an authorization header exists, then resumes with the access
 * token. On error it records a Crashlytics exception tagged with the device id, error code and
 * message, and logs the exception. It then resumes with null, so callers see an absent token
 * rather than a failure.
 */
package com.welvivio.yasnomobile.managers;

import logging.AnalyticsTracker;

import app.tasks.HashCombiner;


import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalException;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Date;


import kotlinx.coroutines.CancellableContinuation;

import device.DeviceIdKt;

/**
 * Silent SignIn authentication callback is responsible for acquiring token without interactive login flow.
 * On error the failure is reported and the continuation is resumed with null.
 */
public final class SilentAuthCallback implements SilentAuthenticationCallback {
    public final MicrosoftAuthenticationManager request;
    public final CancellableContinuation continuation;

    public SilentAuthCallback(CancellableContinuation continuation, MicrosoftAuthenticationManager request) {
        this.continuation = continuation;
        this.request = request;
    }

    @Override
    public final void onSuccess(IAuthenticationResult authenticationResult) {
        final AnalyticsTracker logTree = AnalyticsTracker.INSTANCE.getLogTree();

        String header = authenticationResult.getAuthorizationHeader();
        logTree.d(HashCombiner.concat("token authorizationHeader:  ", header != null ? "<redacted>" : null));
        Date expiredOn = authenticationResult.getExpiresOn();
        logTree.d("token expiredOn: " + expiredOn);

        Object token = authenticationResult.getAccessToken();
        this.continuation.resumeWith(token);
    }

    @Override
    public final void onError(MsalException exception) {
        // If the Crashlytics component is missing, the thrown NullPointerException leaves the
        // continuation unresumed.
        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        String serviceType = DeviceIdKt.getDeviceId(this.request.getAppContext());
        String errorCode = exception != null ? exception.getErrorCode() : null;
        String errorMessage = exception != null ? exception.getMessage() : null;
        // The message takes the shape "SilentAuthenticationCallback >> <deviceId> >> onError >>
        // <code> >> $<message>"; a null exception yields "null" for both code and message.
        StringBuilder b = new StringBuilder();
        b.append(
            "SilentAuthenticationCallback >> ").append(serviceType).append(" >> onError >> ")
            .append(errorCode).append(" >> $").append(errorMessage)
        ;

        final Exception siltAuthError = new Exception(b.toString());
        crashlytics.recordException((Throwable)siltAuthError);

        final AnalyticsTracker logTree = AnalyticsTracker.INSTANCE.getLogTree();
        // String.valueOf logs "null" when no exception was passed.
        logTree.error(String.valueOf(exception));

        Object token = null;
        this.continuation.resumeWith(token);
    }
}
