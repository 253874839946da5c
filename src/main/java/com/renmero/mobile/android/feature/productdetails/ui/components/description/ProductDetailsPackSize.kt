/*
 * Builds a one-line caption from a pack size and an average price as an annotated string, and
 * renders it ellipsized. Each part appears only when its text is non-blank, and only the
 * average-price part takes the given color.
 */
package com.renmero.mobile.android.feature.productdetails.ui.components.description

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.productdetails.R

@Composable
internal fun PackSizeText(
    color: Color,
) {
    val productSize = "200g"
    val catchWeightPriceFormatted = "1.99"

    // Nothing is emitted when both parts are blank, so no empty Text takes up space.
    if (productSize.isBlank() && catchWeightPriceFormatted.isBlank()) return

    val packSizeAnnotatedString = buildAnnotatedString {
        if (productSize.isNotBlank()) {
            append(stringResource(id = R.string.productDetails_PackSizeLabel, productSize))
        }

        if (catchWeightPriceFormatted.isNotBlank()) {
            // The separating space is added only when a pack size comes before the price, so a
            // price shown alone has no leading space.
            if (productSize.isNotBlank()) {
                append(" ")
            }
            // This style stays active to the end of the builder, which here covers only the
            // average-price text.
            pushStyle(SpanStyle(color = color))
            append(
                stringResource(
                    id = R.string.productDetails_AveragePriceValue,
                    catchWeightPriceFormatted,
                ),
            )
        }
    }

    Text(
        modifier = Modifier.semantics { testTag = "product_details_average_price" },
        text = packSizeAnnotatedString,
        style = SaltTypography.subtitle,
        maxLines = 1,
        softWrap = false,
        overflow = TextOverflow.Ellipsis,
    )
}
