/*
 * Converts a promotion response into a CataloguePromotionWithItems for use in RxJava chains. It
 * first requires id, description, groups and sort options. It then builds one PromotionGroup per
 * response group, whose products are prepared by the basket manager, and afterwards requires the
 * three description texts. A single group becomes a flat item list, while any other number of
 * groups becomes item groups, with that number stored on the promotion.
 */
package app.catalogue.browse.network

import app.catalogue.browse.network.dto.PromotionDto
import app.prefs.user.CataloguePromotion
import app.prefs.user.CataloguePromotionItemGroup
import app.prefs.user.CataloguePromotionItems
import app.prefs.user.CataloguePromotionWithItems
import app.prefs.user.PromotionGroup
import com.renmero.mobile.android.common.domain.model.SortOption
import io.reactivex.functions.Function
import timber.log.Timber

internal class PromotionDtoMapper(
    private val deps: PromotionMapperDependencies,
) : Function<PromotionDto, CataloguePromotionWithItems> {
    override fun apply(dto: PromotionDto): CataloguePromotionWithItems {
        val promotionConverter = deps.promotionConverter
        val groupsOrNull = dto.groups
        val descriptionOrNull = dto.description
        val idOrNull = dto.id
        val sortOptionsOrNull = dto.sortOptions

        // A missing top-level field is logged and thrown, so inside a map the Single fails instead
        // of emitting a partial promotion.
        if (groupsOrNull == null || descriptionOrNull == null || idOrNull == null || sortOptionsOrNull == null) {
            val message = "groups ($groupsOrNull), description ($descriptionOrNull), " +
                "sortOptions ($sortOptionsOrNull) or id ($idOrNull) should not be null."
            Timber.e(message)
            throw RuntimeException(message)
        }

        // Non-null copies of the checked values, used for the rest of the method.
        val groups = groupsOrNull
        val description = descriptionOrNull
        val id = idOrNull
        val sort = sortOptionsOrNull

        val promotionGroups = groups
            .map { group ->
                val group1 = group
                val items = group1.items
                // A group with no required quantity counts as 0.
                val quantity = group1.requiredQuantity ?: 0
                val products = items.map { promotionConverter.productDtoMapper.toProductItem(it) }
                // Runs for every group before the description check below, so products are
                // prepared even when that check then throws.
                promotionConverter.basketManager.prepareProducts(products)
                PromotionGroup(quantity, products)
            }

        val longDescription = description.longDescription
        val shortDescription = description.shortDescription
        val savingDescription = description.savingDescription

        // A null text fails the whole conversion, even after all groups have been built.
        if (shortDescription == null || longDescription == null || savingDescription == null) {
            val message = "shortDescripiton ($shortDescription), longDescription ($longDescription) " +
                "or savingDescription ($savingDescription) should not be null."
            Timber.e(message)
            throw RuntimeException(message)
        }

        // Exactly one group: its products fill the flat items list, itemGroups stays empty and the
        // group count is 0. For example, one group of 3 products gives 3 items. Null sort ids or
        // messages become empty strings.
        return if (promotionGroups.size == 1) {
            val promotion = CataloguePromotion(
                id,
                longDescription,
                shortDescription,
                savingDescription,
                null,
                false,
                0,
                sort.map { SortOption(it.sortOptionId.orEmpty(), it.message.orEmpty(), it.selected) },
            )
            CataloguePromotionWithItems(
                promotion = promotion,
                promotionItems = CataloguePromotionItems(
                    itemGroups = emptyList(),
                    items = promotionGroups[0].items,
                ),
            )
        } else {
            // Zero groups or two or more groups land here, and the count is promotionGroups.size.
            // Zero groups gives count 0 with both lists empty; three groups gives count 3 and
            // three item groups.
            val promotion = CataloguePromotion(
                id,
                longDescription,
                shortDescription,
                savingDescription,
                null,
                false,
                promotionGroups.size,
                sort.map { SortOption(it.sortOptionId.orEmpty(), it.message.orEmpty(), it.selected) },
            )
            CataloguePromotionWithItems(
                promotion = promotion,
                promotionItems = CataloguePromotionItems(
                    itemGroups = promotionGroups.map { group ->
                        CataloguePromotionItemGroup().apply {
                            // Each PromotionGroup is copied into a CataloguePromotionItemGroup
                            // through its mutable properties after construction.
                            requiredQuantity = group.requiredQuantity
                            items = group.items
                        }
                    },
                    items = emptyList(),
                ),
            )
        }
    }
}
