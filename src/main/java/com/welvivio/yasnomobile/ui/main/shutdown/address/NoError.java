/*
 * Stateless AddressEffect shared as one INSTANCE, carrying no error.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

public final class NoError extends AddressEffect {

    public  static final NoError INSTANCE = new NoError();
}
