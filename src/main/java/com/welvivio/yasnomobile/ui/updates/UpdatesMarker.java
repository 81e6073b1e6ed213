/*
 * Empty interface; implementing it requires no members at all.
 */
package com.welvivio.yasnomobile.ui.updates;

public interface UpdatesMarker {
}
