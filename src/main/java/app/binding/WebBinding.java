/*
 * Wraps a single WebView, which also serves as the binding's root view.
 */
package app.binding;

import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

public final class WebBinding implements ViewBinding {
    public final WebView webView;

    public WebBinding(WebView webView) {
        this.webView = webView;
    }

    public WebView getRoot() {
        return webView;
    }
}
