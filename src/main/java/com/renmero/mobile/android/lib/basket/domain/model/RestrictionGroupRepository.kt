/*
 * Keeps restriction data for basket items, saved or removed as lists, with a Double limit for each
 * group id.
 */
package com.renmero.mobile.android.lib.basket.domain.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.core.basket.domain.model.Basket

interface RestrictionGroupRepository {
    fun saveRestrictions(restrictions: List<Basket.Item>)

    fun removeRestrictions(restrictions: List<ProductItem>)

    fun setRestrictionLimit(groupId: String, limit: Double)

    /**
     * Unlike the setter and isLimitExceeded, this accepts a null group id.
     */
    fun getRestrictionLimit(groupId: String?): Double

    fun isLimitExceeded(groupId: String, limit: Double): Boolean

    fun clearRestrictions()

    /**
     * Empty, so that extensions can be declared on RestrictionGroupRepository.Companion.
     */
    companion object
}
