/*
 * Shows three Badge composables without icons, with text growing from a short line to one that
 * must wrap, inside a 200dp-wide column. This compares how text wraps under PrimaryLight and
 * Primary.
 */
package com.renmero.mobile.android.core.ui.salt.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun textSample() {
    // Width comes before padding in the chain, so the badges get 200 - 2 × 8 = 184dp of width.
    Column(
        modifier = Modifier
            .width(200.dp)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Badge(
            text = "Badge with short text.",
            badgeVariant = BadgeVariant.PrimaryLight,
        )
        Badge(
            text = "Badge with long text, wrap the content.",
            badgeVariant = BadgeVariant.PrimaryLight,
        )
        Badge(
            text = "Badge, the max number of lines is 2. Remaining content overflows.",
            badgeVariant = BadgeVariant.Primary,
        )
    }
}
