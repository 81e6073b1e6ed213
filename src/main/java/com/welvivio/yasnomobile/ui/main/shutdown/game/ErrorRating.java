/*
 * Payload-free error state with one shared INSTANCE; equality depends only on type, and hashCode
 * returns a fixed value to match.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.game;

public final class ErrorRating extends GameState {

    public static final ErrorRating INSTANCE = new ErrorRating();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorRating)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1869359957;
    }

    @Override
    public final String toString() {
        return "ErrorRating";
    }
}
