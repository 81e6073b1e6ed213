/*
 * Payload-free game state with one shared INSTANCE, emitted by GameStateCollector for any kind
 * other than 0, 1 or 2; equality depends only on type.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.game;

public final class DataScore extends GameState {

    public static final DataScore INSTANCE = new DataScore();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataScore)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -36561256;
    }

    @Override
    public final String toString() {
        return "DataScore";
    }
}
