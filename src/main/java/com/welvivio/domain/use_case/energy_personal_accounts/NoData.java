/*
 * Stateless singleton state; with no equals override, compare by identity with INSTANCE.
 */
package com.welvivio.domain.use_case.energy_personal_accounts;

public final class NoData extends AccountState {
    public static final NoData INSTANCE = new NoData();
}
