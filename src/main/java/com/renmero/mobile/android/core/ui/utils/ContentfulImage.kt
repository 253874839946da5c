/*
 * Fills the {width} and {height} placeholders of an image URL template with the requested size
 * converted from dp to pixels.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun sizedImageUrl(imagePlaceholderUrl: String, sizeDp: SizeDp): String {
    val density = LocalDensity.current
    val width = with(density) { Dp(sizeDp.width).roundToPx() }
    val height = with(density) { Dp(sizeDp.height).roundToPx() }
    // Keyed on pixels, so 100dp at density 2 becomes "200".
    return remember(imagePlaceholderUrl, width, height) {
        imagePlaceholderUrl
            .replace("{width}", width.toString())
            .replace("{height}", height.toString())
    }
}
