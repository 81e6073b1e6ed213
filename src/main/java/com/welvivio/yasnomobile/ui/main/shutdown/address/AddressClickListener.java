/*
 * Handles taps for ShutdownAddressFragment, with one of three actions picked by the actionType
 * fixed at construction. Type 0 toggles the address mode through the view model, type 1 navigates
 * to the address action screen with no address, and any other value asks the nav controller to go
 * back, finishing the activity when that call fails.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

import android.view.View;

import ae.DelegatedProperty;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.k0_2;

import kotlin.jvm.internal.Intrinsics;

public final class AddressClickListener implements View.OnClickListener {

    public final ShutdownAddressFragment fragment;
    public final int actionType;

    public AddressClickListener(ShutdownAddressFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        final ShutdownAddressFragment fragment = this.fragment;
        switch (actionType) {
            case 0: {
                DelegatedProperty[] properties = ShutdownAddressFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ShutdownAddressViewModel viewModel = fragment.createViewModel();
                // Toggling needs loaded addresses: for any state other than LoadedData the cast
                // yields null and the tap is ignored.
                Object value = viewModel.stateReadOnly.getValue();
                LoadedData loadedData;
                if (value instanceof LoadedData) {
                    loadedData = (LoadedData) value;
                } else {
                    loadedData = null;
                }

                if (loadedData != null) {
                    // The toggle coroutine receives the LoadedData snapshot seen at tap time, not
                    // a later one.
                    KotlinUtils.launch(k0_2.h(viewModel), null, null,
                            new ShutdownAddressViewModel$toggleAddressMode$1(viewModel, loadedData, null), 3);
                }
                return;
            }
            case 1: {
                DelegatedProperty[] properties = ShutdownAddressFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null address reaches the destination as a null address argument.
                ToAddressActionDirections directions = new ToAddressActionDirections(null);
                androidx.navigation.fragment.FragmentKt.findNavController(fragment).o(directions);
                return;
            }
            default: {
                DelegatedProperty[] properties = ShutdownAddressFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The activity is finished only when this nav controller call returns false.
                if (!androidx.navigation.fragment.FragmentKt.findNavController(fragment).s()) {
                    fragment.requireActivity().finish();
                }
                return;
            }
        }
    }

}
