package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_find_city that have an id, as the screens read them.
 */
public final class DialogFindCityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imageView;

    public final TextInputEditText textInputSearch;

    public final YasnoTextInputLayout textInputSearchLayout;

    public final NestedScrollView viewContent;

    public final TextView footerView;

    public final TextView headerView;

    public final RecyclerView recyclerView;

    public final View viewInsufficientCharacters;

    public final ConstraintLayout viewLoading;

    public final ImageView imageViewLoader;

    public final ConstraintLayout viewNotFoundData;

    public final ImageView imageViewNotFoundData;

    public final TextView textViewNotFoundDataSubTitle;

    public final TextView textViewNotFoundDataTitle;

    public final LinearLayout linearLayoutNoCharacters;

    public final MaterialTextView textViewNoCharacters;

    public DialogFindCityBinding(LinearLayout rootView, ImageView imageView, TextInputEditText textInputSearch, YasnoTextInputLayout textInputSearchLayout, NestedScrollView viewContent, TextView footerView, TextView headerView, RecyclerView recyclerView, View viewInsufficientCharacters, ConstraintLayout viewLoading, ImageView imageViewLoader, ConstraintLayout viewNotFoundData, ImageView imageViewNotFoundData, TextView textViewNotFoundDataSubTitle, TextView textViewNotFoundDataTitle, LinearLayout linearLayoutNoCharacters, MaterialTextView textViewNoCharacters) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textInputSearch = textInputSearch;
        this.textInputSearchLayout = textInputSearchLayout;
        this.viewContent = viewContent;
        this.footerView = footerView;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.viewInsufficientCharacters = viewInsufficientCharacters;
        this.viewLoading = viewLoading;
        this.imageViewLoader = imageViewLoader;
        this.viewNotFoundData = viewNotFoundData;
        this.imageViewNotFoundData = imageViewNotFoundData;
        this.textViewNotFoundDataSubTitle = textViewNotFoundDataSubTitle;
        this.textViewNotFoundDataTitle = textViewNotFoundDataTitle;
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
    public static DialogFindCityBinding bind(View rootView) {
        int id;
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
            NestedScrollView viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            id = R.id.footerView;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.headerView;
            TextView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.viewInsufficientCharacters;
            View viewInsufficientCharacters = ViewBindings.findChildViewById(rootView, id);
            if (viewInsufficientCharacters == null) {
                break missingId;
            }

            id = R.id.viewLoading;
            ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            id = R.id.imageViewLoader;
            ImageView imageViewLoader = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLoader == null) {
                break missingId;
            }

            id = R.id.viewNotFoundData;
            ConstraintLayout viewNotFoundData = ViewBindings.findChildViewById(rootView, id);
            if (viewNotFoundData == null) {
                break missingId;
            }

            id = R.id.imageViewNotFoundData;
            ImageView imageViewNotFoundData = ViewBindings.findChildViewById(rootView, id);
            if (imageViewNotFoundData == null) {
                break missingId;
            }

            id = R.id.textViewNotFoundDataSubTitle;
            TextView textViewNotFoundDataSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewNotFoundDataSubTitle == null) {
                break missingId;
            }

            id = R.id.textViewNotFoundDataTitle;
            TextView textViewNotFoundDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewNotFoundDataTitle == null) {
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

            return new DialogFindCityBinding((LinearLayout) rootView, imageView, textInputSearch, textInputSearchLayout, viewContent, footerView, headerView, recyclerView, viewInsufficientCharacters, viewLoading, imageViewLoader, viewNotFoundData, imageViewNotFoundData, textViewNotFoundDataSubTitle, textViewNotFoundDataTitle, linearLayoutNoCharacters, textViewNoCharacters);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
