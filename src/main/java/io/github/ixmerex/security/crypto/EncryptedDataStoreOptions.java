package io.github.ixmerex.security.crypto;

/**
 * What the caller of EncryptedPreferenceDataStoreFactory.createEncrypted may set before the store
 * is built; the factory's default sets nothing.
 */
public final class EncryptedDataStoreOptions {
}
