/*
 * Chooses the SharedPreferences store for either user or device state and offers string reads and
 * writes on it. Construction builds an optional encrypted store and a plain store. When the
 * encrypted-preferences flag is on and the encrypted store exists, a one-time migration copies a
 * fixed set of keys from the plain store into the encrypted one and records version 1. From then
 * on the encrypted store is used; in every other case the plain store is used. getString and
 * putString always go through the chosen preferences property.
 */
package com.renmero.mobile.android.common.datamodel.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl

class EncryptedPreferences(
    context: Context,
    appState: String,
    encryptedSharedPreferencesProvider: EncryptedSharedPreferencesProviderImpl,
    migrateToEncryptedPreferencesUtil: MigrateToEncryptedPreferencesUtil,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) {

    /**
     * May be null, in which case the plain store is used even with the flag on.
     */
    private val encryptedPreferences: SharedPreferences? = encryptedSharedPreferencesProvider.createEncryptedPreferences(appState)

    val preferences: SharedPreferences = run {
        // Only the exact value ".userencryptedprefs" selects ".userprefs"; any other appState
        // falls back to the device file.
        val nonEncryptedPrefsName = when (appState) {
            ".userencryptedprefs" -> ".userprefs"
            else -> ".deviceprefs"
        }

        val sharedPreferences: SharedPreferences = context.getSharedPreferences(nonEncryptedPrefsName, Context.MODE_PRIVATE)
        val encrypted = encryptedPreferences
        if (isFeatureEnabled(FeatureFlag.USE_ENCRYPTED_SHARED_PREFERENCES) && encrypted != null) {
            // Only these keys migrate; every other entry stays in the plain store.
            val userKeys = if (appState == ".userencryptedprefs") {
                listOf(
                    "aaaa",
                    "accessToken",
                    "refreshToken",
                    "LAST_REPORTED_USER_PUSH_TOKEN",
                    "requestId",
                    "aaac",
                    "customerId",
                )
            } else {
                listOf("aaab")
            }

            val keys = userKeys
            when {
                // Version 0 is both the unset default and the not-yet-migrated marker, so a fresh
                // encrypted store triggers the migration once.
                encrypted.getInt("encryptedPrefVersion", 0) == 0 -> {
                    // we need to migrate from unencrypted to encrypted shared preferences
                    encrypted.run {
                        when {
                            getInt("encryptedPrefVersion", 0) == 0 -> {
                                val tempEdit = edit()
                                val oldSharedEdit = sharedPreferences.edit()

                                // A plain value is copied only when the encrypted store lacks that
                                // key, so existing encrypted values win; the key is removed from
                                // the plain store either way.
                                keys.forEach { userKey ->
                                    sharedPreferences.all[userKey]?.let { setting ->
                                        if (!contains(userKey)) {
                                            // Each standard SharedPreferences type keeps its type;
                                            // any other value is stored as its string form.
                                            when (setting) {
                                                is Boolean -> tempEdit.putBoolean(userKey, setting)
                                                is Int -> tempEdit.putInt(userKey, setting)
                                                is Long -> tempEdit.putLong(userKey, setting)
                                                is Float -> tempEdit.putFloat(userKey, setting)
                                                is String -> tempEdit.putString(userKey, setting)
                                                is Set<*> -> tempEdit.putStringSet(userKey, setting as Set<String>)
                                                else -> {
                                                    tempEdit.putString(userKey, setting.toString())
                                                }
                                            }
                                        }
                                    }

                                    oldSharedEdit.remove(userKey)
                                }

                                // Writing version 1 in the same batch as the copied keys stops
                                // later constructions from migrating again.
                                tempEdit.putInt("encryptedPrefVersion", 1)
                                tempEdit.apply()
                                oldSharedEdit.apply()
                            }
                        }
                    }

                    encrypted
                }
                else -> encrypted
            }
        } else {
            sharedPreferences
        }
    }

    /**
     * Returns null when the key is absent.
     */
    fun getString(key: String) = preferences.getString(key, null)

    /**
     * Uses the KTX edit block, which applies asynchronously; passing null removes the key.
     */
    fun putString(key: String, value: String?) = preferences.edit {
        putString(key, value)
    }
}
