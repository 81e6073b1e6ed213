/*
 * One click listener class serves two buttons of the business entity type screen, chosen by
 * actionType. Action 0 works through the fragment's navigation controller, and any other value
 * submits the current state through the view model. The submit path keeps its own sendJob so that
 * repeated taps do not start overlapping sends.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.w0_2;

import kotlin.jvm.internal.Intrinsics;
import oa.y0_2;

public final class ClickHandler implements View.OnClickListener {

    public final int actionType;
    public final BusinessEntityTypeFragment fragment;
    /**
     * The job is kept per listener, so the in-flight guard does not see jobs started by another
     * ClickHandler instance.
     */
    private kotlinx.coroutines.Job sendJob;
    public ClickHandler(BusinessEntityTypeFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        BusinessEntityTypeFragment fragment = this.fragment;
        switch (actionType) {
            case 0: {
                final KProperty[] properties = BusinessEntityTypeFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).s();
                return;
            }
            default: {
                final KProperty[] properties = BusinessEntityTypeFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BusinessEntityTypeViewModel businessEntityTypeViewModel = fragment.getViewModel();
                final w0_2 stateReadOnly = businessEntityTypeViewModel.stateReadOnly;
                // The state is read before the guard and passed to the send block exactly as
                // captured here.
                BusinessEntityTypeState state = (BusinessEntityTypeState)stateReadOnly.getValue();
                // Ignores the tap while the view model state is Sending or this listener's
                // previous job is still active, so a double tap sends only once.
                if (stateReadOnly.getValue() instanceof Sending || (sendJob != null && sendJob.isActive())) {
                    return;
                }
                sendJob = y0_2.Q(ViewModelKt.getViewModelScope(businessEntityTypeViewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new BusinessEntityTypeViewModel$sendBusinessType$1(businessEntityTypeViewModel, state, null), 2);
                return;
            }
        }
    }

}
