package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivio.core_ui.views.OffsetSavedState;
import com.welvivio.core_ui.views.ProgressSavedState;

/**
 * The CREATOR of the saved states that hold one float: kind 15 builds OffsetSavedState (the
 * segmented progress bar), kind 16 ProgressSavedState (the step progress bar).
 */
public final class SavedStateCreator implements Parcelable.Creator {
    private final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (kind) {
            case 15:
                return new OffsetSavedState(source);
            case 16:
                return new ProgressSavedState(source);
            default:
                throw new IllegalStateException("Unknown saved state kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 15:
                return new OffsetSavedState[size];
            case 16:
                return new ProgressSavedState[size];
            default:
                throw new IllegalStateException("Unknown saved state kind " + kind);
        }
    }
}
