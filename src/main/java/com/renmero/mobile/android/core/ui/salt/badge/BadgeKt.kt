/*
 * Draws two Compose badges: a rounded label badge with an optional leading icon, and a circular
 * counter badge. Both read their fill from the variant's colour resource and derive the content
 * colour with rememberContrastColor, so the text and icon follow the background. The counter shows
 * the count's magnitude and replaces values above a resource-defined limit with a formatted limit
 * string. It keeps the exact number as the accessibility description.
 */
package com.renmero.mobile.android.core.ui.salt.badge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.TextWithAdjustableWidth
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.ui.utils.rememberContrastColor
import kotlin.math.abs

@Composable
fun Badge(
    text: String,
    badgeVariant: BadgeVariant,
    modifier: Modifier = Modifier,
    icon: Int? = null,
) {
    val backgroundColor = colorResource(badgeVariant.backgroundColor)
    val contentColor = rememberContrastColor(backgroundColor = backgroundColor)
    // Surface supplies the rounded shape, fill, border and default content colour; the border
    // colour comes from the variant's separate stroke resource.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.radius_giant)),
        color = backgroundColor,
        contentColor = contentColor,
        border = BorderStroke(
            width = dimensionResource(R.dimen.badge_border_width),
            color = colorResource(badgeVariant.strokeColor),
        ),
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.spacing_trivial),
                vertical = dimensionResource(R.dimen.spacing_tiny),
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and its trailing spacer are added only when an icon resource id is given,
            // and that id is loaded as a vector resource. A null contentDescription leaves the
            // icon out of the accessibility tree, so only the text is announced.
            if (icon != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.icon_base_size)),
                    tint = contentColor,
                )
                Spacer(Modifier.size(dimensionResource(R.dimen.spacing_trivial)))
            }
            // The line cap from max_lines_default and ellipsis overflow are passed to
            // TextWithAdjustableWidth, and the contrast colour is passed explicitly rather than
            // taken from the Surface.
            TextWithAdjustableWidth(
                text = text,
                textStyle = SaltTypography.label,
                color = contentColor,
                maxLines = integerResource(R.integer.max_lines_default),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
fun QuantityBadge(
    count: Int,
    badgeVariant: QuantityBadgeVariant,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = colorResource(badgeVariant.backgroundColor)
    val contentColor = rememberContrastColor(backgroundColor = backgroundColor)
    // widthIn and heightIn set only minimums, so short text gives a circle of
    // icon_quantity_badge_size. Longer text can widen it, and CircleShape then rounds the ends
    // into a pill.
    Surface(
        modifier = modifier.widthIn(min = dimensionResource(R.dimen.icon_quantity_badge_size)).heightIn(min = dimensionResource(R.dimen.icon_quantity_badge_size)),
        shape = CircleShape,
        color = backgroundColor,
        contentColor = contentColor,
    ) {
        Box(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.spacing_trivial),
                vertical = dimensionResource(R.dimen.spacing_tiny),
            ),
            contentAlignment = Alignment.Center,
        ) {
            val maxLimit = integerResource(R.integer.counter_badge_limit)
            // Negative counts are shown by magnitude, so -3 displays as 3.
            val value = abs(count)
            // Keyed on value, so the string is rebuilt only when the magnitude changes.
            val valueText = remember(value) { value.toString() }
            // The comparison is strict. If the limit resource were 99, a count of 150 would show
            // the counter_badge_limit string formatted with 99, while 99 or 42 would show the
            // plain number.
            val quantityText = if (value > maxLimit) {
                stringResource(id = R.string.counter_badge_limit, maxLimit)
            } else {
                valueText
            }

            // contentDescription always holds the exact magnitude, so screen readers announce 150
            // even when the capped text is on screen.
            Text(
                text = quantityText,
                modifier = Modifier.semantics { contentDescription = valueText },
                color = contentColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = SaltTypography.caption,
            )
        }

    }
}
