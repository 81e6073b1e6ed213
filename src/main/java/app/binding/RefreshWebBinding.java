package app.binding;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Carries a button, an image, a SwipeRefreshLayout and a WebView supplied by the caller. getRoot
 * returns the button rather than the refresh layout or web view, so code needing those must use
 * the public fields.
 */
public final class RefreshWebBinding implements ViewBinding {
    public final MaterialButton button;
    public final ImageView imageView;
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webView;

    public RefreshWebBinding(MaterialButton button, ImageView imageView, SwipeRefreshLayout swipeRefresh, WebView webView) {
        this.button = button;
        this.imageView = imageView;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }

    public MaterialButton getRoot() {
        return button;
    }
}
