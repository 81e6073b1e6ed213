/*
 * Address screen state carrying the loaded addresses and the current AddressMode, with value
 * equality over both fields.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends AddressUiState {
    public final List addresses;
    public final ShutdownAddressViewModel.AddressMode addressMode;

    public LoadedData(List addresses, ShutdownAddressViewModel.AddressMode addressMode) {
        // A null list or mode throws NullPointerException here, so readers never need to check
        // either field for null.
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        Intrinsics.checkNotNullParameter(addressMode, "addressMode");
        this.addresses = addresses;
        this.addressMode = addressMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedData)) {
            return false;
        }

        LoadedData otherData = (LoadedData) other;
        // List equality is element-wise, so equal addresses in the same order with the same mode
        // give equal states.
        if (!Intrinsics.areEqual(this.addresses, otherData.addresses)) {
            return false;
        }
        return this.addressMode == otherData.addressMode;
    }

    @Override
    public int hashCode() {
        // Combines both hashes with the multiplier 31, so states that are equal by equals hash
        // alike.
        return this.addresses.hashCode() * 31 + this.addressMode.hashCode();
    }

    @Override
    public String toString() {
        String text = "LoadedData(addresses=" + this.addresses + ", addressMode=" + this.addressMode + ')';
        return text;
    }
}
