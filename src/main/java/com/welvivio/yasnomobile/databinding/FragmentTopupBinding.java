/*
 * Binds the top-up layout, whose root is a LinearLayout, and nests two smaller bindings inside it.
 * bind looks up six views by id. The LinearLayouts found for linearLayoutBalance and
 * linearLayoutTopupRecommendation are not kept as plain views; at the end they are wrapped in
 * TopupBalanceBinding and TopupRecommendationBinding. The recommendation wrapper also receives
 * imageViewHint, so that one image view is reachable both through it and through this class's own
 * field.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_topup that have an id, as the screens read them.
 */
public final class FragmentTopupBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Built by bind from the LinearLayout with id linearLayoutBalance, which is looked up as a
     * plain view.
     */
    public final TopupBalanceBinding linearLayoutBalance;

    /**
     * Built from the linearLayoutTopupRecommendation LinearLayout together with imageViewHint.
     */
    public final TopupRecommendationBinding linearLayoutTopupRecommendation;

    /**
     * The same view object that bind passes into the recommendation binding, not a second copy.
     */
    public final ShapeableImageView imageViewHint;

    public final MaterialTextView textViewSubTitle;

    public final MaterialTextView textViewTitle;

    public final MaterialToolbar toolbar;

    public FragmentTopupBinding(LinearLayout rootView, TopupBalanceBinding linearLayoutBalance, TopupRecommendationBinding linearLayoutTopupRecommendation, ShapeableImageView imageViewHint, MaterialTextView textViewSubTitle, MaterialTextView textViewTitle, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.linearLayoutBalance = linearLayoutBalance;
        this.linearLayoutTopupRecommendation = linearLayoutTopupRecommendation;
        this.imageViewHint = imageViewHint;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentTopupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.linearLayoutBalance;
            // Looked up as a plain LinearLayout. The wrapping binding is made only once every
            // lookup has succeeded.
            LinearLayout linearLayoutBalance = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutBalance == null) {
                break missingId;
            }

            id = R.id.linearLayoutTopupRecommendation;
            LinearLayout linearLayoutTopupRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTopupRecommendation == null) {
                break missingId;
            }

            id = R.id.imageViewHint;
            // Must be found before either wrapper is built, because the recommendation binding
            // takes it as its second argument.
            ShapeableImageView imageViewHint = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHint == null) {
                break missingId;
            }

            id = R.id.textViewSubTitle;
            MaterialTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubTitle == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Creates the two nested bindings inline. imageViewHint is passed twice: once inside
            // the recommendation binding and once on its own.
            return new FragmentTopupBinding((LinearLayout) rootView, new TopupBalanceBinding(linearLayoutBalance), new TopupRecommendationBinding(linearLayoutTopupRecommendation, imageViewHint), imageViewHint, textViewSubTitle, textViewTitle, toolbar);
        }
        // After a failed lookup, id is whichever of the six ids was tried last, and its resource
        // name goes into the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
