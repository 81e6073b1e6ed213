package com.welvivio.yasnomobile.ui.main.loyalty;

import android.content.Context;
import android.os.Handler;

/**
 * Forwards cancel, error and success to their callbacks 2000 ms later, and reports when the
 * request image is in no cache.
 */
public final class LoyaltyImageLoadListener implements coil.request.i_2 {

    public final kotlin.jvm.functions.Function0 onMissCallback;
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
    public final void a(coil.request.j_2 request) {
        y3.b_2 memoryCacheKey = request.e;
        Context context = this.context;
        Object read = null;
        lookup:
        {
            // The memory cache is checked in two stores in turn; a hit in either skips the disk
            // lookup.
            if (memoryCacheKey != null) {
                y3.d_2 memoryCache = (y3.d_2) e9.e_2.n(context).b.getValue();
                y3.c_2 memoryCacheValue;
                if (memoryCache != null) {
                    y3.f_2 realMemoryCache = (y3.f_2) memoryCache;
                    memoryCacheValue = realMemoryCache.a.a(memoryCacheKey);
                    if (memoryCacheValue == null) {
                        memoryCacheValue = realMemoryCache.b.a(memoryCacheKey);
                    }
                } else {
                    memoryCacheValue = null;
                }
                if (memoryCacheValue != null) {
                    read = memoryCacheValue;
                    break lookup;
                }
            }
            String diskCacheKey = request.f;
            // A null memory or disk key skips that cache; with both null the request always counts
            // as a miss.
            if (diskCacheKey != null) {
                coil.disk.b_2 diskCache = (coil.disk.b_2) e9.e_2.n(context).c.getValue();
                if (diskCache != null) {
                    coil.disk.k_2 realDiskCache = (coil.disk.k_2) diskCache;
                    // Disk entries are keyed by the SHA-256 hex of the request key, so the raw key
                    // must be hashed the same way to find them.
                    String hashedKey = ye.j_2.b(diskCacheKey).sha256().hex();
                    coil.disk.e_2 snapshot = realDiskCache.b.o(hashedKey);
                    if (snapshot != null) {
                        read = new coil.disk.j_2(snapshot);
                    }
                }
            }
        }
        if (read == null) {
            kotlin.jvm.functions.Function0 function0 = this.onMissCallback;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    @Override
    public final void b() {
        // new Handler() binds to the calling thread's Looper and throws if that thread has none.
        new Handler().postDelayed(new DelayedCallback(this.onErrorCallback, 1), 2000L);
    }

    @Override
    public final void c() {
        new Handler().postDelayed(new DelayedCallback(this.onSuccessCallback, 2), 2000L);
    }

    @Override
    public final void onCancel() {
        new Handler().postDelayed(new DelayedCallback(this.onCancelCallback, 0), 2000L);
    }
}
