/*
 * Interface without members; it serves only as a type marker here.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public interface AddressSearchObserver {
}
