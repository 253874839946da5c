/*
 * Joins a catalogue promotion with its loaded items, derives a count and a title, and compares by
 * both parts.
 */
package app.prefs.user

class CataloguePromotionWithItems(
    val promotion: CataloguePromotion,
    val promotionItems: CataloguePromotionItems
) {

    /**
     * Uses the number of loaded groups when there are any. With zero groups and an itemGroupCount
     * of 3, it gives 3.
     */
    val itemCount: Int
        get() = if (promotionItems.itemGroups.size > 0) {
            promotionItems.itemGroups.size
        } else {
            promotion.data.itemGroupCount
        }

    val title: String
        get() = promotion.data.shortDescription.orEmpty()

    override fun toString(): String {
        return promotion.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CataloguePromotionWithItems) return false

        // CataloguePromotion does not override equals, so this matches only when both hold the
        // same promotion instance.
        if (promotion != other.promotion) return false
        if (promotionItems != other.promotionItems) return false

        return true
    }

    override fun hashCode(): Int {
        var result = promotion.hashCode()
        result = 31 * result + promotionItems.hashCode()
        return result
    }

}
