/*
 * Stateless UI effect reached through INSTANCE; equality is by type only, and toString prints
 * "Cancel" for logging.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public final class CancelAction extends UiEffect {
    public static final CancelAction INSTANCE = new CancelAction();

    public boolean equals(Object other) {
        return this == other || (other instanceof CancelAction);
    }

    public int hashCode() {
        return -354175159;
    }

    public String toString() {
        return "Cancel";
    }
}
