/*
 * Data-less MainEvent used as a singleton; equality is by type alone, so any two instances are
 * equal and hash to one fixed value, and toString returns the plain name.
 */
package com.welvivio.yasnomobile.ui.main;

public final class ShowCheckUserFlowAgain extends MainEvent {
    public static final ShowCheckUserFlowAgain instance = new ShowCheckUserFlowAgain();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowCheckUserFlowAgain)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1511353423;
    }

    public final String toString() {
        return "ShowCheckUserFlowAgain";
    }
}
