/*
 * Wraps one private SharedPreferences file, named by appState, with typed getters and setters.
 * Reads fall back to fixed defaults: null for strings, 0 for longs, and the caller's value for
 * booleans. Each setter makes a single write through the KTX edit block, which applies
 * asynchronously by default.
 */
package com.renmero.mobile.android.common.datamodel.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class Preferences(context: Context, appState: String) {

    /**
     * This is public so callers can use operations the wrapper lacks, such as getInt, contains,
     * getStringSet or clearing the whole file.
     */
    val preferences: SharedPreferences = context.getSharedPreferences(appState, Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean): Boolean {
        return preferences.getBoolean(key, default)
    }

    fun getString(key: String): String? {
        return preferences.getString(key, null)
    }

    fun getLong(key: String): Long {
        return preferences.getLong(key, 0)
    }

    fun setBoolean(key: String, value: Boolean) {
        preferences.edit { putBoolean(key, value) }
    }

    fun setString(key: String, value: String?) {
        preferences.edit { putString(key, value) }
    }

    /**
     * Unlike the other setters, this one takes the value first and the key second.
     */
    fun setLong(value: Long, key: String) {
        preferences.edit { putLong(key, value) }
    }

    fun setInt(key: String, value: Int) {
        preferences.edit { putInt(key, value) }
    }
}
