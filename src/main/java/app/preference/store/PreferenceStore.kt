/*
 * Wraps one private SharedPreferences file, named by appState, with one-call put and get helpers.
 * Each put opens its own editor and commits with apply(), so reads see the new value at once while
 * the disk write finishes in the background.
 */
package app.preference.store

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore(context: Context, appState: String) {
    /**
     * Public so callers can batch several edits on one editor, or read types that have no helper
     * here, such as getLong and getInt.
     */
    val preferences: SharedPreferences

    init {
        preferences = context.getSharedPreferences(appState, Context.MODE_PRIVATE)
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun putString(key: String, value: String?) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun putLong(key: String, value: Long) {
        val editor = preferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return preferences.getBoolean(key, defValue)
    }

    fun getString(key: String): String? {
        // Returns null when the key was never written or was removed.
        return preferences.getString(key, null)
    }
}
