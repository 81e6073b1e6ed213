/*
 * Empty marker interface with no methods, so it adds no contract to implementers.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date;

public interface SelectDateItem {

}
