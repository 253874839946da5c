/*
 * Implements the remote promotions repository over a REST client, turning response DTOs into
 * domain objects. Basket, cart and promotion calls go through the base class's executeRequest,
 * which returns a Result. It takes a request lambda and a transform that runs with the response as
 * receiver. getCoupons calls the client directly and maps each coupon inline, using helpers from
 * the coupons mapper for images, dates, money and percentages.
 */
package com.renmero.mobile.android.feature.promotion.data

import com.renmero.mobile.android.core.common.data.datasource.network.RetrofitRepo
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.PromotionTypeDtoMapper
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.promotion.data.mapper.AddPromotionResultDtoMapper
import com.renmero.mobile.android.feature.promotion.data.mapper.CouponsDtoMapper
import com.renmero.mobile.android.feature.promotion.data.mapper.PromotionDtoMapper
import com.renmero.mobile.android.feature.promotion.domain.PromotionsRemoteRepository
import com.renmero.mobile.android.feature.promotion.R
import com.renmero.mobile.android.lib.promotion.data.dto.CouponDto
import com.renmero.mobile.android.lib.promotion.data.dto.PromotionDto
import com.renmero.mobile.android.lib.promotion.domain.AddPromotionResult
import com.renmero.mobile.android.lib.promotion.domain.Coupon
import com.renmero.mobile.android.lib.promotion.domain.Promotion
import com.renmero.mobile.android.lib.promotion.domain.PromotionPageType
import java.text.NumberFormat
import java.util.UUID

/**
 * The dispatchers are handed only to the RetrofitRepo base, where executeRequest lives. The
 * mappers and REST client are used directly by the overrides below.
 */
class PromotionRetrofitRepository(
    private val restClient: PromotionRestClient,
    private val addPromotionResultDtoMapper: AddPromotionResultDtoMapper,
    private val promotionMapper: PromotionDtoMapper,
    private val couponsMapper: CouponsDtoMapper,
    coroutinesDispatchers: AppCoroutinesDispatchers,
) : RetrofitRepo(coroutinesDispatchers),
    PromotionsRemoteRepository {

    /**
     * The nullable uuid is passed to the client unchanged. In the transform, the basket is
     * converted by the mapper's basketConverter. A null limitedItems list becomes an empty list,
     * so callers always get a non-null unavailableItems.
     */
    override suspend fun addProductsToBasket(uuid: UUID?, reference: PromotionReference): Result<AddPromotionResult> = executeRequest(
        request = { restClient.addProductsToBasket(uuid, reference) },
        transform = {
            AddPromotionResult(
                basket = addPromotionResultDtoMapper.basketConverter.mapBasket(basket),
                unavailableItems = limitedItems?.let { addPromotionResultDtoMapper.toUnavailableItems(it) } ?: emptyList(),
            )
        },
    )

    /**
     * Same flow as addProductsToBasket, but reads the cart field through the cart mapper.
     */
    override suspend fun addProductsToBasketSplit(uuid: UUID?, reference: PromotionReference): Result<AddPromotionResult> = executeRequest(
        request = { restClient.addProductsToCart(uuid, reference) },
        transform = {
            AddPromotionResult(
                basket = addPromotionResultDtoMapper.cartMapper.mapLightCart(cart),
                unavailableItems = limitedItems?.let { addPromotionResultDtoMapper.toUnavailableItems(it) } ?: emptyList(),
            )
        },
    )

    /**
     * The client gets a nullable sort option and a product limit by name. The whole response is
     * then mapped to a Promotion by promotionMapper.
     */
    override suspend fun getPromotion(reference: PromotionReference, sortOptionId: String?, showProductLimit: Int): Result<Promotion> =
        executeRequest(
            request = { restClient.getPromotion(reference = reference, sortOptionId = sortOptionId, showProductLimit = showProductLimit) },
            transform = { promotionMapper.map(this) },
        )

    /**
     * This call does not go through executeRequest, so it returns a plain list rather than a
     * Result. A coupon with no name gets an empty description. A coupon with no activeTo date gets
     * a null dueDate; otherwise the date is formatted as a short absolute date.
     */
    override suspend fun getCoupons(): List<Coupon> {
        // The image size is read in pixels from a dimension resource once per call. It is then
        // reused for every product image URL of every coupon.
        return restClient.getCoupons().let { coupons ->
            val imageSize = couponsMapper.resources.getDimensionPixelSize(R.dimen.coupon_product_image_size)
            // Each coupon DTO's id becomes its promotion reference, and its products keep their
            // order as image entries.
            coupons.map { dto ->
                Coupon(
                    promotionReference = dto.id,
                    value = dto.reward.displayRewardValue(couponsMapper),
                    description = dto.couponName.orEmpty(),
                    imageIds = dto.products.map { couponProductDto ->
                        Coupon.CouponProduct(
                            imageUrl = couponsMapper.imageUrlProvider.urlFor(couponProductDto.image.imageId, imageSize),
                            productName = couponProductDto.productName,
                        )
                    },
                    dueDate = dto.activePeriod.activeTo?.let { activeTo ->

                        couponsMapper.dateAndTimePresentationFormatter.formatDate(
                            dateTime = activeTo,
                            format = DateAndTimePresentationFormatter.DateFormat.PAST_SHORT,
                            humanDisplay = DateAndTimePresentationFormatter.HumanDisplay.ABSOLUTE,
                        )
                    },
                )
            }
        }
    }

    // Falls back to the percentage when there is no cash value or it cannot be formatted.
    private fun CouponDto.RewardDto.displayRewardValue(couponsMapper: CouponsDtoMapper): String =
        cash?.let { couponsMapper.moneyPresentationFormatter.formatMoney(it) }
            ?: percent?.toDoubleOrNull()?.let { discountPercent ->
                NumberFormat.getPercentInstance(couponsMapper.percentPresentationFormatter.localeProvider()).apply {
                    // Zero minimum fraction digits means a whole percentage shows no decimals. The
                    // percent format multiplies by 100, so in an English locale a percent of
                    // "0.15" shows as "15%" and "12.5" shows as "1,250%". A non-numeric string
                    // gives null and so an empty value.
                    minimumFractionDigits = 0
                    // At most two decimals are kept, so "0.1234" shows as "12.34%" and "0.125" as
                    // "12.5%".
                    maximumFractionDigits = 2
                }.format(discountPercent)
            }.orEmpty()
}
