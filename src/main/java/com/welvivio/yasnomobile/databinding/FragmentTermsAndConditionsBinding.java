/*
 * Binds the terms-and-conditions layout: a LinearLayout root holding an agree button, a
 * swipe-to-refresh container, a toolbar and a WebView. bind finds these four by id and stops with
 * a NullPointerException naming the first gap. Otherwise it builds the binding with the root cast
 * to LinearLayout, and getRoot returns that root.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_terms_and_conditions that have an id, as the screens read them.
 */
public final class FragmentTermsAndConditionsBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so a root of any other View type makes bind throw a
     * ClassCastException at its final cast.
     */
    private final LinearLayout rootView;

    public final MaterialButton agreeButton;

    public final SwipeRefreshLayout refreshLayout;

    public final MaterialToolbar toolbar;

    public final WebView webView;

    public FragmentTermsAndConditionsBinding(LinearLayout rootView, MaterialButton agreeButton, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentTermsAndConditionsBinding bind(View rootView) {
        // Holds the id of the lookup in progress. After a break, it is the id whose lookup came
        // back null.
        int id;
        missingId: {
            // agreeButton is checked first. If it and other ids are absent, only agreeButton is
            // reported.
            id = R.id.agreeButton;
            MaterialButton agreeButton = ViewBindings.findChildViewById(rootView, id);
            if (agreeButton == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when none of the four lookups broke out. The views go to the
            // constructor in the order of its parameters.
            return new FragmentTermsAndConditionsBinding((LinearLayout) rootView, agreeButton, refreshLayout, toolbar, webView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
