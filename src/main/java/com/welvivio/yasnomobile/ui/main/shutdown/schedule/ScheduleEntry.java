/*
 * Empty abstract base type for schedule entries; it declares no members.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

public abstract class ScheduleEntry extends Object {
}
