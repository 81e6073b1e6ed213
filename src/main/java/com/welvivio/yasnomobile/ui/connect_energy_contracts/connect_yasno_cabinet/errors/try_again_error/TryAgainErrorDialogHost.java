/*
 * Declares an empty interface with no members, usable only as a type.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.try_again_error;

public interface TryAgainErrorDialogHost {
}
