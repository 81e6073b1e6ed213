/*
 * Saved view state that carries a float progress value after the superclass state. The value is
 * appended in writeToParcel and read back by the parcel constructor, which CREATOR, a
 * savedstate.SavedStateCreator, is expected to use.
 */
package com.welvivio.core_ui.views;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<ProgressSavedState> CREATOR = new savedstate.SavedStateCreator(16);
    public float progress;

    public ProgressSavedState(Parcel parcel) {
        super(parcel);
        Intrinsics.checkNotNullParameter(parcel, "source");
        // Must follow super's read so the float lines up with where writeToParcel put it.
        this.progress = parcel.readFloat();
    }

    public ProgressSavedState(Parcelable superState) {
        super(superState);
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        super.writeToParcel(out, flags);
        out.writeFloat(this.progress);
    }
}
