/*
 * Lists eight Badge composables that all use the label "Badge" and differ only in badgeVariant.
 * The rows cover Primary, Secondary, Action, their Light forms and Promotion, so their styling can
 * be compared row by row.
 */
package com.renmero.mobile.android.core.ui.salt.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun variantsSample() {
    // No width is set, so the column is as wide as its widest badge within what the parent allows;
    // eight rows with spacedBy(8dp) give seven gaps, 56dp of spacing.
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Badge(
            text = "Badge",
            badgeVariant = BadgeVariant.Primary,
        )
        Badge(
            text = "Badge",
            badgeVariant = BadgeVariant.PrimaryLight,
        )
        Badge(
            text = "Badge",
            badgeVariant = BadgeVariant.Secondary,
        )
        Badge(
            text = "Badge",
            badgeVariant = BadgeVariant.SecondaryLight,
        )
        Badge(
            text = "Badge",
            badgeVariant = BadgeVariant.Action,
        )
        Badge(
            text = "Badge",
            badgeVariant = BadgeVariant.ActionLight,
        )
        Badge(
            text = "Badge",
            badgeVariant = BadgeVariant.Promotion,
        )
        Badge(
            text = "Badge",
            badgeVariant = BadgeVariant.PrimaryLight,
        )
    }
}
