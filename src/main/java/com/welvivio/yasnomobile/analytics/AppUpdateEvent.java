/*
 * Defines an app_update_custom event whose parameters give the previous version and build from an
 * UpdateInfo, which it also keeps for getData.
 */
package com.welvivio.yasnomobile.analytics;

import com.welvivio.domain.manager.AnalyticsEvent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import update.UpdateInfo;

public final class AppUpdateEvent extends AnalyticsEvent {

    private final UpdateInfo data;

    public AppUpdateEvent(UpdateInfo data) {
        // checkParam runs inside the super argument list, because no statement may come before
        // super; a null data fails there, naming data, before previousBuild is read.
        super("app_update_custom", MapsKt.mapOf(new Pair("app_version_def_prev_custom", checkParam(data, "data").previousVersion), new Pair("app_version_build_prev_custom", data.previousBuild)));
        this.data = data;
    }

    private static <T> T checkParam(T param, String paramName) {
        Intrinsics.checkNotNullParameter(param, paramName);
        return param;
    }

    public final UpdateInfo getData() {
        return data;
    }
}
