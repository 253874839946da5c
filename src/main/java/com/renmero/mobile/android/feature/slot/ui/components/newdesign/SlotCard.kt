/*
 * Renders the day heading and the individual cards of a slot list in Compose. SlotCard hands the
 * slot and its click callback to SlotBox and places hours, duration, badges and price in one row
 * inside it. A selected slot shows a fixed "Booked" badge instead of its own badges. Both
 * composables end with a Spacer, so stacked items are separated without the caller adding gaps.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model.SlotItemUI
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model.SlotState

@Composable
internal fun DayText(
    day: String,
) {
    Text(
        modifier = Modifier.padding(horizontal = Spacing.spacing6),
        text = day,
        style = SaltTypography.overline,
    )
    // Trailing gap keeps the first card from sitting directly under the day label.
    Spacer(modifier = Modifier.size(Spacing.spacing5))
}

@Composable
internal fun SlotCard(
    slot: SlotItemUI,
    onClick: (SlotItemUI) -> Unit,
) {
    // Only SELECTED counts as booked; every other state falls through to the slot's own badges.
    val isSelected = slot.slotState == SlotState.SELECTED
    SlotBox(
        slot,
        onClick,
    ) {
        Box(
            modifier = Modifier.padding(Spacing.spacing5),
        ) {
            Row(
                modifier = Modifier.padding(vertical = Spacing.spacing2),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = slot.slotHours,
                    style = SaltTypography.subtitle,
                )
                // Hours and price are unweighted, so the Row measures them first; duration and
                // badges then share the leftover width, and fill = false lets each take less than
                // its share.
                Text(
                    modifier =
                        Modifier
                            .weight(1f, false)
                            .padding(
                                start = Spacing.spacing5,
                                top = Spacing.spacing2,
                                bottom = Spacing.spacing2,
                            ),
                    text = slot.slotDuration,
                    style = SaltTypography.subtitle,
                )
                if (isSelected) {
                    BadgeRow(
                        modifier = Modifier.weight(1f, false),
                        badges =
                        listOf(
                            BadgeData(
                                text = "Booked",
                                type = BadgeType.BOOKED,
                                boldLabel = true,
                            ),
                        ),
                    )
                } else {
                    // Null and empty lists both skip the BadgeRow; filterIsInstance drops any
                    // entry that is not BadgeData.
                    if (!slot.slotBadges.isNullOrEmpty()) {
                        BadgeRow(
                            modifier = Modifier.weight(1f, false),
                            badges = slot.slotBadges.filterIsInstance<BadgeData>(),
                        )
                    }
                }

                Text(
                    text = slot.price,
                    style = SaltTypography.subtitle,
                )
            }
        }
    }
    // Placed outside SlotBox, so the gap sits below the card.
    Spacer(modifier = Modifier.size(Spacing.spacing5))
}
