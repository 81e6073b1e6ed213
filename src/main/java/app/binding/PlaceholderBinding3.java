package app.binding;

import e3.a_2;

/**
 * Has no fields or methods; it only carries the a_2 type.
 */
public final class PlaceholderBinding3 implements a_2 {
}
