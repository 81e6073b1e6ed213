package com.welvivio.data.local;

/**
 * Keeps the access token; TokenStorageImpl stores it in the DataStore the graph hands it.
 */
public interface ConfigStorage {

    /**
     * The saved access token, or null while none is saved.
     */
    kotlinx.coroutines.flow.Flow<String> getTokenFlow();
}
