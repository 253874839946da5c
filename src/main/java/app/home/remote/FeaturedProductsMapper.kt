/*
 * Turns a featured-products response into a list of ProductItem, passing the response's single
 * promoted campaign to the product mapper alongside each product.
 */
package app.home.remote

import app.feature.offer.item.ProductItem
import app.home.remote.dto.HomeFeaturedProductsDto
import io.reactivex.functions.Function

class FeaturedProductsMapper(
    private val dependencies: FeaturedProductsDependencies,
) : Function<HomeFeaturedProductsDto, List<ProductItem>> {

    override fun apply(response: HomeFeaturedProductsDto): List<ProductItem> {
        // products must be present in the response; an empty list gives an empty result, and
        // output order follows input order.
        return response.products!!.map { productDto ->
            dependencies.productDtoMapper.toProductItem(
                productDto = productDto,
                campaignInfo = response.promotedCampaign
            )
        }
    }
}
