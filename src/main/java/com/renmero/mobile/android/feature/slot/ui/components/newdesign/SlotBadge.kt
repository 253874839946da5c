/*
 * Draws small round slot badges and a row that lays them out. BadgeRow walks its BadgeData list in
 * order and hands each type to BadgeForType, which picks one of the private badge composables.
 * Each of those calls BaseBadge with a fixed background colour and drawable. The row adds a text
 * label only for a lone badge that carries text, and otherwise spaces several badges apart.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.SaltColors
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * Edge length of every badge icon; with spacing3 padding on each side, each badge circle measures
 * this plus twice spacing3 across.
 */
val BadgeIconSize: Dp = 16.dp

@Composable
internal fun BadgeForType(type: BadgeType) {
    // Only the type picks the badge's colour and icon; this BadgeType's other values (saver, eco,
    // extended, booked) have no badge here and show none.
    when (type) {
        BadgeType.CHEAPEST -> CheapestBadge()
        BadgeType.DISCOUNT -> DiscountBadge()
        BadgeType.PROMO -> PromoBadge()
        BadgeType.EXPIRING -> ExpiringBadge()
        BadgeType.NEW -> NewBadge()
        else -> Unit
    }
}

/**
 * Shared shape of all five badges: a filled circle of the given colour with one centred icon. The
 * modifier goes on the outer Surface, and every caller here passes a bare Modifier.
 */
@Composable
private fun BaseBadge(modifier: Modifier, color: Color, @DrawableRes resourceId: Int) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = color,
    ) {
        Box(
            modifier = Modifier.padding(horizontal = Spacing.spacing3, vertical = Spacing.spacing3),
            contentAlignment = Alignment.Center,
        ) {
            // Tint Unspecified draws the drawable in its own colours rather than tinting it with
            // the content colour, and the null content description leaves the icon unannounced to
            // accessibility services.
            Icon(
                painter = painterResource(id = resourceId),
                contentDescription = null,
                modifier = Modifier.size(BadgeIconSize),
                tint = Color.Unspecified,
            )
        }
    }
}

@Composable
private fun NewBadge() {
    SaltTheme.colors
    BaseBadge(
        modifier = Modifier,
        color = SaltColors.saltColor11,
        resourceId = R.drawable.ic_new_s,
    )
}

@Composable
private fun CheapestBadge() {
    SaltTheme.colors
    BaseBadge(
        modifier = Modifier,
        color = SaltColors.saltColor07,
        resourceId = R.drawable.ic_line_s,
    )
}

@Composable
private fun PromoBadge() {
    SaltTheme.colors
    BaseBadge(
        modifier = Modifier,
        color = SaltColors.saltColor11,
        resourceId = R.drawable.ic_saya_obniza_s,
    )
}

@Composable
private fun ExpiringBadge() {
    SaltTheme.colors
    // Unlike the other badges, this background comes from an Android colour resource rather than
    // SaltColors.
    val backgroundColor: Color = colorResource(id = R.color.green_background)
    BaseBadge(
        modifier = Modifier,
        color = backgroundColor,
        resourceId = R.drawable.ic_mobile_s,
    )
}

@Composable
private fun DiscountBadge() {
    SaltTheme.colors
    BaseBadge(
        modifier = Modifier,
        color = SaltColors.saltColor05,
        resourceId = R.drawable.ic_discount_s,
    )
}

@Composable
fun BadgeRow(badges: List<BadgeData>, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        badges.forEach { badge ->
            BadgeForType(badge.type)
            // The label shows only when the list holds exactly one badge and its text is non-null.
            // A lone badge without text gets no spacer, and text on badges in a longer list is
            // ignored.
            if (badges.size == 1 && badge.text != null) {
                // A true boldLabel picks the overline style, and false picks subtitle.
                val textStyle = if (badge.boldLabel) {
                    SaltTypography.overline
                } else {
                    SaltTypography.subtitle
                }
                Spacer(modifier = Modifier.size(Spacing.spacing5))
                SaltTheme.colors
                Text(text = badge.text, color = SaltColors.saltColor01, style = textStyle)
            } else if (badges.size > 1) {
                // This spacer follows every badge, the last one included, so a row of three badges
                // ends with a trailing spacing3 gap; an empty list yields an empty Row.
                Spacer(modifier = Modifier.size(Spacing.spacing3))
            }
        }
    }
}
