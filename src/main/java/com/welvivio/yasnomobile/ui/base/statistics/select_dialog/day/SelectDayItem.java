/*
 * Empty marker interface with no methods, so it imposes nothing on implementers.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day;

public interface SelectDayItem {

}
