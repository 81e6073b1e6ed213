/*
 * Keeps a WebView together with the CoordinatorLayout returned as root; both come from the caller,
 * and nothing is inflated or looked up here.
 */
package app.binding;

import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final WebView webView;

    public WebViewBinding(CoordinatorLayout coordinatorLayout, WebView webView) {
        this.coordinatorLayout = coordinatorLayout;
        this.webView = webView;
    }

    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }
}
