/*
 * Holds references to the locality search dialog's views, so screens need no id lookups of their
 * own. Unlike some search dialogs, it keeps its loading, insufficient-input and not-found panels
 * as plain LinearLayouts rather than nested bindings. bind searches beneath an inflated root for
 * nine ids in a fixed order, with the search field last, and wraps them with the root. getRoot
 * returns that root. Each bind call repeats the search, and the first missing id ends it with an
 * exception.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_find_locality that have an id, as the screens read them.
 */
public final class DialogFindLocalityBinding implements ViewBinding {
    /**
     * Private; getRoot exposes it typed as LinearLayout, so no cast is needed.
     */
    private final LinearLayout rootView;

    public final LinearLayout contentList;

    public final MaterialTextView headerText;

    public final RecyclerView recyclerView;

    /**
     * The insufficient-input, loading and not-found panels are direct LinearLayout fields, so
     * their inner views are reached through the fields below or by searching these panels.
     */
    public final LinearLayout insufficientView;

    public final LinearLayout loadingView;

    /**
     * Found by its own id beneath the root, separately from the loadingView panel.
     */
    public final ShapeableImageView loaderImage;

    public final LinearLayout notFoundView;

    public final MaterialTextView notFoundDescription;

    public final TextInputEditText textInputSearch;

    /**
     * Stores the references unchecked; bind is the path that makes sure none is null.
     */
    public DialogFindLocalityBinding(LinearLayout rootView, LinearLayout contentList, MaterialTextView headerText, RecyclerView recyclerView, LinearLayout insufficientView, LinearLayout loadingView, ShapeableImageView loaderImage, LinearLayout notFoundView, MaterialTextView notFoundDescription, TextInputEditText textInputSearch) {
        this.rootView = rootView;
        this.contentList = contentList;
        this.headerText = headerText;
        this.recyclerView = recyclerView;
        this.insufficientView = insufficientView;
        this.loadingView = loadingView;
        this.loaderImage = loaderImage;
        this.notFoundView = notFoundView;
        this.notFoundDescription = notFoundDescription;
        this.textInputSearch = textInputSearch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogFindLocalityBinding bind(View rootView) {
        // Reassigned before each lookup, so after a break it holds the id that was not found.
        int id;
        // Every null result breaks out of this block to the throw; the return inside runs only if
        // all nine views exist.
        missingId: {
            id = R.id.contentList;
            LinearLayout contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.headerText;
            MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.insufficientView;
            LinearLayout insufficientView = ViewBindings.findChildViewById(rootView, id);
            if (insufficientView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.loaderImage;
            ShapeableImageView loaderImage = ViewBindings.findChildViewById(rootView, id);
            if (loaderImage == null) {
                break missingId;
            }

            id = R.id.notFoundView;
            LinearLayout notFoundView = ViewBindings.findChildViewById(rootView, id);
            if (notFoundView == null) {
                break missingId;
            }

            id = R.id.notFoundDescription;
            MaterialTextView notFoundDescription = ViewBindings.findChildViewById(rootView, id);
            if (notFoundDescription == null) {
                break missingId;
            }

            // Looked up last, so it is reported only when every earlier view was present.
            id = R.id.text_input_search;
            TextInputEditText textInputSearch = ViewBindings.findChildViewById(rootView, id);
            if (textInputSearch == null) {
                break missingId;
            }

            // The cast comes after all lookups; a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-id message.
            return new DialogFindLocalityBinding((LinearLayout) rootView, contentList, headerText, recyclerView, insufficientView, loadingView, loaderImage, notFoundView, notFoundDescription, textInputSearch);
        }
        // Example: if loaderImage is absent, five lookups pass, id is R.id.loaderImage, and the
        // message ends with package:id/loaderImage.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
