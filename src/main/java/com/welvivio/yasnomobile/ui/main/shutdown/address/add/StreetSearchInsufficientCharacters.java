/*
 * Singleton street-search state; equality is by type only, so every
 * StreetSearchInsufficientCharacters equals INSTANCE, and toString prints
 * "InsufficientCharactersCount".
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public final class StreetSearchInsufficientCharacters extends StreetSearchState {
    public static final StreetSearchInsufficientCharacters INSTANCE = new StreetSearchInsufficientCharacters();

    public boolean equals(Object other) {
        return this == other || (other instanceof StreetSearchInsufficientCharacters);
    }

    public int hashCode() {
        return 103405308;
    }

    public String toString() {
        return "InsufficientCharactersCount";
    }
}
