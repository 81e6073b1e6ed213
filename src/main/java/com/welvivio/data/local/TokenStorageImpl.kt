/*
 * Keeps a single access token in a Preferences DataStore: saveToken writes it, deleteToken removes
 * it, and getTokenFlow streams its current value.
 */
package com.welvivio.data.local

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.map

class TokenStorageImpl(private val store: DataStore<Preferences>) : ConfigStorage {

    companion object {
        @JvmField
        val AccessTokenKey: Preferences.Key<String> = stringPreferencesKey("access_token")
    }

    /**
     * Emits null whenever no token is stored, for example after deleteToken.
     */
    override fun getTokenFlow() = store.data.map { it[AccessTokenKey] }

    suspend fun deleteToken() {
        store.edit { it.remove(AccessTokenKey) }
    }

    suspend fun saveToken(token: String) {
        store.edit { it[AccessTokenKey] = token }
    }
}
