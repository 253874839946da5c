package app.network

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.renmero.mobile.android.core.util.compatibility.HtmlUtils

/**
 * The text wrapped in bold markup, for strings that are later read as HTML.
 */
fun String.bold(): String = HtmlUtils.wrapInBold(this)

/**
 * The HTML text as styled text.
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
