package com.renmero.mobile.android.feature.promotion.ui

import com.renmero.mobile.android.lib.promotion.domain.Promotion.ItemGroup
import javax.inject.Inject

class PromotionProgressMapper @Inject constructor() {

    // first we have to get pair (required quantity for the group, amount added to the basket ) for each group
    // then calculate how many times group quantity can be added to basket and for each group check the total quantity
    // take the lower times number of times we can add group quantity to basket
    fun getTotalSteps(itemGroups: List<ItemGroup>): Int = itemGroups.sumOf { it.requiredQuantity }

    fun calculateProgress(itemGroups: List<ItemGroup>): Int {
        // Groups that compare equal collapse into one entry, and their items are counted once.
        val quantities: Map<ItemGroup, Int> = itemGroups.associateWith { promotionItemGroup ->
            promotionItemGroup.items.sumOf { it.basketInfo.itemQuantity }
        }
        // Integer division, so requiredQuantity must not be zero.
        val possibleTimes = quantities.mapValues { entry -> (entry.value / entry.key.requiredQuantity) }
        // An empty list gives 0 here and a total progress of 0.
        val smallestPossibleTimes = possibleTimes.values.minOrNull() ?: 0

        // Each group is capped at one more full set than the weakest group allows. Example: group
        // A needs 2 and has 5, group B needs 3 and has 4. That gives times 2 and 1, so the
        // smallest is 1. A contributes min(4, 5) = 4 and B contributes min(6, 4) = 4, for a total
        // of 8.
        return quantities.map { entry ->
            minOf((smallestPossibleTimes + 1) * entry.key.requiredQuantity, entry.value)
        }.sum()
    }
}
