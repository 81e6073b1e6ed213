/*
 * Creator behind ToggleSavedState.CREATOR: it restores a state through the parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.welvivio.core_ui.views;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleSavedStateCreator implements Parcelable.Creator<ToggleSavedState> {
    @Override // android.os.Parcelable.Creator
    public final ToggleSavedState createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ToggleSavedState(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final ToggleSavedState[] newArray(int size) {
        return new ToggleSavedState[size];
    }
}
