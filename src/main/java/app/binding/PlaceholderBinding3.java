package app.binding;

import androidx.viewbinding.ViewBinding;

/**
 * Has no fields or methods; it only carries the ViewBinding type.
 */
public final class PlaceholderBinding3 implements ViewBinding {
}
