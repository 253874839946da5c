/*
 * Shows a small ghost button whose label and icon switch with isPlaying.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType

@Composable
fun HorizontalBannersPlayPauseButton(
    modifier: Modifier,
    onClick: (Boolean) -> Unit,
    isPlaying: Boolean,
) {
    val text = stringResource(
        if (isPlaying) {
            2131952419
        } else {
            2131952420
        },
    )
    // onClick gets isPlaying as it was when drawn, so the caller receives the state from before
    // the click and must flip it itself.
    SaltButton(
        modifier = modifier.semantics { },
        text = text,
        iconRes = if (isPlaying) 2131231012 else 2131231013,
        type = SaltButtonType.Ghost,
        size = SaltButtonSize.S,
        onClick = { onClick(isPlaying) },
    )
}
