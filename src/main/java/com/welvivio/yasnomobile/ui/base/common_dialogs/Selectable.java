/*
 * Marker interface that declares no methods, so implementers owe nothing to it.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

public interface Selectable {

}
