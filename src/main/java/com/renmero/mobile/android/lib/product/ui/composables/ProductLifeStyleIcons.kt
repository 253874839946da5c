/*
 * Draws one row of lifestyle icons, showing only as many as fit across the row. The row reports
 * its measured width into remembered state. That state change recomposes the function, and the
 * icon count is recomputed from the width, the icon size and the gap. The first composition uses
 * the card icon width as a starting guess. Icons that do not fit are dropped rather than wrapped.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.product.domain.model.LifeStyleIcon
import kotlin.math.floor

@Composable
fun ProductLifeStyleIcons(lifeStyleIcons: List<LifeStyleIcon>) {
    // With an empty list nothing is composed, so no fixed-height row takes up space.
    if (lifeStyleIcons.isNotEmpty()) {
        // One value serves as the row's side padding, the gap between icons and the gap term in
        // the count formula.
        val lifeStyleIconPadding = Spacing.spacing2

        val iconWidth = dimensionResource(id = R.dimen.product_card_icon_width)
        // Holds the width used for the count. Because mutableStateOf compares values, setting the
        // same width again after a later layout does not trigger another recomposition.
        val (rowWidth, setRowWidth) = remember { mutableStateOf(iconWidth) }

        // Each icon takes one icon size plus one gap, except the last, which has no trailing gap.
        // For example, a 100dp row, 8dp padding and 16dp icons gives floor((100 + 8) / 24) = 4.
        // coerceAtLeast(0) stops take() from throwing on a negative count.
        val density = LocalDensity.current
        // Number of icons that fit into the measured row width
        val count =
            floor((rowWidth + lifeStyleIconPadding) / (lifeStyleIconPadding + dimensionResource(R.dimen.product_card_lifestyle_icon_size))).toInt()
                .coerceAtLeast(0)

        // onGloballyPositioned comes after padding in the chain, so the width it reports excludes
        // the side padding, which is the space the icons actually share. Remembering the callback
        // per density keeps the same lambda across recompositions.
        Row(
            modifier =
                Modifier
                    .testTag(tag = "product_card_lifestyle_icons")
                    .fillMaxWidth()
                    .height(
                        dimensionResource(
                            id = R.dimen.product_card_lifestyle_icon_height,
                        ),
                    ).padding(horizontal = lifeStyleIconPadding)
                    .onGloballyPositioned(
                        remember(density) {
                            { coordinates: LayoutCoordinates ->
                                setRowWidth(with(density) { coordinates.size.width.toDp() })
                            }
                        },
                    ),
            horizontalArrangement = Arrangement.spacedBy(lifeStyleIconPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // take returns the whole list when count is larger than its size. Unspecified tint
            // keeps each icon's own colours, and the label becomes its content description.
            lifeStyleIcons.take(count).map { iconResId ->
                Icon(
                    painter = painterResource(id = iconResId.iconResId),
                    contentDescription = iconResId.label,
                    tint = Color.Unspecified,
                    modifier = Modifier.size(dimensionResource(R.dimen.product_card_lifestyle_icon_size)),
                )
            }
        }
    }
}
