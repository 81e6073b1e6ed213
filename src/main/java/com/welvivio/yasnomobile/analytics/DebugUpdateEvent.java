/*
 * Defines a debug_update_step event that carries a step name and a data string as its two
 * parameters.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DebugUpdateEvent extends AnalyticsEvent {

    public DebugUpdateEvent(String stepName, String data) {
        // Both arguments are null-checked inside the super call; a null one fails with a message
        // naming that parameter.
        super("debug_update_step", MapsKt.mapOf(new Pair("debug_step_name_custom", checkParam(stepName, "stepName")), new Pair("debug_data_custom", checkParam(data, "data"))));
    }

    private static Object checkParam(Object param, String paramName) {
        Intrinsics.checkNotNullParameter(param, paramName);
        return param;
    }
}
