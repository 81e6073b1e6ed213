package com.welvivio.data.di

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.EncryptedFile.FileEncryptionScheme
import androidx.security.crypto.MasterKeys
import androidx.datastore.dataStoreFile

// Token store file encrypted with the Android Keystore master key
internal class DataStoreProvider(private val context: Context) : () -> EncryptedFile {
    override fun invoke(): EncryptedFile {
        // dataStoreFile resolves the name inside the app's DataStore directory, so DataStore and
        // this wrapper refer to the same file.
        val pref = context.dataStoreFile("token_store.preferences_pb")
        // Each call builds a new EncryptedFile, and the keystore master key is created on first
        // use and reused after that.
        return EncryptedFile.Builder(pref, context, MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), FileEncryptionScheme.AES256_GCM_HKDF_4KB).build()
    }
}
