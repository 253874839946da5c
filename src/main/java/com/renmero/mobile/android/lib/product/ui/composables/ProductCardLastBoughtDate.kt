/*
 * Renders the last-bought date as one line of text inside a secondary-variant badge, with padding
 * around the text and an ellipsis when the text is too long. The caller's modifier is applied to
 * the badge container, and its semantics are replaced by the date string, so a screen reader
 * announces the date once, as a single element.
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
import com.renmero.mobile.android.lib.product.R

@Composable
internal fun ProductCardLastBoughtDate(
    modifier: Modifier,
    lastBoughtDate: String,
) {
    val variant = BadgeVariant.Secondary.instance
    // Clearing the descendants' semantics stops the inner Text from being announced as a second
    // node; the spoken description is the same string that is displayed.
    val accessibilityModifier = modifier.clearAndSetSemantics { contentDescription = lastBoughtDate }
    BadgeContainer(
        modifier = accessibilityModifier,
        badgeVariant = variant,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing3, vertical = Spacing.spacing2),
        ) {
            // The test tag lets UI tests find this text, and maxLines of 1 with Ellipsis keeps the
            // badge one row high however long the date string is.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testTag("product_card_last_bought_date"),
                color = colorResource(id = R.color.salt_on_background_low),
                text = lastBoughtDate,
                style = SaltTypography.label,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
