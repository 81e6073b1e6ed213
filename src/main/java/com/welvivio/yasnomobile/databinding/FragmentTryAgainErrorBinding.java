/*
 * Binds the try-again error layout under a ConstraintLayout root: two MaterialButtons, an image
 * and a title text. bind resolves the four ids in turn. It either constructs the binding with the
 * root cast to ConstraintLayout or throws a NullPointerException naming the id that was not found.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_try_again_error that have an id, as the screens read them.
 */
public final class FragmentTryAgainErrorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Found through R.id.button_try_again. buttonRetry below is a separate MaterialButton with its
     * own id, and bind requires both.
     */
    public final MaterialButton buttonTryAgain;

    public final ImageView imageView7;

    public final TextView textTitle;

    public final MaterialButton buttonRetry;

    public FragmentTryAgainErrorBinding(ConstraintLayout rootView, MaterialButton buttonTryAgain, ImageView imageView7, TextView textTitle, MaterialButton buttonRetry) {
        this.rootView = rootView;
        this.buttonTryAgain = buttonTryAgain;
        this.imageView7 = imageView7;
        this.textTitle = textTitle;
        this.buttonRetry = buttonRetry;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentTryAgainErrorBinding bind(View rootView) {
        int id;
        missingId: {
            // First of the four lookups. The order here decides which id is named when more than
            // one is absent.
            id = R.id.button_try_again;
            MaterialButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (buttonTryAgain == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.buttonRetry;
            MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            // The four views go in the order they were looked up, which is also the constructor's
            // parameter order, so buttonRetry comes last.
            return new FragmentTryAgainErrorBinding((ConstraintLayout) rootView, buttonTryAgain, imageView7, textTitle, buttonRetry);
        }
        // id still holds the id whose lookup returned null, because each assignment comes before
        // its lookup.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
