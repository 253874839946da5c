/*
 * Builds display labels for dynamic form fields from an optional title, description and
 * placeholder, styling the title through CollectionUtils and joining the parts with string
 * resources. formatFieldTitle first calls formatTitleDescription and adds the placeholder only
 * when that call returned a label.
 */
package app.dynamicform

import android.content.Context
import app.network.CollectionUtils
import com.morrisons.atm.mobile.android.R

class DynamicFieldLabelFormatter(private val context: Context) {

    fun formatFieldTitle(title: String?, description: String?, placeholder: String?): CharSequence? {
        val formattedTitleDescription = formatTitleDescription(title, description)

        // A placeholder alone never makes a label: with no title and no description the result is
        // null.
        if (formattedTitleDescription.isNullOrEmpty()) {
            return null
        }

        return if (!placeholder.isNullOrEmpty()) {
            context.getString(R.string.dynamic_field_title_and_placeholder, formattedTitleDescription, placeholder)
        } else formattedTitleDescription
    }

    fun formatTitleDescription(title: String?, description: String?): CharSequence? {
        when {
            title.isNullOrEmpty().not() && description.isNullOrEmpty().not() -> {
                return CollectionUtils.toStyledText(context.getString(
                        R.string.dynamic_field_title_with_description,
                        CollectionUtils.styleTitle(title),
                        description))
            }

            title.isNullOrEmpty().not() -> {
                return CollectionUtils.toStyledText(CollectionUtils.styleTitle(title))
            }

            // A description without a title comes back as plain text with no styling applied.
            description.isNullOrEmpty().not() -> {
                return description
            }

            else -> {
                return null
            }
        }
    }
}
