/*
 * Gives screens typed references to the views of the newer entrepreneur dialog: conditions text,
 * an image, a ConstraintLayout Group and a WebView. A caller passes an inflated root to bind,
 * which looks up the four ids beneath it and wraps them with the root. getRoot returns that root.
 * The first missing id stops binding with an exception that names it.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_find_entrepreneur_new that have an id, as the screens read them.
 */
public final class DialogFindEntrepreneurNewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialTextView conditionsTextView;

    public final ShapeableImageView imageDiia;

    /**
     * ConstraintLayout Group; setting its visibility shows or hides all the views it references
     * together.
     */
    public final Group providersGroup;

    public final WebView webView;

    /**
     * No checks here; only instances made by bind are known to hold non-null views.
     */
    public DialogFindEntrepreneurNewBinding(LinearLayout rootView, MaterialTextView conditionsTextView, ShapeableImageView imageDiia, Group providersGroup, WebView webView) {
        this.rootView = rootView;
        this.conditionsTextView = conditionsTextView;
        this.imageDiia = imageDiia;
        this.providersGroup = providersGroup;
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
    public static DialogFindEntrepreneurNewBinding bind(View rootView) {
        // Updated before each lookup so the code after the block can report which id was missing.
        int id;
        // Breaking out of this labelled block skips the return and falls into the throw.
        missingId: {
            id = R.id.conditionsTextView;
            MaterialTextView conditionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (conditionsTextView == null) {
                break missingId;
            }

            id = R.id.imageDiia;
            ShapeableImageView imageDiia = ViewBindings.findChildViewById(rootView, id);
            if (imageDiia == null) {
                break missingId;
            }

            id = R.id.providersGroup;
            Group providersGroup = ViewBindings.findChildViewById(rootView, id);
            if (providersGroup == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass, so a wrong root type surfaces as
            // ClassCastException rather than as a missing-id message.
            return new DialogFindEntrepreneurNewBinding((LinearLayout) rootView, conditionsTextView, imageDiia, providersGroup, webView);
        }
        // Example: with conditionsTextView missing, id is still R.id.conditionsTextView, and the
        // message ends with its package:id/conditionsTextView name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
