/*
 * Writes three values through SettingsStorageImpl's suspend setters and reads the raw DataStore
 * preferences back. It checks that the build number and the value under the legacy build number
 * key are separate entries, and that the stored long comes back unchanged. The setters run in
 * order through await before the first snapshot of the data flow is taken.
 */
package com.welvivio.data.local;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings that decide the CSI survey date, the update check and the add-account step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsStorageImplTest {

    @Test
    public void theBuildNumberAndTheSkipFlagAreKeptApart() throws Exception {
        SettingsStorageImpl storage = new SettingsStorageImpl(RuntimeEnvironment.getApplication());
        // Kotlin suspend functions take a trailing Continuation when called from Java, which await
        // supplies.
        await(c -> storage.setSkippAddAccount(c));
        await(c -> storage.setAppBuildNumber(1234, c));
        await(c -> storage.setNextShowCsi(1_700_000_000_000L, c));

        // first takes a single snapshot of the preferences flow, after all three writes have
        // completed.
        Preferences stored = (Preferences) await(c -> FlowKt.first(storage.dataStore.getData(), c));
        assertEquals(Integer.valueOf(1234), stored.get(SettingsStorageImpl.buildNumberKey));
        // After 1234 is written as the build number, the legacy key holds DATA_VERSION rather than
        // 1234, so the two keys are not the same entry.
        assertEquals(Integer.valueOf(SettingsStorageImpl.DATA_VERSION), stored.get(SettingsStorageImpl.legacyBuildNumberKey));
        assertEquals(Long.valueOf(1_700_000_000_000L), stored.get(SettingsStorageImpl.csiDateKey));
    }

    /**
     * Runs a suspend call from Java by invoking it inside runBlocking with the coroutine's
     * continuation; the thread blocks until the call finishes and its result is returned.
     */
    private static Object await(Function1<Continuation<Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke((Continuation<Object>) c));
    }
}
