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
 * The views of R.layout.dialog_find_locality that have an id, as the screens read them.
 */
public final class DialogFindLocalityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView contentList;

    public final LinearLayout insufficientView;

    public final ShapeableImageView loadingView;

    public final MaterialTextView notFoundView;

    public final MaterialTextView textInputSearch;

    public DialogFindLocalityBinding(LinearLayout rootView, RecyclerView contentList, LinearLayout insufficientView, ShapeableImageView loadingView, MaterialTextView notFoundView, MaterialTextView textInputSearch) {
        this.rootView = rootView;
        this.contentList = contentList;
        this.insufficientView = insufficientView;
        this.loadingView = loadingView;
        this.notFoundView = notFoundView;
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
        int id;
        missingId: {
            id = R.id.contentList;
            RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.insufficientView;
            LinearLayout insufficientView = ViewBindings.findChildViewById(rootView, id);
            if (insufficientView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ShapeableImageView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.notFoundView;
            MaterialTextView notFoundView = ViewBindings.findChildViewById(rootView, id);
            if (notFoundView == null) {
                break missingId;
            }

            id = R.id.text_input_search;
            MaterialTextView textInputSearch = ViewBindings.findChildViewById(rootView, id);
            if (textInputSearch == null) {
                break missingId;
            }

            return new DialogFindLocalityBinding((LinearLayout) rootView, contentList, insufficientView, loadingView, notFoundView, textInputSearch);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
