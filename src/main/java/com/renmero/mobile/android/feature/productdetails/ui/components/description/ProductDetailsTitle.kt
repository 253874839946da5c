/*
 * Shows a product title in display typography, cut to three lines with an ellipsis, and gives
 * screen readers a separate description. The description is the full title, followed by a sentence
 * saying an image is available unless omitSuffix is true.
 */
package com.renmero.mobile.android.feature.productdetails.ui.components.description

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.productdetails.R

@Composable
fun ProductDetailsTitle(
    title: String,
    omitSuffix: Boolean,
    modifier: Modifier = Modifier,
) {
    val contentDescription = buildString {
        append(title)
        // With the title "Milk" and omitSuffix false, the description is "Milk. " plus the
        // image-available string; with omitSuffix true it is just "Milk".
        if (!omitSuffix) {
            append(". ")
            append(stringResource(id = R.string.product_details_image_available_desc))
        }
    }
    Text(
        text = title,
        style = SaltTypography.display,
        modifier = modifier.semantics {
            // This replaces what accessibility services announce, so the spoken title is not
            // limited by the three-line ellipsis.
            this.contentDescription = contentDescription
        },
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
    )
}
