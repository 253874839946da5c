package com.renmero.mobile.android.core.ui.salt.legacy.badge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.TextWithAdjustableWidth
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * Composable that provides a [Badge] with specified style variants.
 *
 * @param text text to be rendered in [Badge] content
 * @param modifier [Modifier] instance
 * @param badgeVariant [BadgeVariant] style variant
 * @param textStyle [TextStyle] defining custom text appearance in [Badge] content
 * @param textAlign text [TextAlign] alignment within [Badge] content
 * @param cornerRadius custom corner radius value for the [Badge]
 * @param maxLines max value of lines rendered in [Badge] content
 */
@Composable
fun Badge(
    text: String,
    badgeVariant: BadgeVariant,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    textAlign: TextAlign = TextAlign.Left,
    cornerRadius: Dp = dimensionResource(id = R.dimen.default_badge_corner_radius),
    maxLines: Int? = null,
) {
    // A null maxLines means two lines. Text past that limit ends in an ellipsis instead of making
    // the badge taller.
    val resolvedMaxLines = maxLines ?: 2
    // A null style falls back to SaltTypography.label, so leaving it out and passing null give the
    // same look.
    val resolvedTextStyle = textStyle ?: SaltTypography.label
    BadgeContainer(
        modifier = modifier,
        badgeVariant = badgeVariant,
        cornerRadius = cornerRadius,
    ) {
        // The padding sits on the text inside the container, so the background and border wrap
        // around it instead of leaving a gap outside the surface.
        TextWithAdjustableWidth(
            text = text,
            textStyle = resolvedTextStyle,
            color = colorResource(id = badgeVariant.contentColor),
            maxLines = resolvedMaxLines,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.default_badge_horizontal_padding),
                vertical = dimensionResource(id = R.dimen.default_badge_vertical_padding),
            ),
        )
    }
}

/**
 * Base [Badge] composable that only provides base styling, such as corner radius and borders.
 */
@Composable
fun BadgeContainer(
    modifier: Modifier,
    badgeVariant: BadgeVariant,
    cornerRadius: Dp = dimensionResource(id = R.dimen.default_badge_corner_radius),
    content: @Composable () -> Unit,
) {
    // Border width comes from a dimension resource, unlike RoundBadge, which fixes it at 1.dp. The
    // shape also draws the border around the rounded corners.
    Surface(
        modifier = modifier,
        color = colorResource(id = badgeVariant.containerColor),
        border = BorderStroke(
            width = dimensionResource(id = R.dimen.badge_default_border_width),
            color = colorResource(id = badgeVariant.borderColor),
        ),
        shape = RoundedCornerShape(cornerRadius),
        content = content,
    )
}

/**
 * Circular badge showing centered [text] inside a bordered surface.
 */
@Composable
fun RoundBadge(
    text: String,
    modifier: Modifier,
    badgeVariant: BadgeVariant,
    textStyle: TextStyle,
) {
    // The minimum width keeps one-character badges from collapsing narrower than 23.dp. Height
    // gets no minimum, so it comes from the text plus padding. CircleShape uses fully rounded
    // corners, so wider text gives rounded ends, not a circle.
    Surface(
        modifier = modifier
            .defaultMinSize(minWidth = 23.dp)
            .clip(CircleShape),
        color = colorResource(id = badgeVariant.containerColor),
        border = BorderStroke(
            width = 1.dp,
            color = colorResource(id = badgeVariant.borderColor),
        ),
        shape = CircleShape,
    ) {
        // With no maxLines or overflow set, long text grows the badge instead of being cut off.
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 4.dp),
            color = colorResource(id = badgeVariant.contentColor),
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}
