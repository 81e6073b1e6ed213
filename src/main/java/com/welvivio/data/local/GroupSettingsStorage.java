/*
 * Declares an empty storage contract with no methods to implement.
 */
package com.welvivio.data.local;

public interface GroupSettingsStorage {
}
