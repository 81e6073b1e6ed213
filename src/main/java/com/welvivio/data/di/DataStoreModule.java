package com.welvivio.data.di;

import android.content.Context;

public abstract class DataStoreModule {
    public static androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> provideDataStore(Context context) {
        // The store is built from the given context through a DataStoreProvider callback.
        return io.github.ixmerex.security.crypto.EncryptedPreferenceDataStoreFactory.createEncrypted(new DataStoreProvider(context));
    }
}
