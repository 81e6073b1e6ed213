/*
 * Stateless AddressUiState shared as INSTANCE; the collector shows a progress dialog for it.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

public final class Loading extends AddressUiState {

    public static final Loading INSTANCE =  new Loading();
}
