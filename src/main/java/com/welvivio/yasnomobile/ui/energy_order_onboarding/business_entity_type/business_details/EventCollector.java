/*
 * Flow collector used by the business details fragment in two roles, chosen by evenId at
 * construction. With id 0, each emitted value is a number that sets the layout's progress. With
 * any other id, each value is a BusinessDetailsEvent: it shows an error, opens the metering points
 * screen, or goes to the entity type screen. Every emission returns Unit without suspending.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.welvivio.yasnomobile.R;
import com.google.android.gms.internal.measurement.l4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventCollector implements FlowCollector {

    public final BusinessDetailsFragment fragment;
    public final int evenId;

    public EventCollector(
            BusinessDetailsFragment fragment
            , int evenId
    ) {
        this.fragment = fragment;
        this.evenId = evenId;
    }

    @Override
    public final Object emit(Object event, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.evenId) {
            case 0: {
                // Any numeric flow value is accepted; a value that is not a Number throws
                // ClassCastException here.
                float f = ((Number) event).floatValue();
                KProperty[] kPropertyArr = BusinessDetailsFragment.$$delegatedProperties;
                this.fragment.getLayout().setProgress(f);
                return unit;
            }
            default: {
                final BusinessDetailsEvent businessDetailsEvent = (BusinessDetailsEvent) event;
                if (businessDetailsEvent instanceof ErrorState) {
                    View view = this.fragment.getView();
                    // getView is null once the view is destroyed, and the error is then dropped
                    // instead of shown.
                    if (view != null) {
                        l4_2.showError(view, ((ErrorState) businessDetailsEvent).throwable);
                    }
                } else if (businessDetailsEvent instanceof OpenMeteringPoints) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                    Bundle bundle = new Bundle();
                    // Uses the order id carried by the event, not this screen's own argument.
                    bundle.putInt("orderId", ((OpenMeteringPoints) businessDetailsEvent).orderId);
                    navController.navigate(R.id.action_businessDetailsFragment_to_meteringPointsFragment, bundle, null);
                } else if (businessDetailsEvent instanceof NavigateToEntityType) {
                    NavController navController2 = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                    BusinessDetailsFragment businessDetailsFragment = this.fragment;
                    KProperty[] kPropertyArr2 = BusinessDetailsFragment.$$delegatedProperties;
                    Bundle bundle2 = new Bundle();
                    // The order id comes from this screen's navigation arguments, since this event
                    // carries none.
                    bundle2.putInt("orderId", ((BusinessDetailsFragmentArgs) businessDetailsFragment.navArgsDelegate.getValue()).orderId);
                    navController2.navigate(R.id.action_businessDetailsFragment_to_businessEntityTypeFragment, bundle2, null);
                }
                // Event types not matched above are ignored.
                return unit;
            }
        }
    }
}
