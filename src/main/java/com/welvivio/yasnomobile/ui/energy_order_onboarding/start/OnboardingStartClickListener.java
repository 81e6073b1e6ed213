/*
 * Click handler for the onboarding start screen that chooses its action from the type fixed at
 * construction. Type 0 calls s() on the fragment's nav controller and finishes the activity when
 * that returns false. Type 1 reopens the order at its current step through the view model. Any
 * other value shows the reset-order bottom sheet in the fragment's child fragment manager.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentManager;

import com.welvivio.domain.models.energy_order.EnergyOrderOnboarding$ProgressStepName;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.BottomSheetCompanion;

import energy.onboarding.EnergyOrderOnboarding;
import energy.onboarding.ProgressStep;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class OnboardingStartClickListener implements View.OnClickListener {
    public final int type;
    public final OnboardingStartFragment fragment;

    /**
     * The fragment is kept for the listener's lifetime; its view model and fragment managers are
     * looked up at click time, not here.
     */
    public OnboardingStartClickListener(OnboardingStartFragment onboardingStartFragment, int i) {
        this.type = i;
        this.fragment = onboardingStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        OnboardingStartFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                // Type 0: when this androidx.navigation.fragment.NavHostFragment.findNavController(fragment).s() call returns false, the hosting activity
                // is finished.
                if (!androidx.navigation.fragment.NavHostFragment.findNavController(fragment).s()) {
                    fragment.requireActivity().finish();
                }
                return;
            }
            case 1: {
                StartOnboardingViewModel model = fragment.getViewModel();
                // Casts the LiveData value to energy.onboarding.EnergyOrderOnboarding; a null
                // value skips the step search and selects TARIFF_PLANS.
                EnergyOrderOnboarding value = (EnergyOrderOnboarding) model.energyOrderOnboarding.getValue();
                EnergyOrderOnboarding$ProgressStepName stepName;
                if (value != null) {
                    // Takes the last active step; falls back to the tariff plans when it has no name
                    ArrayList list = value.getProgressSteps();
                    // An iterator started at size() walks from the end, so the active step nearest
                    // the end wins. Example: steps A active, B active, C inactive gives B.
                    ListIterator iterator = list.listIterator(list.size());
                    ProgressStep step;
                    do {
                        if (!iterator.hasPrevious()) {
                            // When no step is active, including an empty list, this exception
                            // leaves onClick and openStep is not called.
                            throw new NoSuchElementException("List contains no element matching the predicate.");
                        }
                        step = (ProgressStep) iterator.previous();
                    } while (!step.isActive);
                    stepName = step.stepName;
                    if (stepName == null) {
                        stepName = EnergyOrderOnboarding$ProgressStepName.TARIFF_PLANS;
                    }
                } else {
                    stepName = EnergyOrderOnboarding$ProgressStepName.TARIFF_PLANS;
                }
                // Every branch above assigns a non-null step name, so openStep always receives a
                // value.
                model.openStep(stepName);
                return;
            }
            default: {
                // The sheet is shown in the child fragment manager, so it belongs to this fragment
                // rather than to the activity.
                BottomSheetCompanion companion = ResetOrderBottomSheetDialogFragment.Companion;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                companion.show(childFragmentManager);
                return;
            }
        }
    }
}
