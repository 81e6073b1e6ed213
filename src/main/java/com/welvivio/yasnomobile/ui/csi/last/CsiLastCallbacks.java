/*
 * Empty interface for last-sheet callbacks; it declares no methods.
 */
package com.welvivio.yasnomobile.ui.csi.last;

public interface CsiLastCallbacks {
}
