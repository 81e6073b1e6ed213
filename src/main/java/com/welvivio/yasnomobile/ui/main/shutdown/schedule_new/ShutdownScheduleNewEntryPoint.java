/*
 * Empty interface with no methods, constants or default implementations.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new;

public interface ShutdownScheduleNewEntryPoint {
}
