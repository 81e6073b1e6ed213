package app.binding;

import viewbinding.ViewBinding;

/**
 * Marker binding with no fields; it exposes no views.
 */
public final class EmptyBinding implements ViewBinding {
}
