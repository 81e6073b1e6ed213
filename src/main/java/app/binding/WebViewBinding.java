package app.binding;

import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.base.LayoutBinding;

/**
 * Holds a WebView inside a coordinator layout, stored as passed.
 */
public final class WebViewBinding implements LayoutBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final WebView webView;

    public WebViewBinding(CoordinatorLayout coordinatorLayout, WebView webView) {
        this.coordinatorLayout = coordinatorLayout;
        this.webView = webView;
    }
}
