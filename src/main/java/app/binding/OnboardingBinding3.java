/*
 * Wraps a single OnboardingLayout as a view binding, exposing it as a public field and returning
 * it as the root.
 */
package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;
import androidx.viewbinding.ViewBinding;

public final class OnboardingBinding3 implements ViewBinding {
    public final OnboardingLayout layout;

    public OnboardingBinding3(OnboardingLayout layout) {
        this.layout = layout;
    }

    public OnboardingLayout getRoot() {
        return layout;
    }
}
