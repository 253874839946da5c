/*
 * Converts a product details response into the domain ProductDetails model. Titled fields and all
 * tables become positioned holders in one list, sorted together with ProductSortComparator, then
 * placed after an optional description section. The item comes from the mapper reached through the
 * holder, and promotions keep response order. ProductItemsRepository uses it as the map step for
 * the details request.
 */
package app.feature.offer.item

import app.catalogue.dto.ProductDetailsDto
import app.domain.mapper.ProductMapperHolder
import app.domain.mapper.ProductSortComparator
import app.prefs.user.ProductDetailsHolder
import app.product.remote.dto.PromoType
import p.a.a.a.a0.i.checkout.PromotionType
import com.renmero.mobile.android.common.reference.PromotionReference
import app.product.details.ProductDetails
import app.product.details.ProductSection

class ProductDetailsMapFunction(
    private val receiver: ProductMapperHolder,
) : (ProductDetailsDto) -> ProductDetails {

    override fun invoke(dto: ProductDetailsDto): ProductDetails {
        // Fields and tables share one list so the comparator can interleave both kinds by their
        // order values instead of grouping them by kind.
        val all = mutableListOf<ProductDetailsHolder>()
        all.addAll(
            dto.fields.orEmpty().mapNotNull {
                val title = it.title
                val content = it.content
                // Fields missing a title or content are skipped
                if (title != null && content != null) {
                    ProductDetailsHolder(
                        position = it.order,
                        productDetailsSection = ProductSection.Detail(title, content)
                    )
                } else {
                    null
                }
            }
        )
        // Tables are never dropped, unlike fields. A null title or row list becomes empty, and a
        // cell is a header only when its style is exactly "header".
        all.addAll(
            dto.tables.orEmpty().map { table ->
                ProductDetailsHolder(
                    position = table.order,
                    productDetailsSection = ProductSection.Table(
                        title = table.title.orEmpty(),
                        rows = table.rows.orEmpty().map { tableRow ->
                            ProductSection.Table.Row(
                                cells = tableRow.cells.map { tableRowCell ->
                                    ProductSection.Table.Row.Cell(
                                        data = tableRowCell.content.orEmpty(),
                                        isHeader = tableRowCell.style == "header"
                                    )
                                }
                            )
                        }
                    )
                )
            }
        )
        val sortedProductDetails = all.sortedWith(ProductSortComparator()).map { it.productDetailsSection }
        val productDetailsList = mutableListOf<ProductSection>()
        // When present, the description always comes first, ahead of every sorted field and table.
        val description = dto.description
        if (description != null) {
            productDetailsList.add(ProductSection.Description(description = description))
        }
        productDetailsList.addAll(sortedProductDetails)

        // A null productInfo, promotionId, promoType or promotion description throws
        // NullPointerException here, which fails the Single. Sequence is the list index, so the
        // third promotion gets 2.
        return ProductDetails(
            item = receiver.productMapper.toProductItem(dto.productInfo!!),
            sections = productDetailsList,
            promotions = dto.promotions.orEmpty().mapIndexed { index, promotion ->
                ProductDetails.Promotion(
                    promotionReference = PromotionReference(promotion.promotionId!!),
                    type = when (promotion.promoType!!) {
                        PromoType.LOYALTY -> PromotionType.LOYALTY
                        PromoType.DELIVERY -> PromotionType.DELIVERY
                        PromoType.OFFER -> PromotionType.OFFER
                    },
                    title = promotion.description!!,
                    description = promotion.longDescription,
                    sequence = index,
                )
            }
        )
    }
}
