package com.welvivio.data.di;

import android.content.Context;

public abstract class DataStoreModule {
    public static androidx.datastore.preferences.core.b_2 provideDataStore(Context context) {
        // The store is built from the given context through a SecureStorageModule callback.
        return io.github.ixmerex.security.crypto.b_2.a(new SecureStorageModule$provideDataStore$1(context));
    }
}
