package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflating a row layout into an adapter's parent.
 */
public final class LayoutInflaterUtils {

    private LayoutInflaterUtils() {
    }

    /**
     * Inflates layoutId with parent's context into parent; the parent named paramName must not be
     * null.
     */
    public static View inflate(ViewGroup viewGroup, String paramName, int layoutId, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(viewGroup, paramName);
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, parent, attachToRoot);
    }
}
