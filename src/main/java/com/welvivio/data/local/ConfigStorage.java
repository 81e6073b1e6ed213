package com.welvivio.data.local;

/**
 * Has no members; implementations declare their own methods.
 */
public interface ConfigStorage {
}
