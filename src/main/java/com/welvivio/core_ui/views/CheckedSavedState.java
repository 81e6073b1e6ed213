/*
 * Saved view state that stores one checked flag after the superclass state. writeToParcel appends
 * the flag as a single byte, and the parcel constructor, which CheckedSavedStateCreator calls,
 * reads it back in the same order.
 */
package com.welvivio.core_ui.views;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedSavedState extends View.BaseSavedState {

    public static final CheckedSavedStateCreator CREATOR = new CheckedSavedStateCreator();
    public boolean checked;

    public CheckedSavedState(Parcel parcel) {
        super(parcel);
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The byte must be read exactly where super stopped reading; any non-zero value restores
        // as true.
        this.checked = parcel.readByte() != 0;
    }

    public CheckedSavedState(Parcelable superState) {
        super(superState);
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        super.writeToParcel(out, flags);
        out.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }
}
