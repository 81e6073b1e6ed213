/*
 * Binds a menu dialog layout with a LinearLayout root to its three id-bearing text views: an exit
 * item, a support item and a back-to-cabinet item. bind searches for the three ids under the root
 * one after another. It either constructs the holder or throws, naming the first id it could not
 * find.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_onboarding_menu that have an id, as the screens read them.
 */
public final class DialogOnboardingMenuBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * All three entries are MaterialTextView fields. The generic result of findChildViewById is
     * cast to this type on assignment, so a view of another class under the same id throws
     * ClassCastException.
     */
    public final MaterialTextView exitItemTextView;

    public final MaterialTextView supportItemTextView;

    public final MaterialTextView textViewBackToCabinet;

    public DialogOnboardingMenuBinding(LinearLayout rootView, MaterialTextView exitItemTextView, MaterialTextView supportItemTextView, MaterialTextView textViewBackToCabinet) {
        this.rootView = rootView;
        this.exitItemTextView = exitItemTextView;
        this.supportItemTextView = supportItemTextView;
        this.textViewBackToCabinet = textViewBackToCabinet;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogOnboardingMenuBinding bind(View rootView) {
        int id;
        // Each break leaves this block with id set to the lookup that failed. For example, a root
        // missing only supportItemTextView gets past exitItemTextView and then throws naming
        // supportItemTextView.
        missingId: {
            id = R.id.exitItemTextView;
            MaterialTextView exitItemTextView = ViewBindings.findChildViewById(rootView, id);
            if (exitItemTextView == null) {
                break missingId;
            }

            id = R.id.supportItemTextView;
            MaterialTextView supportItemTextView = ViewBindings.findChildViewById(rootView, id);
            if (supportItemTextView == null) {
                break missingId;
            }

            id = R.id.textViewBackToCabinet;
            MaterialTextView textViewBackToCabinet = ViewBindings.findChildViewById(rootView, id);
            if (textViewBackToCabinet == null) {
                break missingId;
            }

            // Reached only after all three lookups return non-null. The cast throws
            // ClassCastException for a root that is not a LinearLayout.
            return new DialogOnboardingMenuBinding((LinearLayout) rootView, exitItemTextView, supportItemTextView, textViewBackToCabinet);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
