/*
 * Turns Retrofit responses into values or exceptions and wraps API calls in flows. unwrapResponse
 * returns the body of a successful response. Otherwise it throws a mapped ResourceException when
 * the error body parses, a dedicated exception for a 403 whose body has an incident marker, or
 * else a generic Exception carrying the URL, code and body.
 */
package com.welvivio.data.remote.utils;

import androidx.datastore.core.q_2;

import api.ApiCall;

import com.welvivio.data.remote.retrofit.CriticalUpdateException;
import com.welvivio.domain.exceptions.ResourceException;
import com.welvivio.domain.manager.GlobalEventsManager;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.j0_2;

import okhttp3.ResponseBody;

import retrofit2.Response;

public abstract class NetworkUtilsKt {
    public static final q_2 asStateFlow(ApiCall call) {
        j0_2 flow = nullableApiFlow(call);
        return new q_2(flow, 8);
    }

    public static final j0_2 nullableApiFlow(ApiCall call) {
        NetworkUtilsKt$nullableApiFlow$1 block = new NetworkUtilsKt$nullableApiFlow$1(call, null);
        return new j0_2(block);
    }

    /**
     * On a non-successful response it always throws; on success it returns the body, which may be
     * null.
     */
    public static final <T> T unwrapResponse(Response<T> response) throws Throwable {
        if (response.isSuccessful()) {
            Object unwrappedResponse;
            try {
                // A successful response can still have a null body, in which case null is
                // returned.
                unwrappedResponse = Result.constructor_impl(response.body());
            } catch (Throwable th) {
                unwrappedResponse = Result.constructor_impl(ResultKt.createFailure(th));
            }
            Throwable exception = Result.exceptionOrNull_impl(unwrappedResponse);
            // A CriticalUpdateException is not rethrown; it fires a global event, and the failure
            // is then turned into a null return.
            if (exception != null) {
                if (!(exception instanceof CriticalUpdateException)) {
                    throw exception;
                }
                GlobalEventsManager.sendEvent();
            }
            if (Result.isFailure_impl(unwrappedResponse)) {
                unwrappedResponse = null;
            }
            return (T) unwrappedResponse;
        }
        okhttp3.Response rawResponse = response.raw();
        String url = rawResponse.request().url().toString();
        int code = rawResponse.code();
        ResponseBody errorBody = response.errorBody();
        String errorResponse = "";
        if (errorBody != null) {
            // string() reads the error body to its end, so it is read only once here; a missing
            // body leaves an empty string.
            String unwrappedErrorBody = errorBody.string();
            if (unwrappedErrorBody != null) {
                errorResponse = unwrappedErrorBody;
            }
        }
        // Mapping runs first, so the 403 check below applies only when the body did not parse as
        // an ErrorDto.
        ResourceException mappedException = ErrorMapper.toResourceException(url, errorResponse);
        if (mappedException != null) {
            throw mappedException;
        }

        Exception exception = null;
        // The marker is matched case-sensitively; other codes or bodies fall through to the
        // generic exception.
        if (code == 403 && StringsKt.contains(errorResponse, "Incapsula incident ID", false)) {
            exception = new ResourceException.ImpervaExeption(String.valueOf(code), url, null, 4, null);
        }
        if (exception == null) {
            exception = new Exception("Unknown server error, url = " + url + ", code = " + code + ", error = " + errorResponse);
        }
        throw exception;
    }
}
