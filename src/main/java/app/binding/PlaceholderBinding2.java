package app.binding;

import app.binding.base.LayoutBinding;

/**
 * Declares no views; it only gives a layout the LayoutBinding type.
 */
public final class PlaceholderBinding2 implements LayoutBinding {
}
