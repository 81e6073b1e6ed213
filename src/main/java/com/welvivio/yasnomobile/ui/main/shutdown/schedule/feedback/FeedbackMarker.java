/*
 * Empty interface with no members, used only as a type.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback;

public interface FeedbackMarker {
}
