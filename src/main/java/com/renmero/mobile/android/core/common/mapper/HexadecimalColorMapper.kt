/*
 * Turns an optional colour string into a colour int, falling back to a colour resource resolved
 * through the Context.
 */
package com.renmero.mobile.android.core.common.mapper

import android.content.Context
import androidx.core.content.ContextCompat
import com.renmero.mobile.android.core.util.ColorUtils

class HexadecimalColorMapper(
    private val context: Context
) {
    fun parseColorOrDefault(defaultColor: Int, colorString: String?): Int {
        // Lazy so the resource lookup runs only when the fallback is needed; NONE skips locking
        // because the lazy never leaves this call.
        val default = lazy(LazyThreadSafetyMode.NONE) {
            ContextCompat.getColor(context, defaultColor)
        }
        return try {
            // A null string and a string that fails to parse both yield the default.
            colorString?.let { ColorUtils.parseColorInt(it) } ?: default.value
        } catch (e: IllegalArgumentException) {
            default.value
        }
    }
}
