/*
 * Wraps slot content in a bordered, rounded card that reports taps along with the slot it shows.
 * Selection state alone switches both the border colour and the background colour. The caller's
 * alpha fades the card, and an optional aspect ratio fixes its shape.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.ui.SaltColors
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model.SlotItemUI
import com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model.SlotState

@Composable
fun SlotBox(
    slot: SlotItemUI,
    onClick: (slot: SlotItemUI) -> Unit,
    alpha: Float = 1.0F,
    aspectRatio: Float? = null,
    content: @Composable () -> Unit,
) {
    val isSelected = slot.slotState == SlotState.SELECTED

    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.corners_m))
    val borderWidth = dimensionResource(id = R.dimen.size_60)
    val borderColor: Color = if (isSelected) {
        SaltTheme.colors
        colorResource(id = R.color.salt_color_16)
    } else {
        SaltTheme.colors
        colorResource(id = R.color.salt_color_03)
    }
    val border = BorderStroke(borderWidth, borderColor)

    // Padding comes before clickable, so the spacing3 margin around the card is not part of the
    // tap area.
    val baseModifier = Modifier
        .padding(horizontal = Spacing.spacing3, vertical = Spacing.spacing3)
        .clickable { onClick(slot) }
        .alpha(alpha)

    // With a ratio, the area inside the padding is held to width divided by height equal to it;
    // for example, 2f on a 100dp-wide space gives a 50dp-tall card. Without one, the card sizes to
    // its content and the incoming constraints.
    val modifier = if (aspectRatio != null) {
        baseModifier.aspectRatio(aspectRatio)
    } else {
        baseModifier
    }

    // Unselected slots use SaltColors.saltColor02, while a selected slot switches to a colour
    // resource, decided by the same SlotState.SELECTED check as the border.
    val backgroundColor =
        if (isSelected) {
            SaltTheme.colors
            colorResource(id = R.color.slot_selected_background)
        } else {
            SaltTheme.colors
            SaltColors.saltColor02
        }

    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor,
        border = border,
        content = content,
    )
}
