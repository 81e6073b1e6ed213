package com.welvivio.data.local;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Unit;

/**
 * Keeps the current group id under "unclear.group_id" in a store separate from
 * SettingsStorageImpl's.
 */
public final class UnclearSettingsStorageImpl implements GroupSettingsStorage {
    public static GroupSettingsStorage instance;
    public static final androidx.work.impl.b_2 Companion = new androidx.work.impl.b_2(23, 0);
    public static final androidx.datastore.preferences.core.d_2 groupIdKey = new androidx.datastore.preferences.core.d_2("unclear.group_id");
    public final Context context;
    public final androidx.datastore.preferences.core.b_2 dataStore;

    public UnclearSettingsStorageImpl(Context context) {
        this.context = context;
        dataStore = androidx.datastore.preferences.core.c_2.d(new UnclearSettingsStorageImpl$dataStore$1(this));
    }

    public final Object setCurrentGroupId(String value, Continuation continuation) {
        UnclearSettingsStorageImpl$setCurrentGroupId$2 transform = new UnclearSettingsStorageImpl$setCurrentGroupId$2(value, null);
        Object result = androidx.datastore.preferences.core.g_2.a(dataStore, transform, continuation);
        // A pending edit returns the suspension marker unchanged; a completed one returns Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
