/*
 * Renders one express slot as a rounded, bordered card that shows an "Express" badge, the slot's
 * hours and its price in a single row. Tapping anywhere on the card hands the same slot object
 * back through onClick, so the caller decides what selection means. ExpressBadge is a small
 * wrapper used here so the badge style and label stay fixed, while the caller still controls its
 * spacing.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.badge.Badge
import com.renmero.mobile.android.core.ui.salt.badge.BadgeVariant
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model.SlotItemUI

/**
 * The label and variant are fixed, so every call looks the same and only the caller's modifier
 * changes spacing.
 */
@Composable
fun ExpressBadge(modifier: Modifier) {
    Badge(
        text = "Express",
        badgeVariant = BadgeVariant.SecondaryLight.instance,
        modifier = modifier,
    )
}

@Composable
fun ExpressSlotCard(slot: SlotItemUI, onClick: (SlotItemUI) -> Unit) {
    val contentPadding = Spacing.spacing5
    // Corner radius and stroke width come from dimension resources, so they follow the resource
    // values rather than hard-coded sizes.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.round_corner_m))
    val cardStroke = dimensionResource(R.dimen.stroke)
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // Padding comes before clickable, so the outer margin sits outside the tap area and only
        // the card itself responds.
        Card(
            modifier = Modifier
                .padding(Spacing.spacing4, Spacing.spacing3)
                .clickable { onClick(slot) },
            shape = shape,
            backgroundColor = SaltTheme.colors.saltColor05,
            border = BorderStroke(cardStroke, SaltTheme.colors.saltColor04),
        ) {
            Box(modifier = Modifier.padding(contentPadding)) {
                // Row with badge and slot details
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Spacing.spacing2),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The end padding keeps a gap between the badge and the hours text, whichever
                    // length the hours have.
                    ExpressBadge(modifier = Modifier.padding(end = Spacing.spacing5))

                    // weight(1f) gives the hours all width left after the badge and price, so the
                    // price stays at the row's end and long hours text gets squeezed first.
                    Text(
                        text = slot.slotHours,
                        modifier = Modifier
                            .padding(vertical = Spacing.spacing2)
                            .weight(1f),
                        style = SaltTypography.bodyLarge,
                    )

                    // The price is measured at its natural width, so it is never shrunk by the
                    // weighted hours text.
                    Text(
                        text = slot.price,
                        style = SaltTypography.bodyLarge,
                    )
                }
            }
        }
    }
}
