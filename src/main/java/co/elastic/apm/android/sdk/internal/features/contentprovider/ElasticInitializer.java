/*
 * Runs at app startup through the ContentProvider onCreate callback. It installs a logger factory
 * in the shared ElasticLoggerHolder unless one was already set, then logs through the holder's
 * factory. The data methods return 0 or null and store nothing.
 */
package co.elastic.apm.android.sdk.internal.features.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import co.elastic.apm.android.sdk.internal.utilities.logging.a_2;

import logs.ElasticLoggerHolder;

/**
 * A {@link ContentProvider} used only for its startup hook; its data methods do nothing.
 */
public final class ElasticInitializer extends ContentProvider {

    @Override
    public final boolean onCreate() {
        a_2 loggerFactory = new a_2();
        // The first factory set wins; later calls leave it unchanged
        synchronized (ElasticLoggerHolder.class) {
            // The check and both writes happen under the ElasticLoggerHolder class lock, so
            // factory and initialized change together and only one thread installs a factory.
            if (!ElasticLoggerHolder.initialized) {
                ElasticLoggerHolder.factory = loggerFactory;
                ElasticLoggerHolder.initialized = true;
            }
        }
        // This reads the holder after the lock is released, so it uses whichever factory was
        // installed first, which may not be loggerFactory.
        ElasticLoggerHolder.factory.b("ELASTIC_AGENT").info("Starting app launch timer");
        System.nanoTime();
        // Returning true tells Android the provider loaded successfully.
        return true;
    }

    @Override
    public final int delete(final Uri uri, final String str, final String[] strArr) {
        return 0;
    }

    @Override
    public final String getType(final Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues contentValues) {
        return null;
    }

    @Override
    public final Cursor query(final Uri uri, final String[] strArr, final String str, final String[] strArr2, final String str2) {
        return null;
    }

    @Override
    public final int update(final Uri uri, final ContentValues contentValues, final String str, final String[] strArr) {
        return 0;
    }
}
