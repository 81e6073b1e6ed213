/*
 * Takes values from a flow and applies them to the new settings fragment: depending on kind it
 * either pushes a number into the progress view or reacts to an Effect. An OpenTariffPlans effect
 * navigates to the new tariff plans screen with the order id, and a ShowError effect hands its
 * throwable to an error display on the fragment's view. Each emit finishes synchronously and
 * returns Unit.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.navigation.NavController;

import com.welvivio.yasnomobile.R;
import com.google.android.gms.internal.measurement.l4_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class EventCollector implements FlowCollector {
    // 0 collects progress values, any other value collects screen effects.
    public final int kind;
    /**
     * Fragment whose binding, navigation controller and view every emit acts on.
     */
    public final ElectricityProviderSettingsNewFragment fragment;

    public EventCollector(ElectricityProviderSettingsNewFragment electricityProviderSettingsNewFragment, int kind) {
        this.kind = kind;
        this.fragment = electricityProviderSettingsNewFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ElectricityProviderSettingsNewFragment electricityProviderSettingsNewFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The cast to Number accepts any numeric type, so an emitted Integer 1 becomes
                // 1.0f; a non-Number value here throws ClassCastException.
                electricityProviderSettingsNewFragment.getViewBinding().progressView.setProgress(((Number) obj).floatValue());
                return unit;
            default:
                // Effect subtypes other than the two checked below match neither branch and are
                // ignored.
                Effect effect = (Effect) obj;
                if (effect instanceof OpenTariffPlans) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(electricityProviderSettingsNewFragment);
                    int orderId = ((OpenTariffPlans) effect).orderId;
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    // The destination receives the id under this key, so the key must stay in step
                    // with the argument it reads.
                    bundle.putInt("orderId", orderId);
                    navController.navigate(R.id.action_electricityProviderSettingsNewFragment_to_NewTariffPlansFragment, bundle, null);
                } else if (effect instanceof ShowError) {
                    View view = electricityProviderSettingsNewFragment.getView();
                    // getView is null before the view is created and after it is destroyed, so the
                    // error is dropped then instead of crashing.
                    if (view != null) {
                        l4_2.showError(view, ((ShowError) effect).throwable);
                    }
                }
                return unit;
        }
    }
}
