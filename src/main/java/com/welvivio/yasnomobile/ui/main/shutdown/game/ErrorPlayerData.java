/*
 * Payload-free error state with one shared INSTANCE; equality depends only on type, and hashCode
 * returns a fixed value to match that rule.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.game;

public final class ErrorPlayerData extends GameState {

    public static final ErrorPlayerData INSTANCE = new ErrorPlayerData();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorPlayerData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1014465507;
    }

    @Override
    public final String toString() {
        return "ErrorPlayerData";
    }
}
