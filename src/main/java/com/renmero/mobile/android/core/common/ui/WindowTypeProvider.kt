/*
 * Maps dp sizes to WindowType buckets using exclusive upper bounds. Widths fall into four buckets
 * and heights into three.
 */
package com.renmero.mobile.android.core.common.ui

object WindowTypeProvider {
    @Suppress("MagicNumber")
    fun fromWidthDp(widthDp: Int): WindowType =
        when {
            // Each bound is exclusive, so 600 dp is MEDIUM and 992 dp is IMMENSE.
            widthDp < 600 -> WindowType.COMPACT
            widthDp < 840 -> WindowType.MEDIUM
            widthDp < 992 -> WindowType.EXPANDED
            else -> WindowType.IMMENSE
        }

    @Suppress("MagicNumber")
    fun fromHeightDp(heightDp: Int): WindowType =
        when {
            // A height of 480 dp is MEDIUM and 900 dp is EXPANDED.
            heightDp < 480 -> WindowType.COMPACT
            heightDp < 900 -> WindowType.MEDIUM
            else -> WindowType.EXPANDED
        }
}
