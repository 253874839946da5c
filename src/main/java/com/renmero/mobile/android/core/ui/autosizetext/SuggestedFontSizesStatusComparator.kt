/*
 * Orders TextUnit values in ascending order, comparing only their numeric value through
 * compareValues.
 */
package com.renmero.mobile.android.core.ui.autosizetext

import androidx.compose.ui.unit.TextUnit

class SuggestedFontSizesStatusComparator : Comparator<TextUnit> {
    override fun compare(itemA: TextUnit, itemB: TextUnit): Int =
        compareValues(itemA.value, itemB.value)
}
