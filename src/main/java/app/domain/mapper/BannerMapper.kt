/*
 * Turns the first banner DTO of a list into a checkout banner model, with absent text fields made
 * empty.
 */
package app.domain.mapper

import p.a.a.a.a0.i.checkout.ProductsBanner
import app.product.remote.dto.ProductsBannerDto

class BannerMapper {

    fun toBannerModel(banners: List<ProductsBannerDto>): ProductsBanner? {
        // An empty list, or a first banner lacking safeArea, yields null; that return leaves
        // toBannerModel itself, not just the lambda.
        return banners.takeIf { it.isNotEmpty() }?.get(0)?.let { bannerDto ->
            ProductsBanner(
                id = bannerDto.id.orEmpty(),
                imageUrl = bannerDto.imageUrl.orEmpty(),
                altText = bannerDto.altText.orEmpty(),
                targetUri = bannerDto.targetUri,
                name = bannerDto.name.orEmpty(),
                safeArea = (bannerDto.safeArea ?: return null).let { safeArea ->
                    ProductsBanner.SafeArea(
                        width = safeArea.width,
                        height = safeArea.height
                    )
                }
            )
        }
    }
}
