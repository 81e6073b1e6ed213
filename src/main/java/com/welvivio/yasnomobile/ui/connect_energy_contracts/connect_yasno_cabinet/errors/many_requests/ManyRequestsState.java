/*
 * Stateless state value: INSTANCE is one shared object with no fields.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests;

public final class ManyRequestsState extends ManyRequestsBaseState {
    public static final ManyRequestsState INSTANCE = new ManyRequestsState();
}
