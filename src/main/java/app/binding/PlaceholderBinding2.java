package app.binding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views; it only gives a layout the LayoutBinding type.
 */
public final class PlaceholderBinding2 implements ViewBinding {
}
