/*
 * Stateless HomeState kept as one shared INSTANCE; equals accepts any object of this class, so
 * even a separately created one compares equal.
 */
package com.welvivio.yasnomobile.ui.main.home;

public final class NoneLastReadingsState extends HomeState {
    public static final NoneLastReadingsState INSTANCE = new NoneLastReadingsState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneLastReadingsState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with that equality.
        return -1060225926;
    }

    @Override
    public final String toString() {
        return "ShowNoneLastReadingsError";
    }
}
