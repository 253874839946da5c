/*
 * Draws a full-width strip, as tall as a dimension resource, filled with a vertical gradient from
 * the shadow start colour to the shadow end colour. Placed above content, it reads as a shadow
 * along the top edge; the infinite end offset makes the gradient span the strip's whole height
 * from top to bottom.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

@Composable
fun DropShadowTopEdge() {
    Box(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.default_shadow_elevation_small))
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        colorResource(id = R.color.shadow_start),
                        colorResource(id = R.color.shadow_end),
                    ),
                    end = Offset(x = 0f, y = Float.POSITIVE_INFINITY)
                )
            )
    )
}
