/*
 * Saves the access token in a preferences edit, replacing any earlier one.
 */
package com.welvivio.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.putToken(token: String) {
    this[TokenStorageImpl.AccessTokenKey] = token
}
