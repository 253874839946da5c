package com.renmero.mobile.android.feature.regulars.mainscreen.model

/**
 * Regular and other products are kept in separate lists, next to the paging fields.
 */
data class RegularsListing(
    val regularProducts: List<RegularProduct>,
    val otherProducts: List<OtherProduct>,
    val pageSize: Int,
    val more: Boolean
)
