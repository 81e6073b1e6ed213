/*
 * Stateless AddressUiState shared as one INSTANCE; the collector only dismisses the dialog.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

public final class Initial extends AddressUiState {

    public  static final Initial INSTANCE = new Initial();
}
