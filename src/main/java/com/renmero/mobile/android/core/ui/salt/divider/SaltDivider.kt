/*
 * Draws a divider line in Compose as a Box filled with the salt_divider colour, stretched along
 * its orientation and as thick as the salt_divider_thickness dimension.
 */
package com.renmero.mobile.android.core.ui.salt.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.ui.R

@Composable
public fun SaltDivider(
    modifier: Modifier = Modifier,
    orientation: DividerOrientation = DividerOrientation.HORIZONTAL,
) {
    when (orientation) {
        // The caller's modifier comes before the background, so padding it adds stays outside the
        // coloured area, and the fill then spans the remaining width.
        DividerOrientation.HORIZONTAL -> Box(
            modifier = modifier
                .background(colorResource(R.color.salt_divider))
                .fillMaxWidth()
                .height(
                    dimensionResource(R.dimen.salt_divider_thickness),
                ),
        )
        // The vertical case swaps the axes: full height, with the thickness as the width.
        DividerOrientation.VERTICAL -> Box(
            modifier = modifier
                .background(colorResource(R.color.salt_divider))
                .fillMaxHeight()
                .width(
                    dimensionResource(R.dimen.salt_divider_thickness),
                ),
        )
    }
}
