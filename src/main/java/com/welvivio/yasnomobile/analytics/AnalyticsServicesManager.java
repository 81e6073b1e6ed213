/*
 * Fans each tracker call out to a list of analytics services, writing one log line through
 * AppLogger along the way. Events take one path: logEvents and flush both go through logEvent,
 * which first rewrites the event with LogEventModifiedEvent and then hands the result to each
 * service in list order. User id, user properties and reset are passed to each service as given.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;
import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.domain.manager.AnalyticsUserProperty;
import com.welvivio.domain.manager.StateListener;
import com.welvivio.yasnomobile.managers.VersionManagerImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import logging.AppLogger;

import unnamed.ComposeHashHelpers;

public final class AnalyticsServicesManager  implements AnalyticsTracker{
    public AnalyticsScreen currentScreen;
    public final String deviceId;
    public final StateListener versionManager;
    /**
     * The list is kept by reference, not copied, so later changes to the list passed in change
     * which services get calls. An empty list makes every call do nothing except the log line in
     * logEvent.
     */
    public final List<AnalyticsTracker> services;

    public AnalyticsServicesManager(VersionManagerImpl identityManager, ArrayList list, String str) {
        this.versionManager = identityManager;
        this.services = list;
        this.deviceId = str;
    }

    @Override
    public void setUserProperty(AnalyticsUserProperty analyticsUserProperty) {
        Iterable iterable = this.services;
        Iterator it = iterable.iterator();
        // The log line is written before each call, so if one tracker throws, the loop stops and
        // later trackers get nothing.
        while (it.hasNext()) {
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) it.next();
            AppLogger.Companion.log(analyticsTracker.getClass().getSimpleName() + ", setting USER_PROPERTY = " + analyticsUserProperty);
            analyticsTracker.setUserProperty(analyticsUserProperty);
        }
    }

    @Override
    public void setUserProperties(List<AnalyticsUserProperty> properties) {
        for (AnalyticsTracker analyticsTracker : this.services) {
            AppLogger.Companion.log(analyticsTracker.getClass().getSimpleName() + ", setting USER_PROPERTIES = " + properties);
            analyticsTracker.setUserProperties(properties);
        }
    }

    @Override
    public void reset() {
        Iterable iterable = this.services;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) it.next();
            AppLogger.Companion.log(analyticsTracker.getClass().getSimpleName() + ", clearing USER_ID ");
            analyticsTracker.reset();
        }
    }

    @Override
    public void logEvents(List analyticsEvents) {
        // Each event is rewritten and logged on its own, giving one log line per event.
        for (AnalyticsEvent analyticsEvent : (List<AnalyticsEvent>) analyticsEvents) {
            logEvent(analyticsEvent);
        }
    }

    @Override
    public void flush() {
        for (AnalyticsTracker flush : this.services) {
            flush.flush();
        }
        // The open event goes out after all flushes and through logEvent, so it is rewritten and
        // sent to every service like any other event.
        logEvent(AppOpenEvent.INSTANCE);
    }

    @Override
    public void setUserId(String str) {
        Iterable iterable = this.services;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) it.next();
            AppLogger.Companion.log(analyticsTracker.getClass().getSimpleName() + ", setting USER_ID : " + str);
            analyticsTracker.setUserId(str);
        }
    }

    @Override
    public void logEvent(AnalyticsEvent analyticsEvent) {
        LogEventModifiedEvent function1 = new LogEventModifiedEvent(analyticsEvent, this);
        AnalyticsEvent modify = analyticsEvent.modify(function1);
        Iterable iterable = this.services;
        // The separator is ",", there is no limit (-1) and the prefix and suffix are empty. Two
        // services give "[a,b]" and none give "[]", with each name produced by
        // LogEventServicesString.
        String concat = ComposeHashHelpers.concatThreeStrings("[", CollectionsKt.joinToString(iterable, ",", "", "", -1, "...", LogEventServicesString.INSTANCE), "]");
        AppLogger.Companion.log(concat + ". Logging " + modify);
        Iterator it = iterable.iterator();
        // Every service gets the object returned by modify, not the event passed in.
        while (it.hasNext()) {
            ((AnalyticsTracker) it.next()).logEvent(modify);
        }
    }
}
