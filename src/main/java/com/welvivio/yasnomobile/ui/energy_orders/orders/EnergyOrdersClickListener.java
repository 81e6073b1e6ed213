/*
 * One listener class serves clicks for EnergyOrdersFragment, and clickType picks the behaviour.
 * Type 0 goes back and finishes the activity when the back stack is empty. Any other value asks
 * the fragment's view model to check the last onboarding order.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelKt;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyOrdersClickListener implements View.OnClickListener {
    public final int clickType;

    public final EnergyOrdersFragment fragment;



    public EnergyOrdersClickListener(EnergyOrdersFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View it) {
        EnergyOrdersFragment fragment = this.fragment;
        // clickType is fixed at construction, so each listener instance always runs the same
        // branch.
        switch (this.clickType) {
            case 0: {
                KProperty[] properties = EnergyOrdersFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Leave the screen when there is nothing to pop in the navigation stack
                if (!NavHostFragment.findNavController(fragment).popBackStack()) {
                    fragment.requireActivity().finish();
                }
                return;
            }
            default: {
                KProperty[] properties = EnergyOrdersFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view model is fetched from the fragment on every click, not kept in a field
                // here.
                EnergyOrdersViewModel model = fragment.createViewModel();
                model.checkLastEnergyOrderOnboarding();
                return;
            }
        }

    }



}
