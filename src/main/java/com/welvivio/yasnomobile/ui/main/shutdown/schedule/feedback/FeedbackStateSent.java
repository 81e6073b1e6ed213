/*
 * Field-free FeedbackState subclass; its one INSTANCE lets callers compare by identity.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback;

public final class FeedbackStateSent extends FeedbackState {
    public static final FeedbackStateSent INSTANCE = new FeedbackStateSent();
}
