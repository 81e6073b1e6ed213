/*
 * Marker interface with no methods, so it places no requirements on implementers.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public interface AddressSearchCallback {
}
