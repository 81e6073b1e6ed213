package com.welvivio.data.local;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Unit;

/**
 * DataStore-backed implementation of [SettingsStorage].
 */
public final class SettingsStorageImpl implements SettingsStorage {
    public static SettingsStorage instance;
    public static final androidx.work.impl.b_2 Companion = new androidx.work.impl.b_2(22, 0);
    public static final androidx.datastore.preferences.core.d_2 csiDateKey = new androidx.datastore.preferences.core.d_2("settings.csi_date");
    public static final androidx.datastore.preferences.core.d_2 appVersionKey = new androidx.datastore.preferences.core.d_2("settings.app_version");
    public static final androidx.datastore.preferences.core.d_2 buildNumberKey = new androidx.datastore.preferences.core.d_2("settings.build_number");
    /**
     * Same key name as buildNumberKey, so both keys read and write one stored entry.
     */
    public static final androidx.datastore.preferences.core.d_2 legacyBuildNumberKey = new androidx.datastore.preferences.core.d_2("settings.build_number");
    public static final int DATA_VERSION;
    public final Context context;
    public final androidx.datastore.preferences.core.b_2 dataStore;

    static {
        DATA_VERSION = 1;
    }

    public SettingsStorageImpl(Context context) {
        this.context = context;
        // Each instance builds its own store from this object, once, at construction.
        dataStore = androidx.datastore.preferences.core.c_2.d(new SettingsStorageImpl$dataStore$1(this));
    }

    /**
     * Writes the build number through the store's edit, with the value captured in the transform.
     */
    public final Object setAppBuildNumber(int value, Continuation continuation) {
        SettingsStorageImpl$setAppBuildNumber$2 transform = new SettingsStorageImpl$setAppBuildNumber$2(value, null);
        Object result = androidx.datastore.preferences.core.g_2.a(dataStore, transform, continuation);
        // While the edit is pending, the suspension marker must be passed up unchanged so the
        // coroutine resumes this call later. Only a finished edit yields Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object setNextShowCsi(long value, Continuation continuation) {
        SettingsStorageImpl$setNextShowCsi$2 transform = new SettingsStorageImpl$setNextShowCsi$2(value, null);
        Object result = androidx.datastore.preferences.core.g_2.a(dataStore, transform, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object setAppVersionName(String value, Continuation continuation) {
        SettingsStorageImpl$setAppVersionName$2 transform = new SettingsStorageImpl$setAppVersionName$2(value, null);
        Object result = androidx.datastore.preferences.core.g_2.a(dataStore, transform, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes no value: the stored flag is always set to true.
     */
    public final Object setSkippAddAccount(Continuation continuation) {
        SettingsStorageImpl$setSkippAddAccount$2 transform = new SettingsStorageImpl$setSkippAddAccount$2(true, null);
        Object result = androidx.datastore.preferences.core.g_2.a(dataStore, transform, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
