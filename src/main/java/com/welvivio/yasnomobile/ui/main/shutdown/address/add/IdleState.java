/*
 * A stateless city-search state shared through instance. equals accepts any IdleState and hashCode
 * is fixed, so all copies compare and hash as one value.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public final class IdleState extends CitySearchState {
    public static final IdleState instance = new IdleState();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdleState)) return false;
        IdleState other = (IdleState)o;
        return true;
    }

    @Override
    public int hashCode() {
        return -1825634750;
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
