/*
 * Tracks app-wide user-data loading through static state: a channel with a flow over it, per-page
 * key sets, flags and a read throttle. isNotLoaded reads the per-page key sets. startReadData
 * launches a background read only when isReading is false and no read started in the last four
 * seconds. collect launches a coroutine that is given the caller's callback.
 */
package com.welvivio.domain.manager;

import java.util.LinkedHashMap;
import java.util.Set;

import callbacks.Callback;

import coroutinesupport.ServiceTypeMapper;

import kotlinx.coroutines.x0_2;
import kotlinx.coroutines.channels.b_2;
import kotlinx.coroutines.flow.d_2;

import repositories.StatisticSyncState;

import runtime.RuntimeUtils;

public abstract class GlobalLoadingUserDataManager {
    public static StatisticSyncState userDataRepository;
    public static long lastReadTime;
    public static boolean isReading;
    public static final b_2 loadingChannel = ServiceTypeMapper.createChannel(-2, null, 6);
    /**
     * Derived from loadingChannel, which must be initialized first because static fields
     * initialize in order.
     */
    public static final d_2 loadingFlow = ServiceTypeMapper.receiveAsFlow(loadingChannel);
    /**
     * A raw map from page number to a Set of keys; the int page is boxed to Integer on lookup.
     */
    public static final LinkedHashMap pendingKeysByPage = new LinkedHashMap();
    public static boolean isLoadingEnabled = true;
    public static boolean isRefreshEnabled = true;

    public static void collect(Callback onLoading) {
        RuntimeUtils.launch(x0_2.c, null, null, new GlobalLoadingUserDataManager$collect$1(onLoading, null), 3);
    }

    public static boolean isNotLoaded(int page, String key) {
        Set pending = (Set) pendingKeysByPage.get(page);
        // True when the page has no set or its set lacks the key; for example, page 2 holding {a}
        // gives false for a and true for b.
        return !(pending != null ? pending.contains(key) : false);
    }

    public static void startReadData() {
        // Skip while a read is running or within 4 seconds of the last start.
        if (isReading) {
            return;
        }
        // With lastReadTime at 10000, a call at 13000 returns because 14000 > 13000, while a call
        // at 14001 goes on; the initial 0 lets the first call pass.
        if (lastReadTime + 4000L > System.currentTimeMillis()) {
            return;
        }
        // Stamped before launching, so any call in the next four seconds is dropped whatever the
        // launched read does.
        lastReadTime = System.currentTimeMillis();
        RuntimeUtils.launch(x0_2.c, null, null, new GlobalLoadingUserDataManager$startReadData$1(null), 3);
    }
}
