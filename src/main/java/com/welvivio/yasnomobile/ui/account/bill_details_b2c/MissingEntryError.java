/*
 * Data-free load state whose equality is by type, so every instance equals INSTANCE and shares one
 * fixed hash.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c;

public final class MissingEntryError extends LoadState {
    public static final MissingEntryError INSTANCE = new MissingEntryError();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MissingEntryError);
    }

    public int hashCode() {
        return 466298227;
    }

    public String toString() {
        return "MissingEntryError";
    }
}
