/*
 * Singleton MainState with equality by type: any two Loading objects compare equal, share one
 * fixed hash code, and toString gives the bare name.
 */
package com.welvivio.yasnomobile.ui.main;

public final class Loading extends MainState {
    public static final Loading instance = new Loading();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 452647628;
    }

    public final String toString() {
        return "Loading";
    }
}
