/*
 * Groups a title TextView, an ImageView, a ConstraintLayout Group and a WebView into one view
 * binding, all set once in the constructor.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding2 implements ViewBinding {
    public final TextView title;
    public final ImageView icon;
    public final Group group;
    public final WebView webView;

    public WebViewBinding2(TextView title, ImageView icon, Group group, WebView webView) {
        this.title = title;
        this.icon = icon;
        this.group = group;
        this.webView = webView;
    }

    /**
     * The title is returned as the root; the WebView is reached through its field.
     */
    public TextView getRoot() {
        return title;
    }
}
