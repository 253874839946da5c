/*
 * Extension helpers for Android contexts: one copies text to the clipboard and confirms with a
 * short toast, the other reads a theme dimension attribute and turns non-positive results into
 * null.
 */
package com.renmero.mobile.android.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity

import com.renmero.mobile.android.core.R.string
import com.renmero.mobile.android.core.R.styleable

fun FragmentActivity.copyToClipboard(label: String, text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

    val clip = ClipData.newPlainText(label, text)

    // If the clipboard service is unavailable, nothing is copied and no toast is shown.
    if (clipboard != null) {
        clipboard.setPrimaryClip(clip)
        val message = getString(string.message_copied_to_clipboard)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

fun Context.getThemeDimensionOrNull(@StyleRes attr: Int): Int? {
    val styledAttrs = obtainStyledAttributes(attr, styleable.ThemeDimension)
    val index = 0
    val value = styledAttrs.getDimensionPixelSize(index, 0)
    styledAttrs.recycle()

    // Zero, negative or unset sizes (read as the default 0) all become null.
    return if (value > 0) value else null
}
