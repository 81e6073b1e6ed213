/*
 * Payload-free error state with one shared INSTANCE; equality depends only on type, and hashCode
 * returns a fixed value to match that rule.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.game;

public final class ErrorScoreData extends GameState {

    public static final ErrorScoreData INSTANCE = new ErrorScoreData();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorScoreData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -954428252;
    }

    @Override
    public final String toString() {
        return "ErrorScoreData";
    }
}
