package com.google.android.gms.internal.measurement

import androidx.lifecycle.SavedStateHandle

/**
 * The app's SavedStateHandle helper that the shrinker moved into this package.
 */
object f4_2 {
    /**
     * Saves an enum choice under [key] as its ordinal (-1 for none); the view models read it back
     * with `get<Int>(key)` and `values()[it]` when it is not negative.
     */
    @JvmStatic
    fun q(savedState: SavedStateHandle, key: String, value: Enum<*>?) {
        savedState[key] = value?.ordinal ?: -1
    }
}
