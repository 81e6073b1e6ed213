/*
 * Holds a text view, an image, a ConstraintLayout Group and a WebView, all set once in the
 * constructor. getRoot returns the text view. The Group is the ConstraintLayout helper that sets
 * the visibility of the views it references.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

public final class WebDetailBinding implements ViewBinding {
    public final TextView textView;
    public final ImageView imageView;
    public final Group group;
    public final WebView webView;

    public WebDetailBinding(TextView textView, ImageView imageView, Group group, WebView webView) {
        this.textView = textView;
        this.imageView = imageView;
        this.group = group;
        this.webView = webView;
    }

    public TextView getRoot() {
        return textView;
    }
}
