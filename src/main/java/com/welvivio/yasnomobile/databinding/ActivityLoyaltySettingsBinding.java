package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.activity_loyalty_settings that have an id, as the screens read them.
 */
public final class ActivityLoyaltySettingsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FragmentContainerView loyaltySettingsContainer;

    public ActivityLoyaltySettingsBinding(LinearLayout rootView, FragmentContainerView loyaltySettingsContainer) {
        this.rootView = rootView;
        this.loyaltySettingsContainer = loyaltySettingsContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static ActivityLoyaltySettingsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.loyalty_settings_container;
            FragmentContainerView loyaltySettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (loyaltySettingsContainer == null) {
                break missingId;
            }

            return new ActivityLoyaltySettingsBinding((LinearLayout) rootView, loyaltySettingsContainer);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
