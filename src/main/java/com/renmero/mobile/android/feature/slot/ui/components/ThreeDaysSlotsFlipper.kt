package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.feature.slot.R

private val slotSpacing = 10.dp

private val secondaryLightButtonType: SaltButtonType.SecondaryLight = SaltButtonType.SecondaryLight

/**
 * Both flags default to true, so a caller that passes neither gets the outer buttons disabled, and
 * the callbacks default to no-ops. The flags use the disabled sense, as the buttons take them.
 */
@Composable
public fun ThreeDaysSlotsFlipper(
    modifier: Modifier = Modifier,
    isFirstDisabled: Boolean = true,
    isLastDisabled: Boolean = true,
    onMiddleClick: () -> Unit = {},
    onLastClick: () -> Unit = {},
    onFirstClick: () -> Unit = {}
) {
    // Each button takes weight 1f, so after the two 10 dp gaps they split the remaining width
    // evenly. For example, a 320 dp row gives (320 − 20) / 3 = 100 dp per button.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(slotSpacing)
    ) {
        SaltButton(
            text = stringResource(R.string.slot_previous),
            type = secondaryLightButtonType,
            isDisabled = isFirstDisabled,
            onClick = onFirstClick,
            iconRes = R.drawable.left_arrow,
            modifier = Modifier.weight(1f)
        )

        // No isDisabled is passed here, so neither flag affects the middle button.
        SaltButton(
            text = stringResource(R.string.slot_today),
            type = secondaryLightButtonType,
            onClick = onMiddleClick,
            iconRes = R.drawable.ic_today,
            modifier = Modifier.weight(1f)
        )

        SaltButton(
            text = stringResource(R.string.slot_next),
            type = secondaryLightButtonType,
            isDisabled = isLastDisabled,
            onClick = onLastClick,
            iconRes = R.drawable.right_arrow,
            modifier = Modifier.weight(1f)
        )
    }
}
