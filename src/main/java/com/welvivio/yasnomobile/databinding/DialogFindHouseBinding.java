/*
 * Holds direct references to the house search dialog's views, so screens touch them without their
 * own lookups. bind takes an inflated root and searches beneath it for nine ids in a fixed order.
 * It wraps the two state panels and the loader panel in nested bindings and returns an instance
 * built around the root, which getRoot hands back. A missing id stops binding at the first gap,
 * and nothing is cached between calls.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_find_house that have an id, as the screens read them: the search
 * field, the result list and the loading, too-few-characters and not-found panels.
 */
public final class DialogFindHouseBinding implements ViewBinding {
    /**
     * Private, exposed through getRoot typed as LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView imageView;

    public final TextInputEditText textInputSearch;

    public final YasnoTextInputLayout textInputSearchLayout;

    public final RecyclerView viewContent;

    /**
     * Built with LayoutSearchStateBinding, like viewNotFoundData; the two are distinct instances
     * over different included subtrees.
     */
    public final LayoutSearchStateBinding viewInsufficientCharacters;

    public final LayoutSearchLoaderBinding viewLoading;

    public final LayoutSearchStateBinding viewNotFoundData;

    public final LinearLayout linearLayoutNoCharacters;

    public final MaterialTextView textViewNoCharacters;

    /**
     * Stores the references without null checks; bind is what makes sure each one exists.
     */
    public DialogFindHouseBinding(LinearLayout rootView, ImageView imageView, TextInputEditText textInputSearch, YasnoTextInputLayout textInputSearchLayout, RecyclerView viewContent, LayoutSearchStateBinding viewInsufficientCharacters, LayoutSearchLoaderBinding viewLoading, LayoutSearchStateBinding viewNotFoundData, LinearLayout linearLayoutNoCharacters, MaterialTextView textViewNoCharacters) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textInputSearch = textInputSearch;
        this.textInputSearchLayout = textInputSearchLayout;
        this.viewContent = viewContent;
        this.viewInsufficientCharacters = viewInsufficientCharacters;
        this.viewLoading = viewLoading;
        this.viewNotFoundData = viewNotFoundData;
        this.linearLayoutNoCharacters = linearLayoutNoCharacters;
        this.textViewNoCharacters = textViewNoCharacters;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogFindHouseBinding bind(View rootView) {
        // Reassigned before each lookup, so after a break it holds exactly the id that returned
        // null.
        int id;
        // Labelled block: each null result breaks to the throw after it, and only the all-found
        // path returns.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_input_search;
            TextInputEditText textInputSearch = ViewBindings.findChildViewById(rootView, id);
            if (textInputSearch == null) {
                break missingId;
            }

            id = R.id.text_input_search_layout;
            YasnoTextInputLayout textInputSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputSearchLayout == null) {
                break missingId;
            }

            id = R.id.viewContent;
            RecyclerView viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            id = R.id.viewInsufficientCharacters;
            // Kept as a plain View until the return, where LayoutSearchStateBinding.bind wraps it.
            View viewInsufficientCharacters = ViewBindings.findChildViewById(rootView, id);
            if (viewInsufficientCharacters == null) {
                break missingId;
            }

            id = R.id.viewLoading;
            View viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            id = R.id.viewNotFoundData;
            View viewNotFoundData = ViewBindings.findChildViewById(rootView, id);
            if (viewNotFoundData == null) {
                break missingId;
            }

            id = R.id.linearLayoutNoCharacters;
            LinearLayout linearLayoutNoCharacters = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNoCharacters == null) {
                break missingId;
            }

            id = R.id.textViewNoCharacters;
            MaterialTextView textViewNoCharacters = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoCharacters == null) {
                break missingId;
            }

            // The cast and the nested bind calls happen only once all nine lookups succeed; a root
            // that is not a LinearLayout throws ClassCastException here.
            return new DialogFindHouseBinding((LinearLayout) rootView, imageView, textInputSearch, textInputSearchLayout, viewContent, LayoutSearchStateBinding.bind(viewInsufficientCharacters), LayoutSearchLoaderBinding.bind(viewLoading), LayoutSearchStateBinding.bind(viewNotFoundData), linearLayoutNoCharacters, textViewNoCharacters);
        }
        // Example: if textViewNoCharacters is the only missing view, eight lookups pass and the
        // message ends with the package:id/textViewNoCharacters resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
