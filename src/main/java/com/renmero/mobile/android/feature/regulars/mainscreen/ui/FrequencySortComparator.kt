/*
 * Orders products by their regular's frequency in ascending order, with missing regulars or
 * frequencies sorting first.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem

internal class FrequencySortComparator : Comparator<ProductItem> {
    override fun compare(o1: ProductItem, o2: ProductItem): Int = compareValues(
        o1.regular?.frequency,
        o2.regular?.frequency,
    )
}
