package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;

/**
 * The root of R.layout.fragment_business_details_new: the new onboarding layout, whose content
 * (the entity form) EntityFormBinding binds.
 */
public final class FragmentBusinessDetailsNewBinding implements ViewBinding {
    private final OnboardingNewLayout rootView;

    public FragmentBusinessDetailsNewBinding(OnboardingNewLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public OnboardingNewLayout getRoot() {
        return rootView;
    }

    public static FragmentBusinessDetailsNewBinding bind(View rootView) {
        return new FragmentBusinessDetailsNewBinding((OnboardingNewLayout) rootView);
    }
}
