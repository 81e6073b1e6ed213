/*
 * Stateless failure meaning the entry was not found. INSTANCE is the shared value, equals accepts
 * any EntryNotFound, and hashCode returns one fixed constant so all instances hash alike.
 */
package com.welvivio.domain.use_case.energy_personal_accounts;

public final class EntryNotFound extends AccountFailure {
    public static final EntryNotFound INSTANCE = new EntryNotFound();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EntryNotFound)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1870240111;
    }

    @Override
    public String toString() {
        return "EntryNotFound";
    }
}
