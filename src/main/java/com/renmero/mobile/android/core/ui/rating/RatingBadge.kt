/*
 * Shows a rating bar followed by text inside a BadgeContainer of the given variant. The whole
 * badge exposes a single accessibility description taken from the state. The text color is read
 * from the same variant, so it follows the container's styling.
 */
package com.renmero.mobile.android.core.ui.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.badge.BadgeContainer
import com.renmero.mobile.android.core.ui.salt.legacy.badge.BadgeVariant
import com.renmero.mobile.android.core.ui.utils.toSpDimension

/**
 * The caller's modifier goes to the container only, while the inner Row and its children get fresh
 * modifiers.
 */
@Composable
fun RatingBadge(
    modifier: Modifier = Modifier,
    state: RatingBadgeState,
    variant: BadgeVariant = BadgeVariant.Secondary.instance,
) {
    BadgeContainer(
        modifier
            .clearAndSetSemantics {
                contentDescription = state.contentDescription
            },
        variant,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = Spacing.spacing3(), vertical = Spacing.spacing2()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RatingBar(
                modifier = Modifier.align(Alignment.CenterVertically),
                rating = state.rating,
            )
            // The color comes from the variant's contentColor resource. The font size and line
            // height come from dimension resources converted to sp, and font padding is kept.
            Text(
                text = state.text,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = colorResource(variant.contentColor),
                style =
                    TextStyle(
                        fontSize = R.dimen.baseTextSize14.toSpDimension(),
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily.SansSerif,
                        lineHeight = R.dimen.baseTextSize20.toSpDimension(),
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                    ),
            )
        }
    }
}
