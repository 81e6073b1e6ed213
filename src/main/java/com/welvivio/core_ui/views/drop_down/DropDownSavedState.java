/*
 * Parcelable saved state for the drop-down view that carries a selected flag and the last query on
 * top of the parent view state. CREATOR rebuilds it from a Parcel.
 */
package com.welvivio.core_ui.views.drop_down;

import android.os.Parcel;
import android.view.View;

import androidx.customview.view.AbsSavedState;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownSavedState extends View.BaseSavedState {

    public boolean selected;
    public String query;

    public static final SavedStateCreator CREATOR;

    static {
        CREATOR = new SavedStateCreator();
    }

    public DropDownSavedState(Parcel parcel) {
        super(parcel, DropDownSavedState.class.getClassLoader());
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads the fields in the same order writeToParcel writes them: first a byte that is
        // non-zero for true, then the nullable query string.
        boolean selected = parcel.readByte() != (byte) 0;
        this.selected = selected;
        this.query = parcel.readString();
    }

    public DropDownSavedState(AbsSavedState parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        super.writeToParcel(out, flags);
        out.writeByte(selected ? (byte) 1 : (byte) 0);
        out.writeString(query);
    }
}
