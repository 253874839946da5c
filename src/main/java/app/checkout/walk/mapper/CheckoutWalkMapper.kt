/*
 * Converts the nullable checkout walk DTO into the non-null domain model, keeping page and section
 * order. Missing page, section or product lists become empty lists, and each product goes through
 * ProductItemMapper.
 */
package app.checkout.walk.mapper

import app.checkout.walk.dto.CheckoutWalkDto
import app.checkout.walk.model.CheckoutWalkModel
import app.domain.mapper.ProductItemMapper
import io.reactivex.functions.Function

/**
 * Implements the RxJava Function so it can be passed to a map step. For example, three pages where
 * the second has no screenTitle map to a model with two pages, the first and third.
 */
class CheckoutWalkMapper (
        private val productDtoMapper: ProductItemMapper
) : Function<CheckoutWalkDto, CheckoutWalkModel> {

    /**
     * A page without its key or titles is dropped; a section without a title gets an empty one.
     */
    override fun apply(dto: CheckoutWalkDto): CheckoutWalkModel = CheckoutWalkModel(
        pages = dto.pages.orEmpty().mapNotNull { page ->
            CheckoutWalkModel.Page(
                key = page.key ?: return@mapNotNull null,
                title = page.title ?: return@mapNotNull null,
                screenTitle = page.screenTitle ?: return@mapNotNull null,
                sections = page.sections.orEmpty().map { section ->
                    CheckoutWalkModel.Page.Section(
                        title = section.title.orEmpty(),
                        products = section.products.orEmpty().map { productDtoMapper.toProductItem(it) }
                    )
                }
            )
        }
    )
}
