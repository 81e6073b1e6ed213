package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.activity_offer_details that have an id, as the screens read them.
 */
public final class ActivityOfferDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FragmentContainerView offerDetailsContainer;

    public ActivityOfferDetailsBinding(LinearLayout rootView, FragmentContainerView offerDetailsContainer) {
        this.rootView = rootView;
        this.offerDetailsContainer = offerDetailsContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static ActivityOfferDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.offer_details_container;
            FragmentContainerView offerDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (offerDetailsContainer == null) {
                break missingId;
            }

            return new ActivityOfferDetailsBinding((LinearLayout) rootView, offerDetailsContainer);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
