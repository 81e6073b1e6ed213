/*
 * Empty interface that the Hilt base fragment casts its component to.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

public interface ShutdownAddressEntryPoint {
}
