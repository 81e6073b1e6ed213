/*
 * Deletes the access token from a preferences edit; nothing happens if the token is absent.
 */
package com.welvivio.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.removeToken() {
    remove(TokenStorageImpl.AccessTokenKey)
}
