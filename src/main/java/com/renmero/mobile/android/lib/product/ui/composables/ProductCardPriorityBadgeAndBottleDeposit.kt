/*
 * Draws a one-line text label inside a BadgeContainer, which uses the secondary badge variant
 * unless another is passed. The container replaces the semantics of everything inside it with the
 * given contentDescription, so screen readers hear that string and not the visible text. Inside, a
 * padded and test-tagged Row holds the label, which is vertically centred and cut off with an
 * ellipsis.
 */
package com.renmero.mobile.android.lib.product.ui.composables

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
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun ProductCardPriorityBadgeAndBottleDeposit(
    modifier: Modifier = Modifier,
    text: String,
    contentDescription: String,
    variant: BadgeVariant = BadgeVariant.Secondary.instance,
) {
    // clearAndSetSemantics drops the inner Text's own semantics, so the label is never read twice
    // and only contentDescription is exposed.
    BadgeContainer(
        modifier = modifier.clearAndSetSemantics { this.contentDescription = contentDescription },
        badgeVariant = variant,
        content = {
            Row(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing3, vertical = Spacing.spacing2)
                    .testTag("product_card_priority_badge"),
            ) {
                // With maxLines = 1 and Ellipsis, a long label is shortened on one line instead of
                // wrapping, so the badge keeps a single-line height.
                Text(
                    text = text,
                    style = SaltTypography.label,
                    color = colorResource(id = R.color.badge_dark_text),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
            }
        },
    )
}
