/*
 * Abstract root type for many-requests states; it declares no members.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests;

public abstract class ManyRequestsBaseState {
}
