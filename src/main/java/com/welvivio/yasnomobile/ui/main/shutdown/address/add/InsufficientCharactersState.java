/*
 * A stateless city-search state shared through instance and printed as
 * InsufficientCharactersCount. equals accepts any instance and hashCode returns a fixed constant,
 * so all instances count as one value.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public final class InsufficientCharactersState extends CitySearchState {
    public static final InsufficientCharactersState instance = new InsufficientCharactersState();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsufficientCharactersState)) return false;
        InsufficientCharactersState other = (InsufficientCharactersState)o;
        return true;
    }

    @Override
    public int hashCode() {
        return -531302380;
    }

    @Override
    public String toString() {
        return "InsufficientCharactersCount";
    }
}
