/*
 * Opens a SharedPreferences file whose keys and values are encrypted, using a master key built
 * with the AES-256-GCM scheme. Keys use AES-256-SIV, which is deterministic, so the same key name
 * always maps to the same stored entry. Values use AES-256-GCM. Any failure while building the key
 * or the file is logged and becomes a null result.
 */
package com.renmero.mobile.android.common.datamodel.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import timber.log.Timber

class EncryptedSharedPreferencesProviderImpl(private val context: Context) : EncryptedSharedPreferencesProvider {

    /* Returns null when the encrypted store cannot be created. */
    @Suppress("TooGenericExceptionCaught")
    fun createEncryptedPreferences(fileName: String): SharedPreferences? {
        return try {
            // No alias is set, so each call uses the library's default master key alias, and every
            // file opened here shares that one key.
            val masterKey = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
            EncryptedSharedPreferences.create(
                context,
                fileName,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            // This is logged at debug level only, so callers must treat null as "encrypted storage
            // unavailable" and choose their own fallback.
            Timber.d(e)
            null
        }
    }
}
