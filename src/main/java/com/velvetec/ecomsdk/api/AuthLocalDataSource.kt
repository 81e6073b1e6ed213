/*
 * Stores a single string token in a private SharedPreferences file. Each get reads it fresh and
 * each set writes it back.
 */
package com.velvetec.ecomsdk.api

import android.content.Context

/** Keeps the gateway's session cookie between requests. */
class AuthLocalDataSource(context: Context) {
    private val preferences = context.getSharedPreferences("velvetec_sdk_auth", Context.MODE_PRIVATE)

    /**
     * apply() writes to disk in the background, but a read right after a set already sees the new
     * value. Setting null removes the key.
     */
    var token: String?
        get() = preferences.getString(KEY_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_TOKEN, value).apply()

    private companion object {
        const val KEY_TOKEN = "token"
    }
}
