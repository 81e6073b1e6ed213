/*
 * Lets the request run, then looks through the response's Set-Cookie headers for the first one
 * that mentions PHPSESSID and stores that header through AuthLocalDataSource as the token. A
 * session cookie containing "deleted" is stored as an empty string instead. The response passed
 * back up the chain has all Set-Cookie headers removed.
 */
package com.velvetec.ecomsdk.api.interceptors;

import android.content.Context;

import com.velvetec.ecomsdk.api.AuthLocalDataSource;

import java.io.IOException;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class ReceivedCookiesInterceptor implements Interceptor {
    private Context context;
    private final AuthLocalDataSource authLocalDataSource;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        Headers headers = originalResponse.headers();

        List<String> cookies = headers.values("Set-Cookie");

        if (!cookies.isEmpty()) {
            String sessionId = null;
            for (String cookie : cookies) {
                // The match can fall anywhere in the header, so the stored value is the whole
                // Set-Cookie line with its attributes, not only the id.
                if (cookie.contains("PHPSESSID")) {
                    sessionId = cookie;
                    break;
                }
            }

            if (sessionId != null) {
                String value;
                // For example, a PHPSESSID header whose value is deleted sets the token to an
                // empty string rather than keeping it.
                if (sessionId.contains("deleted")) {
                    value = "";
                } else {
                    value = sessionId;
                }

                authLocalDataSource.setToken(value);
            }
        }

        Response.Builder builder = originalResponse.newBuilder();
        Headers.Builder headersBuilder = headers.newBuilder();
        // This is done after reading, so callers above this interceptor never see Set-Cookie
        // headers.
        headersBuilder.removeAll("Set-Cookie");
        builder.headers(headersBuilder.build());
        return builder.build();
    }

    public ReceivedCookiesInterceptor(Context context) {
        this.context = context;
        authLocalDataSource = new AuthLocalDataSource(this.context);
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
