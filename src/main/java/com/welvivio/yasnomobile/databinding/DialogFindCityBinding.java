package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_find_city that have an id, as the screens read them.
 */
public final class DialogFindCityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout linearLayoutNoCharacters;

    public final MaterialTextView textInputSearch;

    public final MaterialTextView textViewNoCharacters;

    public final RecyclerView viewContent;

    public final View viewInsufficientCharacters;

    public final ShapeableImageView viewLoading;

    public final View viewNotFoundData;

    public DialogFindCityBinding(LinearLayout rootView, LinearLayout linearLayoutNoCharacters, MaterialTextView textInputSearch, MaterialTextView textViewNoCharacters, RecyclerView viewContent, View viewInsufficientCharacters, ShapeableImageView viewLoading, View viewNotFoundData) {
        this.rootView = rootView;
        this.linearLayoutNoCharacters = linearLayoutNoCharacters;
        this.textInputSearch = textInputSearch;
        this.textViewNoCharacters = textViewNoCharacters;
        this.viewContent = viewContent;
        this.viewInsufficientCharacters = viewInsufficientCharacters;
        this.viewLoading = viewLoading;
        this.viewNotFoundData = viewNotFoundData;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogFindCityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.linearLayoutNoCharacters;
            LinearLayout linearLayoutNoCharacters = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNoCharacters == null) {
                break missingId;
            }

            id = R.id.text_input_search;
            MaterialTextView textInputSearch = ViewBindings.findChildViewById(rootView, id);
            if (textInputSearch == null) {
                break missingId;
            }

            id = R.id.textViewNoCharacters;
            MaterialTextView textViewNoCharacters = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoCharacters == null) {
                break missingId;
            }

            id = R.id.viewContent;
            RecyclerView viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            id = R.id.viewInsufficientCharacters;
            View viewInsufficientCharacters = ViewBindings.findChildViewById(rootView, id);
            if (viewInsufficientCharacters == null) {
                break missingId;
            }

            id = R.id.viewLoading;
            ShapeableImageView viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            id = R.id.viewNotFoundData;
            View viewNotFoundData = ViewBindings.findChildViewById(rootView, id);
            if (viewNotFoundData == null) {
                break missingId;
            }

            return new DialogFindCityBinding((LinearLayout) rootView, linearLayoutNoCharacters, textInputSearch, textViewNoCharacters, viewContent, viewInsufficientCharacters, viewLoading, viewNotFoundData);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
