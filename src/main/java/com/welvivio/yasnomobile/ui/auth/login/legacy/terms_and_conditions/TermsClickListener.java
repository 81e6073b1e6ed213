/*
 * Click handler for TermsAndConditionsFragment that leaves the screen by navigating up through the
 * fragment's navigation controller.
 */
package com.welvivio.yasnomobile.ui.auth.login.legacy.terms_and_conditions;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

public final class TermsClickListener implements View.OnClickListener {
    public final int kind;
    public final TermsAndConditionsFragment fragment;

    public TermsClickListener(TermsAndConditionsFragment termsAndConditionsFragment, int i3) {
        kind = i3;
        fragment = termsAndConditionsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 and every other kind take the same action.
        switch(kind) {
            default:
                TermsAndConditionsFragment termsAndConditionsFragment = fragment;

                // Navigates up from this screen
                NavHostFragment.findNavController(termsAndConditionsFragment).navigateUp();

                return;
            case 0:
                TermsAndConditionsFragment termsAndConditionsFragment2 = fragment;

                // findNavController throws IllegalStateException when the fragment has no
                // NavController available.
                NavHostFragment.findNavController(termsAndConditionsFragment2).navigateUp();
        }
    }
}
