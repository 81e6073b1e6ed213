/*
 * Serves as an OkHttp interceptor with two behaviours, chosen by the constructor. The no-argument
 * form reads the minimum-supported-version header of each request. It throws
 * CriticalUpdateException when that value is above a built-in threshold, unless the URL matches an
 * ignored fragment. The cookie-jar form fills in default request headers, forwards the request and
 * saves response cookies. It also decompresses the body when it was the one that asked for gzip.
 * Both forms keep their setting in the single config field, whose type depends on kind.
 */
package com.welvivio.data.remote.retrofit;

import timber.log.Timber;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.internal.Util;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

// kind 0: supported version check, 1: standard request/response header bridging
public final class VersionCheckInterceptor implements Interceptor {
    /**
     * Picks the branch in intercept: 0 runs the version check, and any other value runs the header
     * bridging.
     */
    public final int kind;
    /**
     * Holds a List of URL fragments when kind is 0 and a CookieJar otherwise; intercept casts it
     * by kind, so the two must stay paired.
     */
    public final Object config;

    public VersionCheckInterceptor() {
        this.kind = 0;
        // These entries are matched as fragments of the whole request URL string.
        this.config = CollectionsKt.listOf("users/supported-versions");
    }

    public VersionCheckInterceptor(CookieJar cookieJar) {
        this.kind = 1;
        this.config = cookieJar;
    }

    /**
     * Returns true when any configured fragment appears anywhere in the URL, for example a request
     * to .../users/supported-versions?x=1, so that endpoint skips the version check.
     */
    private boolean isIgnoredUrl(String url) {
        for (Object fragment : (List) config) {
            if (url.contains((String) fragment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        switch (kind) {
            case 0: {
                Request request = chain.request();
                String header1 = request.headers().get("android-target-version");
                // A missing or non-numeric header gives null; the target version is only logged
                // and never affects the request.
                Integer targetVersion = header1 != null ? StringsKt.toIntOrNull(header1) : null;
                String header2 = request.headers().get("android-min-supported-version");
                Integer minVersion = header2 != null ? StringsKt.toIntOrNull(header2) : null;
                Timber.Tree logTree = Timber.Forest;
                logTree.d("Target Version = " + targetVersion);
                logTree.d("Min Supported Version = " + minVersion);
                // With no parsable minimum, the request is forwarded without any check.
                if (minVersion != null) {
                    int intValue2 = minVersion;
                    if (isIgnoredUrl(request.url().toString())) {
                        logTree.d("ignoring versions requests");
                    } else {
                        // Compares the server's minimum against a fixed threshold: a minimum of
                        // 211750 throws before the request is sent, while 211749 passes.
                        if (intValue2 > 211749) {
                            throw CriticalUpdateException.INSTANCE;
                        }
                    }
                }
                return chain.proceed(request);
            }
            default: {
                Request userRequest = chain.request();
                Request.Builder requestBuilder = userRequest.newBuilder();

                RequestBody requestBody = userRequest.body();
                // Body headers come from the body object itself and overwrite any the caller set
                // by hand.
                if (requestBody != null) {
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        String contentTypeString = contentType.toString();
                        requestBuilder.header("Content-Type", contentTypeString);
                    }

                    long contentLength = requestBody.contentLength();
                    // A length of -1 means unknown, so the body is sent chunked. The two headers
                    // exclude each other, which is why each branch removes the other one.
                    if (contentLength != -1L) {
                        requestBuilder.header("Content-Length", String.valueOf(contentLength));
                        requestBuilder.removeHeader("Transfer-Encoding");
                    } else {
                        requestBuilder.header("Transfer-Encoding", "chunked");
                        requestBuilder.removeHeader("Content-Length");
                    }
                }

                Headers headers = userRequest.headers();
                String header = headers.get("Host");
                HttpUrl url = userRequest.url();
                boolean transportHeader = false;
                if (header == null) {
                    requestBuilder.header("Host", Util.toHostHeader(url, false));
                }

                if (headers.get("Connection") == null) {
                    requestBuilder.header("Connection", "Keep-Alive");
                }

                // Gzip is requested only when the caller set neither an encoding nor a byte range.
                // transportHeader records this, so only responses to this added header are
                // decompressed and encodings the caller asked for pass through untouched.
                if (headers.get("Accept-Encoding") == null && headers.get("Range") == null) {
                    transportHeader = true;
                    requestBuilder.header("Accept-Encoding", "gzip");
                }

                CookieJar cookieJar = (CookieJar) config;
                List<Cookie> cookies = cookieJar.loadForRequest(url);
                // Cookies are joined as name=value pairs, for example a=1; b=2; the index check
                // puts the separator only between entries.
                if (!cookies.isEmpty()) {
                    StringBuilder cookieBuilder = new StringBuilder();
                    int index = 0;
                    Iterator iterator = cookies.iterator();
                    while (iterator.hasNext()) {
                        Cookie cookie = (Cookie) iterator.next();
                        if (index++ > 0) {
                            cookieBuilder.append("; ");
                        }

                        cookieBuilder.append(cookie.name());
                        cookieBuilder.append('=');
                        cookieBuilder.append(cookie.value());
                    }

                    String cookieHeader = cookieBuilder.toString();
                    requestBuilder.header("Cookie", cookieHeader);
                }

                if (headers.get("User-Agent") == null) {
                    // Added only when the caller set none.
                    requestBuilder.header("User-Agent", "okhttp/4.12.0");
                }

                Response originalResponse = chain.proceed(requestBuilder.build());
                Headers responseHeaders = originalResponse.headers();
                // Response cookies go into the jar before the body is touched, whatever the
                // status.
                HttpHeaders.receiveHeaders(cookieJar, url, responseHeaders);
                // Ties the returned response to the caller's original request rather than the copy
                // with added headers.
                Response.Builder responseBuilder = originalResponse.newBuilder().request(userRequest);
                // Decompresses only when this interceptor asked for gzip, the server answered gzip
                // (case-insensitive) and the response can carry a body.
                if (transportHeader && StringsKt.equals("gzip", originalResponse.header("Content-Encoding"), true) && HttpHeaders.promisesBody(originalResponse)) {
                    ResponseBody responseBody = originalResponse.body();
                    if (responseBody != null) {
                        GzipSource gzipSource = new GzipSource(responseBody.source());

                        // Content-Encoding and Content-Length describe the compressed bytes, so
                        // both are dropped. The new body reports a length of -1 because the
                        // decompressed size is not known.
                        Headers.Builder strippedHeaders = responseHeaders.newBuilder();
                        strippedHeaders.removeAll("Content-Encoding");
                        strippedHeaders.removeAll("Content-Length");
                        responseBuilder.headers(strippedHeaders.build());

                        String contentType = originalResponse.header("Content-Type");
                        responseBuilder.body(new RealResponseBody(contentType, -1L, Okio.buffer(gzipSource)));
                    }
                }

                return responseBuilder.build();
            }

        }
    }
}
