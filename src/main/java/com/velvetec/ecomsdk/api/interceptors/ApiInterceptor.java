/*
 * Adds a Cookie header to each outgoing request, using the token read from AuthLocalDataSource,
 * and then passes the rebuilt request down the OkHttp chain. The data source is created once in
 * the constructor from the given context, so setContext later replaces the context field but not
 * the data source.
 */
package com.velvetec.ecomsdk.api.interceptors;

import android.content.Context;

import com.velvetec.ecomsdk.api.AuthLocalDataSource;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiInterceptor implements Interceptor {
    private Context context;
    private final AuthLocalDataSource authLocalDataSource;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        Headers.Builder headersBuilder = request.headers().newBuilder();
        String token = authLocalDataSource.getToken();
        // A null token still adds the header, with an empty value; add also keeps any Cookie
        // header the request already had.
        headersBuilder.add("Cookie", token == null ? "" : token);
        builder.headers(headersBuilder.build());
        return chain.proceed(builder.build());
    }

    public ApiInterceptor(Context context) {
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
