/*
 * ContractsState with an empty list and no B2C contract; every NoneState compares equal, shares
 * one constant hash and prints as None.
 */
package com.welvivio.domain.use_case.energy_contracts;

import kotlin.collections.EmptyList;

public final class NoneState extends ContractsState {
    /**
     * The constructor is public, but equality goes by type, so any extra instance still matches
     * this shared one.
     */
    public static final NoneState INSTANCE = new NoneState();
    public NoneState() {
        super(EmptyList.INSTANCE, false);
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NoneState)) {
            return false;
        } else {
            var other = (NoneState)o;
            return true;
        }
    }
    @Override
    public final int hashCode() {
        return -128192728;
    }
    @Override
    public final String toString() {
        return "None";
    }
}
