/*
 * Empty abstract class declaring no fields or methods for subclasses to inherit.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new;

public abstract class ShutdownScheduleNewEvent {
}
