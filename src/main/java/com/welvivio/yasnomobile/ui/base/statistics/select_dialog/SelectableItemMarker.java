/*
 * An empty interface; implementing it adds no methods or state.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog;

public interface SelectableItemMarker {
}
