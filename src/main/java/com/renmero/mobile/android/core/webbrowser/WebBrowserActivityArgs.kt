/*
 * Holds the browser's navigation arguments and converts them to and from a Bundle under the keys
 * "url", "clearCookies", "addressAdded" and "sourcePageViewId". fromBundle requires the first
 * three keys and treats the UUID as optional, so a bundle made by toBundle reads back into an
 * equal object.
 */
package com.renmero.mobile.android.core.webbrowser

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID

data class WebBrowserActivityArgs(
    val url: String,
    val clearCookies: Boolean,
    val addressAdded: Boolean,
    val sourcePageViewId: UUID?
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", url)
        result.putBoolean("clearCookies", clearCookies)
        // UUID implements Serializable but not Parcelable, so the putSerializable branch is the
        // one that runs. A null id is still stored under its key.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("sourcePageViewId", sourcePageViewId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("sourcePageViewId", sourcePageViewId as Serializable?)
        }
        result.putBoolean("addressAdded", addressAdded)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): WebBrowserActivityArgs {
            // Lets the bundle resolve stored values with this app's classes when it unpacks them.
            bundle.setClassLoader(WebBrowserActivityArgs::class.java.classLoader)
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected as well.
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("clearCookies")) {
                throw IllegalArgumentException("Required argument \"clearCookies\" is missing and does not have an android:defaultValue")
            }
            // The key is checked first because getBoolean would otherwise return false for a
            // missing key.
            val clearCookies = bundle.getBoolean("clearCookies")
            val sourcePageViewId: UUID?
            if (bundle.containsKey("sourcePageViewId")) {
                if (!Parcelable::class.java.isAssignableFrom(UUID::class.java) &&
                    !Serializable::class.java.isAssignableFrom(UUID::class.java)
                ) {
                    throw UnsupportedOperationException(
                        UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A missing key and a stored null both give a null id.
                sourcePageViewId = bundle.get("sourcePageViewId") as UUID?
            } else {
                sourcePageViewId = null
            }
            if (!bundle.containsKey("addressAdded")) {
                throw IllegalArgumentException("Required argument \"addressAdded\" is missing and does not have an android:defaultValue")
            }
            val addressAdded = bundle.getBoolean("addressAdded")
            return WebBrowserActivityArgs(url, clearCookies, addressAdded, sourcePageViewId)
        }
    }
}
