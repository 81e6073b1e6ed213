/*
 * Empty interface for CSI screen callbacks; it declares no methods.
 */
package com.welvivio.yasnomobile.ui.csi;

public interface CsiCallbacks {
}
