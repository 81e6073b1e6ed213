/*
 * Saved view state that keeps one float offset after the superclass state. writeToParcel appends
 * the float, and the parcel constructor reads it back in the same order. CREATOR is built from
 * savedstate.SavedStateCreator.
 */
package com.welvivio.core_ui.views;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OffsetSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<OffsetSavedState> CREATOR = new savedstate.SavedStateCreator(15);
    public float offset;

    public OffsetSavedState(Parcel parcel) {
        super(parcel);
        Intrinsics.checkNotNullParameter(parcel, "source");
        // Read at the point where super stopped, matching the write order in writeToParcel.
        this.offset = parcel.readFloat();
    }

    public OffsetSavedState(Parcelable superState) {
        super(superState);
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        super.writeToParcel(out, flags);
        out.writeFloat(this.offset);
    }
}
