/*
 * Gives typed access to an image, a pull-to-refresh container, a web view and a button of one
 * inflated layout whose root is a LinearLayout. Callers go through bind, which resolves the four
 * ids one after another below the root and only then builds the instance. The constructor itself
 * stores whatever references it gets without checking them.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_auto_payment_terms_and_conditions that have an id, as the screens read them.
 */
public final class FragmentAutoPaymentTermsAndConditionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView closeFragment;
    public final SwipeRefreshLayout refreshLayout;
    public final WebView webView;
    public final MaterialButton agreeButton;

    public FragmentAutoPaymentTermsAndConditionsBinding(LinearLayout rootView, ImageView closeFragment, SwipeRefreshLayout refreshLayout, WebView webView, MaterialButton agreeButton) {
        this.rootView = rootView;
        this.closeFragment = closeFragment;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
        this.agreeButton = agreeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentAutoPaymentTermsAndConditionsBinding bind(View rootView) {
        // Tracks the id being looked up; a break leaves it at the id that failed, which the code
        // after the labeled block turns into a resource name.
        int id;
        // Breaking out of this block skips the return, so control reaches the throw only when some
        // lookup came back null.
        missingId: {
            id = R.id.closeFragment;
            ImageView closeFragment = ViewBindings.findChildViewById(rootView, id);
            if (closeFragment == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.agreeButton;
            MaterialButton agreeButton = ViewBindings.findChildViewById(rootView, id);
            if (agreeButton == null) {
                break missingId;
            }

            // Example: if webView is absent, closeFragment and refreshLayout were already found,
            // agreeButton is never searched for, and the message names the webView id.
            return new FragmentAutoPaymentTermsAndConditionsBinding((LinearLayout) rootView, closeFragment, refreshLayout, webView, agreeButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
