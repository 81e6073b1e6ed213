/*
 * Stores simple settings in a Preferences DataStore that each instance creates on an IO-dispatched
 * scope. Companion.init keeps one process-wide instance in a static field. Each setter wraps a
 * one-key write in PreferencesKt.edit, which applies the change as one atomic read-modify-write.
 * It then returns either the suspension marker or Unit. Companion.init must run before anything
 * reads instance, which stays null until then.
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
 * DataStore-backed implementation of [SettingsStorage].
 */
public final class SettingsStorageImpl implements SettingsStorage {
    /**
     * Null until Companion.init runs, and nothing else here assigns it, so read it only after
     * init.
     */
    public static SettingsStorage instance;
    public static final Companion Companion = new Companion();
    /**
     * These key names are what the DataStore file records, so renaming one leaves earlier values
     * unreadable under the new name.
     */
    public static final Preferences.Key<Long> csiDateKey = PreferencesKeys.longKey("settings.csi_date");
    public static final Preferences.Key<String> appVersionKey = PreferencesKeys.stringKey("settings.app_version");
    public static final Preferences.Key<Integer> buildNumberKey = PreferencesKeys.intKey("settings.build_number");
    /**
     * Holds DATA_VERSION once the user skipped adding an account; its own entry, apart from the
     * build number.
     */
    public static final Preferences.Key<Integer> legacyBuildNumberKey = PreferencesKeys.intKey("settings.skip_add_account");
    public static final int DATA_VERSION;
    public final Context context;
    public final DataStore<Preferences> dataStore;

    static {
        DATA_VERSION = 1;
    }

    public SettingsStorageImpl(Context context) {
        this.context = context;
        // No corruption handler and no migrations are passed. SupervisorJob keeps one failed write
        // from cancelling the whole scope. The backing file comes from SettingsDataStoreFile,
        // which is given this instance.
        dataStore = PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))), new SettingsDataStoreFile(this));
    }

    public final Object setAppBuildNumber(int value, Continuation continuation) {
        // The transform runs inside edit against the current preferences and changes a single key;
        // edit persists the result once the transform returns.
        Function2<MutablePreferences, Continuation<? super Unit>, Object> transform = (preferences, edit) -> { PutAppBuildNumberKt.putAppBuildNumber(preferences, value); return Unit.INSTANCE; };
        Object result = PreferencesKt.edit(dataStore, transform, continuation);
        // edit may suspend, and then the marker must be handed back unchanged so the caller's
        // coroutine resumes when the write finishes. Otherwise the write is already done and Unit
        // is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object setNextShowCsi(long value, Continuation continuation) {
        Function2<MutablePreferences, Continuation<? super Unit>, Object> transform = (preferences, edit) -> { PutNextShowCsiKt.putNextShowCsi(preferences, value); return Unit.INSTANCE; };
        Object result = PreferencesKt.edit(dataStore, transform, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object setAppVersionName(String value, Continuation continuation) {
        Function2<MutablePreferences, Continuation<? super Unit>, Object> transform = (preferences, edit) -> { PutAppVersionNameKt.putAppVersionName(preferences, value); return Unit.INSTANCE; };
        Object result = PreferencesKt.edit(dataStore, transform, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object setSkippAddAccount(Continuation continuation) {
        // Always writes true; no setter in this class clears the flag again.
        Function2<MutablePreferences, Continuation<? super Unit>, Object> transform = (preferences, edit) -> { PutSkipAddAccountKt.putSkipAddAccount(preferences, true); return Unit.INSTANCE; };
        Object result = PreferencesKt.edit(dataStore, transform, continuation);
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
                // Uses the application context so the process-wide instance never holds the
                // caller's shorter-lived context. Because init is synchronized, two racing first
                // calls build just one store.
                instance = new SettingsStorageImpl(context.getApplicationContext());
            }
        }
    }
}
