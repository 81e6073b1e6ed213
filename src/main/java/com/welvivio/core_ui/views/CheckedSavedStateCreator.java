/*
 * Parcelable creator behind CheckedSavedState.CREATOR: it rebuilds a state through the parcel
 * constructor and makes typed arrays of the size the framework asks for.
 */
package com.welvivio.core_ui.views;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedSavedStateCreator implements Parcelable.Creator<CheckedSavedState> {
    @Override // android.os.Parcelable.Creator
    public final CheckedSavedState createFromParcel(Parcel source) {
        Intrinsics.checkNotNullParameter(source, "parcel");
        return new CheckedSavedState(source);
    }

    @Override // android.os.Parcelable.Creator
    public final CheckedSavedState[] newArray(int size) {
        return new CheckedSavedState[size];
    }
}
