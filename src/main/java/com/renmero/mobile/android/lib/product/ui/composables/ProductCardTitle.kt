/*
 * Renders a product card title as one full-width Text whose line count and text style come from
 * the model's optional configs, and keeps it out of accessibility and focus.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import com.renmero.mobile.android.lib.product.ui.composables.helpers.getTitleTextStyle
import com.renmero.mobile.android.lib.product.ui.model.ProductTitleUIModel

@Composable
fun ProductCardTitle(modifier: Modifier = Modifier, titleUIModel: ProductTitleUIModel) {
    // Setting minLines and maxLines to the same value fixes the title height: with numberOfLines 3
    // a short title still takes three lines and a long one ends in an ellipsis, and without
    // configs or a line count both fall back to 2.
    Text(
        text = titleUIModel.title,
        modifier =
            modifier
                .testTag("product_card_title")
                .focusable(false)
                .clearAndSetSemantics {}
                .fillMaxWidth(),
        overflow = TextOverflow.Ellipsis,
        maxLines = titleUIModel.configs?.numberOfLines ?: 2,
        minLines = titleUIModel.configs?.numberOfLines ?: 2,
        style = titleUIModel.configs?.fontSize.getTitleTextStyle(),
    )
}
