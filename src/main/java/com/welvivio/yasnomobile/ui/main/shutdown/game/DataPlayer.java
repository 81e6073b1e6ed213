/*
 * Payload-free game state with one shared INSTANCE, emitted by GameStateCollector for kind 2;
 * equality depends only on type, so every DataPlayer equals every other one.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.game;

public final class DataPlayer extends GameState {

    public static final DataPlayer INSTANCE = new DataPlayer();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPlayer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1211384933;
    }

    @Override
    public final String toString() {
        return "DataPlayer";
    }
}
