package app.binding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no fields; it exposes no views to callers.
 */
public final class PlaceholderBinding implements ViewBinding {
}
