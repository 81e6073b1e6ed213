package app.binding;

import android.webkit.WebView;

import app.binding.base.LayoutBinding;

/**
 * Wraps a single WebView, stored as passed.
 */
public final class WebBinding implements LayoutBinding {
    public final WebView webView;

    public WebBinding(WebView webView) {
        this.webView = webView;
    }
}
