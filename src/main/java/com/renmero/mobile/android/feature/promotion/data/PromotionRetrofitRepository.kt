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
import com.renmero.mobile.android.lib.promotion.data.dto.CouponDto
import com.renmero.mobile.android.lib.promotion.domain.AddPromotionResult
import com.renmero.mobile.android.lib.promotion.domain.Coupon
import com.renmero.mobile.android.lib.promotion.domain.Promotion
import com.renmero.mobile.android.lib.promotion.domain.PromotionPageType
import java.text.NumberFormat
import java.util.UUID

/**
 * Maps promotion and coupon REST responses to domain models. Calls wrapped in executeRequest
 * return a Result instead of throwing.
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
     * A missing limitedItems field gives an empty unavailable list, not null.
     */
    override suspend fun addPromotionToBasket(basketId: UUID, promotionId: PromotionReference): Result<AddPromotionResult> = executeRequest(
        restClientCall = { restClient.addProductsToBasket(basketId, promotionId) },
        dtoMapping = { dto ->
            AddPromotionResult(
                basket = addPromotionResultDtoMapper.basketMapper.toBasket(dto.basket),
                unavailableItems = dto.limitedItems?.let { addPromotionResultDtoMapper.toUnavailableItems(it) } ?: emptyList(),
            )
        },
    )

    /**
     * Same flow as addPromotionToBasket, but reads the cart field through the cart mapper.
     */
    override suspend fun addPromotionToCart(basketId: UUID, promotionId: PromotionReference): Result<AddPromotionResult> = executeRequest(
        restClientCall = { restClient.addProductsToCart(basketId, promotionId) },
        dtoMapping = { dto ->
            AddPromotionResult(
                basket = addPromotionResultDtoMapper.cartMapper.toBasket(dto.cart),
                unavailableItems = dto.limitedItems?.let { addPromotionResultDtoMapper.toUnavailableItems(it) } ?: emptyList(),
            )
        },
    )

    /**
     * Only the exact string "MUTE_STYLE" selects the muted mode; any other value falls back to
     * DEFAULT. Unknown page types keep their raw string in Other. Products are mapped without a
     * product context.
     */
    override suspend fun getPromotion(reference: PromotionReference, presentationMode: String, leadProductId: Int): Result<Promotion> =
        executeRequest(
            restClientCall = {
                restClient.getPromotion(
                    reference = reference,
                    presentationMode = presentationMode,
                    leadProductId = leadProductId,
                )
            },
            dtoMapping = { promotionDto ->
                Promotion(
                    reference = promotionDto.id,
                    type = PromotionTypeDtoMapper.toPromotionType(promotionDto.promoType),
                    presentationMode = when (promotionDto.presentationMode) {
                        "MUTE_STYLE" -> PresentationMode.MUTE_STYLE
                        else -> PresentationMode.DEFAULT
                    },
                    shortDescription = promotionDto.description.shortDescription,
                    longDescription = promotionDto.description.longDescription,
                    available = promotionDto.available,
                    sortOptions = promotionMapper.sortOptionMapper.toSortOptions(promotionDto.sortOptions),
                    promotionPageType = when (promotionDto.promotionPageType) {
                        "COMBINATION" -> PromotionPageType.Combination
                        "BUNDLE" -> PromotionPageType.Bundle
                        else -> PromotionPageType.Other(promotionDto.promotionPageType)
                    },
                    itemGroups = promotionDto.groups.map { groupDto ->
                        Promotion.ItemGroup(
                            displayName = groupDto.displayName,
                            requiredQuantity = groupDto.requiredQuantity,
                            items = groupDto.items.map { itemDto ->
                                promotionMapper.productDtoMapper.toProduct(
                                    dto = itemDto,
                                    productContextDto = null,
                                )
                            },
                        )
                    },
                )
            },
        )

    override suspend fun getCoupons(): List<Coupon> {
        // This call is not wrapped in executeRequest, so an exception from the client reaches the
        // caller rather than becoming a failed Result.
        return restClient.getCoupons().let { coupons ->
            val imageSize = couponsMapper.resources.getDimensionPixelSize(R.dimen.coupon_product_image_size)
            // The image size is read once and used for every product image. A missing coupon name
            // becomes an empty title, and a missing start date leaves displayTimeFrame null.
            coupons.map { dto ->
                Coupon(
                    id = dto.id,
                    displayRewardValue = dto.reward.displayRewardValue(couponsMapper),
                    title = dto.couponName.orEmpty(),
                    products = dto.products.map { couponProductDto ->
                        Coupon.CouponProduct(
                            imageUrl = couponsMapper.imageUrlProvider.getImageUrl(imageSize, couponProductDto.image.urls.maxUrl),
                            title = couponProductDto.productName,
                        )
                    },
                    displayTimeFrame = dto.activePeriod.from?.let { activeFrom ->

                        couponsMapper.dateAndTimePresentationFormatter.formatDate(
                            value = activeFrom,
                            dateFormat = DateAndTimePresentationFormatter.DateFormat.PAST_SHORT,
                            humanDisplay = DateAndTimePresentationFormatter.HumanDisplay.ABSOLUTE,
                        )
                    },
                )
            }
        }
    }

    // Falls back to the percentage when there is no cash value or it cannot be formatted.
    private fun CouponDto.RewardDto.displayRewardValue(couponsMapper: CouponsDtoMapper): String =
        cash?.let { couponsMapper.moneyPresentationFormatter.format(it) }
            ?: percent?.toDoubleOrNull()?.let { discountPercent ->
                NumberFormat.getPercentInstance(couponsMapper.percentPresentationFormatter.locale()).apply {
                    // getPercentInstance multiplies by 100, so percent must be a fraction: "0.5"
                    // shows as "50%", and "50" would show as "5,000%".
                    minimumFractionDigits = 0
                    // Keeps at most two decimals and drops trailing zeros, so 0.123456 shows as
                    // "12.35%" and 0.1 as "10%" in an English locale.
                    maximumFractionDigits = 2
                }.format(discountPercent)
            }.orEmpty()
}
