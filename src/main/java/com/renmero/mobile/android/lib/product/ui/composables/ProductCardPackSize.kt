/*
 * Renders a product pack size as a single line of subtitle-coloured text, padded by spacing1. The
 * line ends in an ellipsis when the text is too long to fit. The caller supplies the modifier and
 * test tag, and the text style comes from the optional configs.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.product.domain.model.PackSizeUIConfigs
import com.renmero.mobile.android.lib.product.ui.composables.helpers.getTitleTextStyle

@Composable
fun ProductCardPackSize(modifier: Modifier, packSizeText: String, configs: PackSizeUIConfigs?, testTag: String = "") {
    val colorPackSize = colorResource(id = R.color.product_card_subtitle)
    // When configs is null, a null font size is passed on to getTitleTextStyle, and the style it
    // returns is used either way.
    val textStyle = configs?.fontSize.getTitleTextStyle()
    Text(
        text = packSizeText,
        modifier = modifier
            .padding(Spacing.spacing1)
            .semantics(mergeDescendants = false) {
                contentDescription = packSizeText
            }
            .testTag(testTag),
        color = colorPackSize,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle
    )
}
