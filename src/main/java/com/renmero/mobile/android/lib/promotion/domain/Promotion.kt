/*
 * Holds a promotion in domain form. Read-only aliases expose constructor values under other names,
 * and withItemGroups and withItems return changed copies without altering the original.
 */
package com.renmero.mobile.android.lib.promotion.domain

import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.domain.SortOption

/**
 * itemGroups holds the products of each group, in the order the promotion lists them.
 */
data class Promotion(
    val promotionReference: PromotionReference,
    val promotionType: PromotionType,
    val presentationMode: PresentationMode,
    val shortDescription: String,
    val longDescription: String,
    val available: Boolean,
    val sortOptions: List<SortOption>,
    val promotionPageType: PromotionPageType,
    val itemGroups: List<ItemGroup>,
    val savingDescription: String = "",
) {
    /**
     * Each alias is a getter over its backing property, so it always matches that property. Being
     * outside the constructor, the aliases are left out of equals, hashCode and copy.
     */
    val id: PromotionReference get() = promotionReference
    val type: PromotionType get() = promotionType
    val pageType: PromotionPageType get() = promotionPageType
    val isAvailable: Boolean get() = available
    val text: String get() = shortDescription
    val title: String get() = longDescription
    val secondaryText: String get() = savingDescription

    /**
     * Add to basket is enabled exactly when the promotion is available.
     */
    val enableAddToBasket: Boolean get() = available

    /**
     * copy keeps every other field, so only the groups change.
     */
    fun withItemGroups(itemGroups: List<ItemGroup>): Promotion = copy(itemGroups = itemGroups)

    /**
     * requiredQuantity is stored as given without a range check.
     */
    data class ItemGroup(
        val requiredQuantity: Int,
        val items: List<ProductItem>,
        val displayName: String?,
    ) {
        // To change a group inside a Promotion, build new groups and pass them to withItemGroups.
        fun withItems(items: List<ProductItem>): ItemGroup = copy(items = items)
    }
}
