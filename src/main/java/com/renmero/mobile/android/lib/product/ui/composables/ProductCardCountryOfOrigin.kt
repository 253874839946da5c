/*
 * Shows a product's country of origin as a single-line secondary badge that can take focus, with
 * an accessibility label supplied separately by the model.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.badge.BadgeContainer
import com.renmero.mobile.android.core.ui.salt.legacy.badge.BadgeVariant
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.ui.composables.helpers.getTitleTextStyle
import com.renmero.mobile.android.lib.product.ui.model.ProductCountryOfOriginUIModel

/**
 * Badge that can take focus and exposes a single accessibility node. clearAndSetSemantics drops
 * the inner Text's semantics, so only the model's contentDescription is announced.
 */
@Composable
internal fun ProductCardCountryOfOrigin(
    modifier: Modifier,
    countryOfOrigin: ProductCountryOfOriginUIModel,
) = BadgeContainer(
    modifier =
        modifier
            .focusable(true)
            .clearAndSetSemantics {
                // The announced label comes from the model's description rather than the visible
                // country text, so the two can differ.
                contentDescription = countryOfOrigin.contentDescription
            },
    badgeVariant = BadgeVariant.Secondary.instance,
) {
    // The horizontal padding is a step wider than the vertical padding, and the test tag sits on
    // this inner row rather than on the badge.
    Row(
        modifier =
            Modifier
                .padding(
                    horizontal = Spacing.spacing3(),
                    vertical = Spacing.spacing2(),
                ).testTag("product_card_country_of_origin"),
        horizontalArrangement = Arrangement.Start,
    ) {
        // Sizing follows the model's size config. One line with an ellipsis means a long country
        // name is cut off instead of wrapping and making the badge taller.
        Text(
            text = countryOfOrigin.country,
            modifier =
                Modifier
                    .align(Alignment.CenterVertically),
            style =
                countryOfOrigin.sizeConfig.getTitleTextStyle(),
            color = colorResource(id = R.color.text_secondary_charcoal),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
