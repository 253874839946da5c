@file:JvmName("ComponentClickEventKt")

package com.renmero.mobile.android.lib.shopinshop.analytics

import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType

/**
 * This when has no else, so adding a CategoryType fails compilation until it is mapped here.
 * Several types share "category".
 */
internal fun CategoryType.toAnalyticsType(): String =
    when (this) {
        CategoryType.BROWSE_CATEGORY -> "category"
        CategoryType.BROWSE_SUB_CATEGORY -> "category"
        CategoryType.CURATED -> "curated"
        CategoryType.NEW_UNCATEGORIZED -> "UNKWONW"
        CategoryType.OTHER_AIPOS -> "category"
        CategoryType.PROMO_PAGE -> "category"
    }
