/*
 * Builds eight SaltBadgeView instances through AndroidView, each given the text "Badge" and one
 * variant, so the view-based styling of Primary, Secondary, Action, their Light forms and
 * Promotion can be checked. setDrawable is never called in this file. Each factory runs when its
 * AndroidView first enters composition and returns the configured view, which Compose then
 * measures and places in the column.
 */
package com.renmero.mobile.android.core.ui.salt.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
private fun variantsSample() {
    // Eight views with spacedBy(8dp) give seven 8dp gaps, 56dp of spacing in all.
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The factory lambda receives the hosting Context, which the view constructor needs; text
        // and variant are set in apply before the view is returned, so it is already configured
        // when first measured.
        AndroidView(
            factory = { context ->
                SaltBadgeView(context)
                    .apply {
                        text = "Badge"
                        variant = BadgeVariant.Primary
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltBadgeView(context)
                    .apply {
                        text = "Badge"
                        variant = BadgeVariant.PrimaryLight
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltBadgeView(context)
                    .apply {
                        text = "Badge"
                        variant = BadgeVariant.Secondary
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltBadgeView(context)
                    .apply {
                        text = "Badge"
                        variant = BadgeVariant.SecondaryLight
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltBadgeView(context)
                    .apply {
                        text = "Badge"
                        variant = BadgeVariant.Action
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltBadgeView(context)
                    .apply {
                        text = "Badge"
                        variant = BadgeVariant.ActionLight
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltBadgeView(context)
                    .apply {
                        text = "Badge"
                        variant = BadgeVariant.Promotion
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltBadgeView(context)
                    .apply {
                        text = "Badge"
                        variant = BadgeVariant.PrimaryLight
                    }
            },
        )
    }
}
