package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.compose.ui.text.font.FragmentViewUtils;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

import helpers.KotlinHelpers;

/**
 * One listener class serves two buttons, and index picks the action.
 */
public final class BusinessEntityTypeClickListener implements View.OnClickListener
{
    public final BusinessEntityTypeNewFragment fragment;
    public final int index;
    
    @Override
    public final void onClick(View view) {
        final int index = this.index;
        final BusinessEntityTypeNewFragment fragment = this.fragment;
        // 0 navigates back, any other index submits the selected business type
        switch (index) {
            case 0: {
                final KProperty[] viewBindingProperties = BusinessEntityTypeNewFragment.viewBindingProperties;
                KotlinHelpers.checkNotNullParameter(fragment, "this$0");
                FragmentViewUtils.findNavController(fragment).navigateUp();
                break;
            }
            default: {
                final KProperty[] viewBindingProperties2 = BusinessEntityTypeNewFragment.viewBindingProperties;
                KotlinHelpers.checkNotNullParameter(fragment, "this$0");
                final BusinessEntityTypeNewViewModel vm = fragment.getViewModel();
                final StateFlow stateReadOnly = vm.stateReadOnly;
                final BusinessEntityTypeNewState businessEntityTypeNewState = (BusinessEntityTypeNewState) stateReadOnly.getValue();
                // While the state is SubmittedState, repeated taps do not send the business type
                // again. The snapshot taken above is what gets sent.
                if (!(stateReadOnly.getValue() instanceof SubmittedState)) {
                    // Runs on the IO dispatcher in the view model scope, so the send is tied to
                    // the view model's lifetime rather than this view.
                    KotlinHelpers.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.IO, null,
                            new BusinessEntityTypeNewViewModel$sendBusinessType$1(vm, businessEntityTypeNewState, null), 2);
                }
                break;
            }
        }
    }
    
    public BusinessEntityTypeClickListener(final BusinessEntityTypeNewFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
