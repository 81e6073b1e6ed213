package com.welvivio.yasnomobile.managers;

import analytics.AnalyticsTracker;

import app.tasks.HashCombiner;

import com.welvivio.yasnomobile.MultiplexingLogTree;

import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalException;

import ia.c_2;

import java.util.Date;

import kotlin.Result;

import kotlinx.coroutines.j_2;
import kotlinx.coroutines.k_2;

import mapping.ServiceTypeMapper;

/**
 * Silent SignIn authentication callback is responsible for acquiring token without interactive login flow.
 * On error the failure is reported and the continuation is resumed with null.
 */
public final class SilentAuthCallback implements SilentAuthenticationCallback {
    public final AuthenticationManager request;
    public final j_2 continuation;

    public SilentAuthCallback(k_2 continuation, AuthenticationManager request) {
        this.continuation = continuation;
        this.request = request;
    }

    @Override
    public final void onSuccess(IAuthenticationResult authenticationResult) {
        final MultiplexingLogTree logTree = AnalyticsTracker.logTree;

        String header = authenticationResult.getAuthorizationHeader();
        // Logs a placeholder when a header exists and null otherwise, never the header value.
        logTree.debug(HashCombiner.concat("token authorizationHeader:  ", header != null ? "<redacted>" : null));
        Date expiredOn = authenticationResult.getExpiresOn();
        logTree.debug("token expiredOn: " + expiredOn);

        // Success resumes with the access token.
        Object token = Result.constructor_impl(authenticationResult.getAccessToken());
        this.continuation.resumeWith(token);
    }

    @Override
    public final void onError(MsalException exception) {
        // If the Crashlytics component is absent this throws, and the continuation is not resumed.
        c_2 crashlytics = (c_2) ba.g_2.c().b(c_2.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        String serviceType = ServiceTypeMapper.map(this.request.appContext);
        // A null exception still yields a report, with null code and message.
        String errorCode = exception != null ? exception.getErrorCode() : null;
        String errorMessage = exception != null ? exception.getMessage() : null;
        StringBuilder b = new StringBuilder();
        b.append(
            "SilentAuthenticationCallback >> ").append(serviceType).append(" >> onError >> ")
            .append(errorCode).append(" >> $").append(errorMessage)
        ;

        final Exception siltAuthError = new Exception(b.toString());
        crashlytics.a((Throwable)siltAuthError);

        final MultiplexingLogTree logTree = AnalyticsTracker.logTree;
        logTree.error((Throwable)exception);

        // Errors resume with a null token, not a failure, so callers must check for null.
        Object token = Result.constructor_impl(null);
        this.continuation.resumeWith(token);
    }
}
