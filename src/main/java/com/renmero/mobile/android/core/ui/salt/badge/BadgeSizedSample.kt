/*
 * Renders three Badge composables that share the same chevron icon and have growing text lengths,
 * inside a fixed-width column. This shows how a badge lays out its icon next to short, wrapping
 * and overflowing text at one width.
 */
package com.renmero.mobile.android.core.ui.salt.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.R

@Composable
private fun sizedSample() {
    // Width is applied before padding, so the 220dp includes the padding and the badges get 220 -
    // 2 × 8 = 204dp.
    Column(
        modifier = Modifier
            .width(220.dp)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Badge(
            text = "Badge with short text.",
            badgeVariant = BadgeVariant.PrimaryLight,
            icon = R.drawable.ic_24_chevron_up,
        )
        Badge(
            text = "Badge with long text, wrap the content.",
            badgeVariant = BadgeVariant.PrimaryLight,
            icon = R.drawable.ic_24_chevron_up,
        )
        Badge(
            text = "Badge, the max number of lines is 2. Remaining content overflows.",
            badgeVariant = BadgeVariant.Primary,
            icon = R.drawable.ic_24_chevron_up,
        )
    }
}
