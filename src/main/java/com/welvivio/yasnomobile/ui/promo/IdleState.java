/*
 * A PromoState whose equality and hash treat every IdleState as one and the same value.
 */
package com.welvivio.yasnomobile.ui.promo;

public final class IdleState extends PromoState {
    public static final IdleState IDLE = new IdleState();

    public final String toString() {
        return "Idle";
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        return object instanceof IdleState;
    }

    public final int hashCode() {
        // A fixed constant, consistent with equals.
        return 358026086;
    }
}
