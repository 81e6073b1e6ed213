/*
 * Wraps a single OnboardingNewLayout as a view binding, exposing it as a public field and
 * returning it as the root.
 */
package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardingNewBinding3 implements ViewBinding {
    public final OnboardingNewLayout layout;

    public OnboardingNewBinding3(OnboardingNewLayout layout) {
        this.layout = layout;
    }

    public OnboardingNewLayout getRoot() {
        return layout;
    }
}
