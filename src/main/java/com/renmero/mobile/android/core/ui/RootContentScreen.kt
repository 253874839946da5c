/*
 * Lays out screen content in a full-size box whose width constraints set the horizontal padding,
 * centring content and capping its width on wide screens. The content lambda gets a modifier
 * carrying that padding, the width left inside it, and a window type derived from the available
 * width. Setting useZeroPadding turns the padding off entirely.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.common.ui.WindowType
import com.renmero.mobile.android.core.common.ui.WindowTypeProvider
import kotlin.math.roundToInt

/**
 * Shared default, so callers that pass no theme read the standard dimension resources.
 */
internal val defaultTheme = RootContentTheme()

/**
 * Composable that sets up the root layout for screen content.
 *
 * * Constrains the maximum tablet size & aligns to the center screen.
 * * Adjusts padding to cover the remaining screen space.
 */
@Composable
public fun RootContentScreen(
    modifier: Modifier = Modifier,
    theme: RootContentTheme = defaultTheme,
    useZeroPadding: Boolean = false,
    content: @Composable (Modifier, Dp, WindowType) -> Unit,
) {
    BoxWithConstraints(modifier.fillMaxSize()) {
        val maxTabletContentWidth = dimensionResource(id = theme.maxContentWidthResId)
        val standardPadding = dimensionResource(id = theme.standardPaddingResId)
        val horizontalPadding = if (useZeroPadding) {
            0.dp
        } else {
            // Worked example: 1000dp available with a 600dp cap gives 200dp per side; on a 360dp
            // phone the half-difference is negative, so standardPadding wins.
            maxOf((maxWidth - maxTabletContentWidth) / 2, standardPadding)
        }
        val contentModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)

        // The width passed on is maxWidth minus both paddings, matching the area inside
        // contentModifier; the window type uses maxWidth rounded to whole dp.
        content(contentModifier, maxWidth - horizontalPadding * 2, WindowTypeProvider.fromWidthDp(maxWidth.value.roundToInt()))
    }
}
