package com.welvivio.domain.manager;

import java.util.List;

/**
 * Every method returns void, so a tracker reports nothing back to its callers.
 */
public interface AnalyticsTracker {
    void flush();

    void logEvent(com.welvivio.domain.manager.AnalyticsEvent event);

    default void logEvents(List<com.welvivio.domain.manager.AnalyticsEvent> events) {
        for (com.welvivio.domain.manager.AnalyticsEvent event : events) {
            logEvent(event);
        }
    }

    /**
     * Logs one event, as logEvent does.
     */
    default void track(com.welvivio.domain.manager.AnalyticsEvent event) {
        logEvent(event);
    }

    void reset();

    void setUserId(String userId);

    void setUserProperties(List<com.welvivio.domain.manager.AnalyticsUserProperty> properties);

    void setUserProperty(com.welvivio.domain.manager.AnalyticsUserProperty property);

    /** The name the bill details screen reports its screen view by; the same as logEvent. */
    default void sendScreenViewEvent(com.welvivio.domain.manager.AnalyticsEvent event) {
        logEvent(event);
    }

    /** The name the Java click dispatchers report an event by; the same as logEvent. */
    default void trackEvent(com.welvivio.domain.manager.AnalyticsEvent event) {
        logEvent(event);
    }
}
