package com.welvivio.data.remote.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the body of a request tagged with a PutMethodTag through a WrappedRequestBody, so that the
 * upload reports its progress to the tag. Other requests go on unchanged.
 */
public final class PutMethodInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        PutMethodTag tag = request.tag(PutMethodTag.class);
        RequestBody body = request.body();
        if (tag == null || body == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().method(request.method(), new WrappedRequestBody(body, tag)).build());
    }
}
