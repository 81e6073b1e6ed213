/*
 * Coil request listener for loyalty images that forwards load outcomes to optional callbacks. At
 * request start it probes the shared image loader's memory cache, then its disk cache, and calls
 * the miss callback only when both lookups find nothing. Error, success and cancel each post their
 * callback through DelayedCallback to a Handler, to run two seconds later.
 */
package com.welvivio.yasnomobile.ui.main.loyalty;

import android.content.Context;
import android.os.Handler;

public final class LoyaltyImageLoadListener implements coil.request.ImageRequest.Listener {

    /**
     * Every callback may be null; a null callback is simply skipped.
     */
    public final kotlin.jvm.functions.Function0 onMissCallback;
    /**
     * Used only to reach the singleton Coil image loader and its caches.
     */
    public final Context context;
    public final kotlin.jvm.functions.Function0 onCancelCallback;
    public final kotlin.jvm.functions.Function0 onErrorCallback;
    public final kotlin.jvm.functions.Function0 onSuccessCallback;

    public LoyaltyImageLoadListener(kotlin.jvm.functions.Function0 onMissCallback, Context context, kotlin.jvm.functions.Function0 onCancelCallback, kotlin.jvm.functions.Function0 onErrorCallback, kotlin.jvm.functions.Function0 onSuccessCallback) {
        this.onMissCallback = onMissCallback;
        this.context = context;
        this.onCancelCallback = onCancelCallback;
        this.onErrorCallback = onErrorCallback;
        this.onSuccessCallback = onSuccessCallback;
    }

    // Calls onMissCallback when the image is found neither in the memory cache nor in the disk cache
    @Override
    public final void onStart(coil.request.ImageRequest request) {
        coil.memory.MemoryCache.Key memoryCacheKey = request.getMemoryCacheKey();
        Context context = this.context;
        Object read = null;
        lookup:
        {
            // A request without a memory cache key skips the memory lookup and goes straight to
            // the disk cache.
            if (memoryCacheKey != null) {
                coil.memory.MemoryCache memoryCache = coil.Coil.imageLoader(context).getMemoryCache();
                coil.memory.MemoryCache.Value memoryCacheValue;
                if (memoryCache != null) {
                    coil.memory.MemoryCache realMemoryCache = memoryCache;
                    memoryCacheValue = realMemoryCache.get(memoryCacheKey);
                    if (memoryCacheValue == null) {
                        memoryCacheValue = realMemoryCache.get(memoryCacheKey);
                    }
                } else {
                    memoryCacheValue = null;
                }
                // A memory hit leaves the lookup block early, so the disk cache is never opened.
                if (memoryCacheValue != null) {
                    read = memoryCacheValue;
                    break lookup;
                }
            }
            String diskCacheKey = request.getDiskCacheKey();
            if (diskCacheKey != null) {
                coil.disk.DiskCache diskCache = coil.Coil.imageLoader(context).getDiskCache();
                if (diskCache != null) {
                    coil.disk.DiskCache realDiskCache = diskCache;
                    // Disk entries are stored under the SHA-256 hex of the request key (hashedKey);
                    // openSnapshot hashes the raw key the same way.
                    String hashedKey = okio.ByteString.encodeUtf8(diskCacheKey).sha256().hex();
                    coil.disk.DiskCache.Snapshot snapshot = realDiskCache.openSnapshot(diskCacheKey);
                    // The snapshot is closed right away because only its existence matters; a
                    // failure while closing is ignored.
                    if (snapshot != null) {
                        read = snapshot;
                        try {
                            snapshot.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
        // read stays null when both caches miss, when a key is null, or when the loader lacks that
        // cache, so each of these counts as a miss.
        if (read == null) {
            kotlin.jvm.functions.Function0 function0 = this.onMissCallback;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    @Override
    public final void onError(coil.request.ImageRequest request, coil.request.ErrorResult result) {
        // new Handler() binds to the calling thread's Looper, so the callback runs on that thread
        // after 2000 ms; the type argument does not change what DelayedCallback does.
        new Handler().postDelayed(new DelayedCallback(this.onErrorCallback, 1), 2000L);
    }

    @Override
    public final void onSuccess(coil.request.ImageRequest request, coil.request.SuccessResult result) {
        new Handler().postDelayed(new DelayedCallback(this.onSuccessCallback, 2), 2000L);
    }

    @Override
    public final void onCancel(coil.request.ImageRequest request) {
        new Handler().postDelayed(new DelayedCallback(this.onCancelCallback, 0), 2000L);
    }
}
