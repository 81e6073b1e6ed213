/*
 * A city-search state with one isInitial flag. Two instances are equal, hash alike and print alike
 * exactly when their flags match.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public final class EmptyState extends CitySearchState {
    /**
     * The only field; equals, hashCode and toString depend on it alone.
     */
    public final boolean isInitial;

    public EmptyState(boolean isInitial) {
        this.isInitial = isInitial;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmptyState)) return false;
        EmptyState other = (EmptyState)o;
        return this.isInitial == other.isInitial;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isInitial);
    }

    @Override
    public String toString() {
        StringBuilder builder_ = new StringBuilder("Empty(isInitial=");
        builder_.append(this.isInitial);
        builder_.append(")");
        return builder_.toString();
    }
}
