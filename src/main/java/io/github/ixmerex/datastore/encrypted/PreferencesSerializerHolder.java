package io.github.ixmerex.datastore.encrypted;

/**
 *  Holds the shared preferences serializer instance.
 */
public abstract class PreferencesSerializerHolder {
    /**
     * One static instance, read by the factory each time it builds a store.
     */
    public static final androidx.datastore.preferences.core.PreferencesSerializer serializer = androidx.datastore.preferences.core.PreferencesSerializer.INSTANCE;
}
