/*
 * Stateless ConnectYasnoCabinetAction shared as INSTANCE. YasnoCabinetStateCollector handles it by
 * setting a fragment result and dismissing the dialog. All instances compare equal.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

public final class CloseWithSuccessResult extends ConnectYasnoCabinetAction {
    public static final CloseWithSuccessResult INSTANCE = new CloseWithSuccessResult();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CloseWithSuccessResult) && true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches equals, which treats every instance alike.
        return -1116981106;
    }

    @Override
    public final String toString() {
        return "CloseWithSuccessResult";
    }
}
