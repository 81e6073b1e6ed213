/*
 * Wraps another WebViewClient and passes each overridden callback straight to it, returning its
 * result where there is one. onLoadResource is the exception: it goes to the WebViewClient base
 * implementation rather than the wrapped client. Any callback not overridden here also keeps the
 * base behavior. The class and its overrides are final, so the set of forwarded callbacks can only
 * be changed in this class.
 */
package com.welvivio.yasnomobile.managers;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Forwards WebViewClient callbacks to the wrapped client.
 */
public final class WebViewClientDelegate extends WebViewClient {
    /**
     * Must be non-null, because every forwarding method dereferences it without a check.
     */
    public final WebViewClient delegate;

    public WebViewClientDelegate(WebViewClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return this.delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return this.delegate.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        // Calls super, so the wrapped client's own onLoadResource is never reached through this
        // wrapper.
        super.onLoadResource(view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        this.delegate.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        this.delegate.onReceivedClientCertRequest(view, request);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        this.delegate.onReceivedError(view, request, error);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        this.delegate.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        this.delegate.onReceivedSslError(view, handler, error);
    }
}
