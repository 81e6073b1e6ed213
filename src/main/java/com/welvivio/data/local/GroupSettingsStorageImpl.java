/*
 * Stores the current group id with Jetpack DataStore preferences. Companion.init builds one
 * instance from the application context and puts it in the static instance field, which stays null
 * until that call, so init must run before anything reads it. The constructor creates the
 * DataStore, and setCurrentGroupId is the Java-facing form of a suspend write: it takes the
 * caller's Continuation and passes DataStore's suspension result back.
 */
package com.welvivio.data.local;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Keeps the current group id under "unclear.group_id" in a store separate from
 * SettingsStorageImpl's.
 */
public final class GroupSettingsStorageImpl implements GroupSettingsStorage {
    /**
     * Null until Companion.init sets it; later init calls leave it unchanged.
     */
    public static GroupSettingsStorage instance;
    public static final Companion Companion = new Companion();
    public static final Preferences.Key<String> groupIdKey = PreferencesKeys.stringKey("unclear.group_id");
    public final Context context;
    public final DataStore<Preferences> dataStore;

    public GroupSettingsStorageImpl(Context context) {
        this.context = context;
        // No corruption handler and no migrations. The store's scope runs on the IO dispatcher
        // under a SupervisorJob, so one failed child job does not cancel the scope. The file
        // provider gets this instance.
        dataStore = PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))), new UnclearSettingsDataStoreFile(this));
    }

    public final Object setCurrentGroupId(String value, Continuation continuation) {
        // The transform gets the mutable preferences and a continuation it does not use. It writes
        // the value through putCurrentGroupId and returns Unit. DataStore's edit applies the
        // transform and then persists the result.
        Function2<MutablePreferences, Continuation<? super Unit>, Object> transform = (preferences, edit) -> { PutCurrentGroupIdKt.putCurrentGroupId(preferences, value); return Unit.INSTANCE; };
        Object result = PreferencesKt.edit(dataStore, transform, continuation);
        // A pending edit returns the suspension marker unchanged; a completed one returns Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Makes the one store of the process on first use; later calls keep the first instance.
     */
    public static final class Companion {
        public final synchronized void init(Context context) {
            if (instance == null) {
                // The application context lives as long as the process, so the singleton does not
                // keep any one activity alive.
                instance = new GroupSettingsStorageImpl(context.getApplicationContext());
            }
        }
    }
}
