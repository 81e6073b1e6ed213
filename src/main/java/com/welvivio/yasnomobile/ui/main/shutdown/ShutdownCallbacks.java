/*
 * Declares an empty interface, with no methods or constants to implement.
 */
package com.welvivio.yasnomobile.ui.main.shutdown;

public interface ShutdownCallbacks {
}
