package helpers;

import android.graphics.ColorFilter;
import android.view.View;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.viewbinding.ViewBindings;

/**
 * View lookups of the generated bindings: the child of the given id, or null when the layout lacks
 * it, and the colour filter of an icon circle.
 */
public final class FragmentViewUtils {
    private FragmentViewUtils() {
    }

    public static View requireViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static ColorFilter createBlendModeColorFilter(int color, BlendModeCompat mode) {
        return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode);
    }
}
