/*
 * Orders ranked product detail sections by ascending rank, so ranks 3, 1, 2 sort to 1, 2, 3, and
 * equal ranks compare as 0.
 */
package com.renmero.mobile.android.common.data.datasource.network.mapper

import com.renmero.mobile.android.common.datamodel.lightweight.RankedProductDetailsSection

class RankedProductDetailsSectionComparator : Comparator<RankedProductDetailsSection> {

    override fun compare(
        first: RankedProductDetailsSection,
        second: RankedProductDetailsSection,
    ): Int = compareValues(first.rank, second.rank)
}
