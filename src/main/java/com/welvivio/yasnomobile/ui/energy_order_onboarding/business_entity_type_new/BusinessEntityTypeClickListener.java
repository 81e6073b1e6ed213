/*
 * One listener class serves two controls of the business entity type fragment, and the index given
 * at construction picks its behaviour. Index 0 goes back one destination. Any other index asks the
 * fragment's view model to send the current screen state, unless that state is already
 * SubmittedState. The state is read from the view model on every click, so the latest value is
 * always used.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessEntityTypeClickListener implements View.OnClickListener
{
    public final BusinessEntityTypeNewFragment fragment;
    /**
     * 0 means go back. Every other value takes the submit branch, so a new kind of control needs
     * its own case placed before default.
     */
    public final int index;
    
    @Override
    public final void onClick(View view) {
        final int index = this.index;
        final BusinessEntityTypeNewFragment fragment = this.fragment;
        // 0 navigates back, any other index submits the selected business type
        switch (index) {
            case 0: {
                final KProperty[] viewBindingProperties = BusinessEntityTypeNewFragment.viewBindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pops to the previous destination on the fragment's navigation back stack.
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            }
            default: {
                final KProperty[] viewBindingProperties2 = BusinessEntityTypeNewFragment.viewBindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final BusinessEntityTypeNewViewModel vm = fragment.getViewModel();
                final StateFlow stateReadOnly = vm.stateReadOnly;
                final BusinessEntityTypeNewState businessEntityTypeNewState = (BusinessEntityTypeNewState) stateReadOnly.getValue();
                // Sending is skipped once the state is SubmittedState, so taps after submission do
                // not send the business type again.
                if (!(stateReadOnly.getValue() instanceof SubmittedState)) {
                    // Runs in the view model scope (sendBusinessType), so the send is tied to
                    // the view model's lifetime rather than this view.
                    vm.sendBusinessType(
                            businessEntityTypeNewState);
                }
                break;
            }
        }
    }
    
    /**
     * The fragment is held for the listener's whole lifetime, and its view model is looked up
     * lazily on each click.
     */
    public BusinessEntityTypeClickListener(final BusinessEntityTypeNewFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
