/*
 * Holds the visibility threshold and the keys currently counted as visible, for simpleImpression.
 */
package com.renmero.mobile.android.core.impressions

import androidx.annotation.VisibleForTesting

class SimpleImpressionState {
    @VisibleForTesting
    internal val visibilityFraction: Float = 0.5f

    @VisibleForTesting
    internal val visibleKeys = mutableSetOf<Any>()
}
