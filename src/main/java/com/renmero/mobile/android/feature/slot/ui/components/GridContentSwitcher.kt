/*
 * Shows two equal-width buttons side by side with a spacing5 gap, one for a today-and-tomorrow
 * view and one for a whole-week view. The single selected flag decides which button gets
 * PrimaryLight and which gets SecondaryLight. The caller owns that flag and changes it from the
 * two click callbacks.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.feature.slot.R

@Composable
fun GridContentSwitcher(
    selected: Boolean,
    modifier: Modifier,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.Center
    ) {
        // The pair is swapped according to selected. When it is false, the first button is
        // PrimaryLight and the second is SecondaryLight; when it is true, the styles are reversed.
        // Exactly one button is primary at any time.
        val (firstType, secondType) = SaltButtonType.PrimaryLight to SaltButtonType.SecondaryLight
        // With weight(1f) on both buttons, the row width left after the Spacer is split evenly
        // between them.
        SaltButton(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.slot_switcher_today_and_tomorrow),
            onClick = onFirstClick,
            type = if (selected) secondType else firstType
        )
        Spacer(modifier = Modifier.width(Spacing.spacing5))
        SaltButton(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.slot_switcher_whole_week),
            onClick = onSecondClick,
            type = if (selected) firstType else secondType
        )
    }
}
