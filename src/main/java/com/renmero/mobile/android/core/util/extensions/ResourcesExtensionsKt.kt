/*
 * Works out how many fixed-width views fit across the display width, for use as a grid column
 * count.
 */
package com.renmero.mobile.android.core.util.extensions

import android.content.res.Resources
import androidx.annotation.DimenRes
import com.renmero.mobile.android.core.util.R
import timber.log.Timber

fun Resources.calculateColumnCount(
    @DimenRes viewWidthRes: Int,
    @DimenRes screenMarginsRes: Int?,
    @DimenRes viewMarginsRes: Int?,
    maxColumnCount: Int?
): Int {
    val screenWidthPx = displayMetrics.widthPixels
    val screenMarginsPx = screenMarginsRes?.let(::getDimensionPixelSize) ?: 0
    Timber.d("availableScreenWidthPx, screenWidthPx=$screenWidthPx, screenMarginsPx=$screenMarginsPx")
    val availableScreenWidthPx = screenWidthPx - (screenMarginsPx * 2)

    val minViewWidthPx = getDimensionPixelSize(viewWidthRes)
    val viewMarginsPx = viewMarginsRes?.let(::getDimensionPixelSize) ?: 0

    // A row of n views needs n-1 gaps, so n*width + (n-1)*margin <= available becomes (available +
    // margin) / (width + margin), using integer division. For example, 1080px with 300px views and
    // 16px margins gives 1096 / 316 = 3.
    val numViewsPerRow = (availableScreenWidthPx + viewMarginsPx) / (minViewWidthPx + viewMarginsPx)

    Timber.d("numViewsPerRow: availableScreenWidthPx=$availableScreenWidthPx, viewMarginsPx=$viewMarginsPx, minViewWidthPx=$minViewWidthPx, numberThatCanFitOnScreen=$numViewsPerRow")

    // The result is at least 1 even when no view fits, and a null maxColumnCount leaves no upper
    // bound.
    return numViewsPerRow.coerceIn(1, maxColumnCount)
}

fun Resources.calculateDefaultColumnCount(
    @DimenRes viewWidthRes: Int,
    @DimenRes screenMarginsRes: Int?
) = calculateColumnCount(
    viewWidthRes = viewWidthRes,
    screenMarginsRes = screenMarginsRes,
    viewMarginsRes = R.dimen.margin_small,
    maxColumnCount = null
)
