/*
 * Tracks the accumulated quantity per restriction group in an in-memory map. saveRestrictions and
 * removeRestrictions rebuild the map from scratch, adding quantity times contribution for every
 * item that has a group. isLimitExceeded checks whether a further amount would push a group past
 * 100.
 */
package com.renmero.mobile.android.feature.basket.domain.model

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.basket.domain.model.RestrictionGroupRepository
import com.renmero.mobile.core.basket.domain.model.Basket

@StabilityInferred(parameters = 0)
class RestrictionGroupRepositoryImpl : RestrictionGroupRepository {

    private val restrictionGroupQuantities: MutableMap<String, Double> = mutableMapOf()

    /**
     * A null ID and a group with no entry both read as 0.0.
     */
    override fun getRestrictionLimit(restrictionGroupId: String?): Double = restrictionGroupId?.let {
        restrictionGroupQuantities[it] ?: 0.0
    } ?: 0.0

    override fun saveRestrictions(basketItems: List<Basket.Item>) {
        // Clearing first makes the totals reflect only this list; without it, each call would add
        // onto the previous totals. For example, quantities 2 and 3 in one group with
        // contributions 10 and 5 store 35.
        clearRestrictions()

        basketItems.forEach {
            it.quantityRestrictionGroup?.let { group ->
                val quantity = it.quantity * group.contribution
                setRestrictionLimit(
                    restrictionGroupId = group.quantityRestrictionGroupId,
                    amount = quantity,
                )
            }
        }
    }

    override fun removeRestrictions(productItems: List<ProductItem>) {
        // Same rebuild, but each product's quantity comes from basketInfo.itemQuantity.
        clearRestrictions()

        productItems.forEach {
            it.quantityRestrictionGroup?.let { group ->
                val quantity = it.basketInfo.itemQuantity * group.contribution
                setRestrictionLimit(
                    restrictionGroupId = group.quantityRestrictionGroupId,
                    amount = quantity,
                )
            }
        }
    }

    override fun setRestrictionLimit(restrictionGroupId: String, amount: Double) {
        val currentLimit: Double = restrictionGroupQuantities[restrictionGroupId] ?: 0.0
        // A negative total is stored back unchanged instead of being added to
        val newLimit = if (currentLimit >= 0.0) currentLimit + amount else currentLimit
        restrictionGroupQuantities[restrictionGroupId] = newLimit
    }

    /**
     * The sum is compared strictly against the limit without truncation. For example, 99.6 + 0.5 = 100.1
     * is over 100.
     */
    override fun isLimitExceeded(restrictionGroupId: String, amount: Double): Boolean {
        // Uses the stored total, so a sum of exactly 100.0 is still allowed while 100.5 is not.
        val currentQuantity: Double = getRestrictionLimit(restrictionGroupId) + amount
        return currentQuantity > MAX_VALUE_LIMIT
    }

    override fun clearRestrictions() {
        restrictionGroupQuantities.clear()
    }

    private companion object {
        const val MAX_VALUE_LIMIT = 100.0
    }
}
