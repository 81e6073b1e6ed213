/*
 * Wraps the business details loading layout, whose one looked-up child is the progress indicator.
 * bind finds it under the given root and casts the root to FrameLayout, so the layout's root must
 * be a FrameLayout or the cast throws ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.welvivio.yasnomobile.R;

/**
 * Binds R.layout.business_details_loading: the spinner the business details form shows while it
 * waits.
 */
public final class BusinessDetailsLoadingBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final CircularProgressIndicator loadingIndicator;

    public BusinessDetailsLoadingBinding(FrameLayout rootView, CircularProgressIndicator loadingIndicator) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BusinessDetailsLoadingBinding bind(View rootView) {
        int id = R.id.loadingIndicator;
        CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
        // When no child carries this id, the exception message holds the full resource name from
        // getResourceName rather than the bare integer, which makes the missing view easy to spot.
        if (loadingIndicator == null) {
            String missingName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
        return new BusinessDetailsLoadingBinding((FrameLayout) rootView, loadingIndicator);
    }
}
