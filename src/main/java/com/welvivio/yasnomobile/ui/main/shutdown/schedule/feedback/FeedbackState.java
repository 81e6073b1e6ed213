/*
 * Base type with no members; FeedbackStateFailed and FeedbackStateSent are its singleton
 * subclasses.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback;

public abstract class FeedbackState {
}
