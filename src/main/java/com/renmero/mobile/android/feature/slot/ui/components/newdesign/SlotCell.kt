/*
 * Draws one booking slot cell: SlotCellForState picks a variant from the slot's state, and every
 * variant ends in the private SlotCell. The variants differ only in the click handler, alpha and
 * strikethrough they pass on. SlotCell places the hours above a centred row holding the badges and
 * the price.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model.SlotItemUI
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model.SlotState

@Composable
fun SlotCellClickable(slot: SlotItemUI, onClick: (SlotItemUI) -> Unit) {
    SlotCell(slot, onClick)
}

@Composable
private fun SlotCellOptional(slot: SlotItemUI, onClick: (SlotItemUI) -> Unit) {
    SlotCell(slot, onClick)
}

@Composable
fun SlotCellPlain(slot: SlotItemUI) {
    SlotCell(slot, alpha = 0f)
}

@Composable
fun SlotCellDimmed(slot: SlotItemUI) {
    SlotCell(slot, alpha = .5f, strikethrough = true)
}

@Composable
fun SlotCellForState(slot: SlotItemUI, onClick: (SlotItemUI) -> Unit = {}) {
    // NORMAL and SELECTED forward onClick, while DISABLED and UNAVAILABLE drop it, so their cells
    // get SlotCell's empty handler.
    when (slot.slotState) {
        SlotState.NORMAL -> SlotCellOptional(slot, onClick)
        SlotState.SELECTED -> SlotCellClickable(slot, onClick)
        SlotState.DISABLED -> SlotCellDimmed(slot)
        SlotState.UNAVAILABLE -> SlotCellPlain(slot)
    }
}

@Composable
private fun SlotCell(
    slot: SlotItemUI,
    onClick: (SlotItemUI) -> Unit = {},
    alpha: Float = 1f,
    strikethrough: Boolean = false,
) {
    val isSelected = slot.slotState == SlotState.SELECTED
    // Only the price is struck through; the hours text always keeps the plain subtitle style.
    val priceStyle = if (strikethrough) {
        SaltTypography.subtitle.copy(textDecoration = TextDecoration.LineThrough)
    } else {
        SaltTypography.subtitle
    }
    // The alpha from the variant wrapper goes to SlotBox unchanged, together with a fixed 1.25
    // aspect ratio.
    SlotBox(slot, onClick, alpha = alpha, aspectRatio = 1.25f) {
        Column(
            modifier = Modifier.padding(vertical = Spacing.spacing5),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = slot.slotHours, style = SaltTypography.subtitle)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A selected slot always shows a single bold BOOKED badge and ignores its own
                // slotBadges; otherwise a null or empty list draws no badge row.
                when {
                    isSelected -> BadgeRow(badges = listOf(BadgeData(type = BadgeType.BOOKED, boldLabel = true)))
                    // Elements that are not BadgeData are dropped, so a list holding none of them
                    // still yields an empty BadgeRow.
                    !slot.slotBadges.isNullOrEmpty() -> BadgeRow(badges = slot.slotBadges.filterIsInstance<BadgeData>())
                }
                // The spacer is drawn even when no badge row is, so the price is then shifted by
                // its width.
                Spacer(modifier = Modifier.padding(horizontal = Spacing.spacing3))
                Text(text = slot.price, style = priceStyle)
            }
        }
    }
}
