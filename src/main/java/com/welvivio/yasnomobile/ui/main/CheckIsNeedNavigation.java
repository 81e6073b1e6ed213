/*
 * Singleton MainEvent with equality by type alone: every CheckIsNeedNavigation object equals any
 * other and they all share one fixed hash code, so comparisons never depend on identity.
 */
package com.welvivio.yasnomobile.ui.main;

public final class CheckIsNeedNavigation extends MainEvent {
    /**
     * The one shared instance that callers pass around.
     */
    public static final CheckIsNeedNavigation instance = new CheckIsNeedNavigation();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckIsNeedNavigation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1121757833;
    }

    public final String toString() {
        return "CheckIsNeedNavigation";
    }
}
