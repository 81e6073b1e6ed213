/*
 * Handles a device-boot broadcast by removing three cached TrueTime values (boot time, device
 * uptime and SNTP time) from the shared preferences exposed by a TrueTimeStorage. The debug
 * message is logged for every broadcast received, because it runs before the action check.
 */
package co.elastic.apm.android.sdk.internal.time.ntp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import storage.TrueTimeStorage;

import appcontext.ContextHolder;

import truetime.TrueTimeHolder;

import logs.ElasticLoggerHolder;

public class TrueTimeBootBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context ctx, final Intent intent) {
        ElasticLoggerHolder.factory.b("ELASTIC_AGENT").debug("Clearing TrueTime disk cache as we've detected a boot");

        // Any other action is ignored once the log line has been written.
        if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
            ContextHolder contextHolder = new ContextHolder(ctx, 1);
            TrueTimeHolder trueTimeHolder = TrueTimeHolder.instance;
            Context context = contextHolder.context;

            TrueTimeStorage trueTimeStorage;
            // The storage is created while holding the monitor of the shared TrueTimeHolder
            // instance, so it is not built while other code holds that lock.
            synchronized (trueTimeHolder) {
                TrueTimeHolder lockedInstance = TrueTimeHolder.instance;
                trueTimeStorage = new TrueTimeStorage(context);
            }

            ((SharedPreferences) trueTimeStorage.preferences).edit().remove("com.instacart.library.truetime.cached_boot_time").apply();
            ((SharedPreferences) trueTimeStorage.preferences).edit().remove("com.instacart.library.truetime.cached_device_uptime").apply();
            ((SharedPreferences) trueTimeStorage.preferences).edit().remove("com.instacart.library.truetime.cached_sntp_time").apply();
        }
    }
}
