/*
 * Payload-free error state with one shared INSTANCE; equality depends only on type, and hashCode
 * returns a fixed value to match.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.game;

public final class ErrorStats extends GameState {

    public static final ErrorStats INSTANCE = new ErrorStats();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorStats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -769510425;
    }

    @Override
    public final String toString() {
        return "ErrorStats";
    }
}
