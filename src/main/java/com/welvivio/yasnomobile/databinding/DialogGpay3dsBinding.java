package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_gpay_3ds that have an id, as the screens read them.
 */
public final class DialogGpay3dsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final WebView webview3ds;

    public DialogGpay3dsBinding(LinearLayout rootView, WebView webview3ds) {
        this.rootView = rootView;
        this.webview3ds = webview3ds;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogGpay3dsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.webview3ds;
            WebView webview3ds = ViewBindings.findChildViewById(rootView, id);
            if (webview3ds == null) {
                break missingId;
            }

            return new DialogGpay3dsBinding((LinearLayout) rootView, webview3ds);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
