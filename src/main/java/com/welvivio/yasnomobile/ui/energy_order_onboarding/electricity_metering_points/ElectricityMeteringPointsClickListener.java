/*
 * One listener class serves several buttons on the metering points screen, with type fixing the
 * action at construction. Each click uses the fragment held since construction. Type 0 goes
 * through the fragment's navigation controller. Other types hand a view model coroutine block to
 * y0_2.Q with the view model's scope and the IO dispatcher, either creating a point or validating
 * and confirming all points.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import oa.y0_2;

public final class ElectricityMeteringPointsClickListener implements View.OnClickListener {

    // 0: navigate up, 1: create a new metering point, otherwise: validate and confirm all points
    public final int type;
    /**
     * The fragment is kept so that the view model and navigation controller are looked up when the
     * click happens, not when the listener is built.
     */
    public final ElectricityMeteringPointsFragment fragment;

    public ElectricityMeteringPointsClickListener(ElectricityMeteringPointsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ElectricityMeteringPointsFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                kotlin.reflect.KProperty[] properties = ElectricityMeteringPointsFragment.properties;
                // This throws if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).s();
                break;
            }
            case 1: {
                kotlin.reflect.KProperty[] properties = ElectricityMeteringPointsFragment.properties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ElectricityMeteringPointsViewModel viewModel = fragment.getViewModel();
                // A new coroutine block is created on every click, bound to the view model read at
                // that moment.
                y0_2.Q(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                        kotlinx.coroutines.Dispatchers.getIO(),
                        null,
                        new ElectricityMeteringPointsViewModel$createNewMeteringPoint$1(viewModel, null),
                        2
                );
                break;
            }
            default: {
                kotlin.reflect.KProperty[] properties = ElectricityMeteringPointsFragment.properties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ElectricityMeteringPointsViewModel viewModel = fragment.getViewModel();
                // Any type other than 0 or 1 lands here, so an unexpected value validates and
                // confirms rather than doing nothing.
                y0_2.Q(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                        kotlinx.coroutines.Dispatchers.getIO(),
                        null,
                        new ElectricityMeteringPointsViewModel$validateAndConfirmAllMeteringPoints$1(viewModel, null),
                        2
                );
            }
        }
    }
}
