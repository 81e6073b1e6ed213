/*
 * Parcelable creator that rebuilds DropDownSavedState from a Parcel and builds typed arrays of it.
 */
package com.welvivio.core_ui.views.drop_down;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateCreator implements Parcelable.Creator {

    @Override public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new DropDownSavedState(parcel);
    }

    @Override public final Object[] newArray(int size) {
        return new DropDownSavedState[size];
    }
}
