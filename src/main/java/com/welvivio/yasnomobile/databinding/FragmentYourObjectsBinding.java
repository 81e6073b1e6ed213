/*
 * Wraps a root view and looks up no child views. bind only checks the root for null and casts it
 * to OnboardingNewLayout, which getRoot then returns.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;

/**
 * The root of R.layout.fragment_your_objects: the onboarding layout that holds the objects header
 * (R.layout.your_objects_header) as its content.
 */
public final class FragmentYourObjectsBinding implements ViewBinding {
    private final OnboardingNewLayout rootView;

    public FragmentYourObjectsBinding(OnboardingNewLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public OnboardingNewLayout getRoot() {
        return rootView;
    }

    public static FragmentYourObjectsBinding bind(View rootView) {
        // Null is rejected up front with a NullPointerException whose message is just "rootView".
        // A non-null View of another type fails the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentYourObjectsBinding((OnboardingNewLayout) rootView);
    }
}
