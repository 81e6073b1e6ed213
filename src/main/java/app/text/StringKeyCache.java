/*
 * Shared singleton around an n_2 instance built with the argument 20. getByKey returns null for a
 * null key and otherwise casts the lookup result to CacheEntry.
 */
package app.text;

import androidx.collection.n_2;

import model.CacheEntry;

public final class StringKeyCache {
    public static final StringKeyCache INSTANCE = new StringKeyCache();
    public final n_2 cache = new n_2(20);

    public final CacheEntry getByKey(String key) {
        if (key == null) {
            return null;
        }
        return (CacheEntry) this.cache.c(key);
    }
}
