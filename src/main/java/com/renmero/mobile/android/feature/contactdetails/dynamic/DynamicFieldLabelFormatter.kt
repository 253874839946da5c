/*
 * Builds the display label for a dynamic form field from an optional label and an optional
 * description. The label is bolded through HTML.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic

import android.content.Context
import androidx.core.text.HtmlCompat
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.compatibility.HtmlUtils
import com.renmero.mobile.android.feature.contactdetails.R

@OpenForTesting
internal class DynamicFieldLabelFormatter(private val context: Context) {

    fun formatLabel(label: String?, description: String?): CharSequence? = when {
        // When both are present, the string resource merges the bold label with the description,
        // and the result keeps its styled spans.
        !label.isNullOrEmpty() && !description.isNullOrEmpty() -> HtmlCompat.fromHtml(
            context.getString(R.string.contact_details_editing_field_label, HtmlUtils.wrapInBold(label), description),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // toString() discards the spans from the HTML parse, so a label on its own comes back as
        // plain text.
        !label.isNullOrEmpty() -> HtmlCompat.fromHtml(HtmlUtils.wrapInBold(label), HtmlCompat.FROM_HTML_MODE_LEGACY)
            .toString()
        // Reached only when the label is null or empty. A missing description then gives null;
        // otherwise the description is returned unformatted.
        description.isNullOrEmpty() -> null
        else -> description
    }
}
