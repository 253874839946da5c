/*
 * Builds updated ProductDetailsViewState copies from product data: it swaps the shown item,
 * recomputes the basket counter state and stores the similar and related product lists. The
 * counter state comes from CounterStateMapper. The order-edit flag is read from BasketManager's
 * cached basket on each call. Every method returns a new state made with copy and leaves the given
 * state as it was.
 */
package com.renmero.mobile.android.feature.productdetails.ui.mapper

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.usecase.CanAddProductToBasketUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.productdetails.ui.CertificationLabelMapper
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsViewState
import com.renmero.mobile.android.lib.advertisement.ui.mapper.BannerImagePresentationMapper
import com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper
import com.renmero.mobile.android.lib.product.domain.usecase.ObserverProductUiConfigsUseCase
import com.renmero.mobile.android.lib.product.ui.mapper.LegalBadgeMapper
import com.renmero.mobile.core.basket.data.BasketManager

class ProductDetailsViewStateMapper internal constructor(
    val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val certificationLabelMapper: CertificationLabelMapper,
    val legalBadgeMapper: LegalBadgeMapper,
    private val basketManager: BasketManager,
    val counterStateMapper: CounterStateMapper,
    val canAddToCart: CanAddProductToBasketUseCase,
    private val horizontalBannerStateMapper: HorizontalBannerStateMapper,
    private val bannerImagePresentationMapper: BannerImagePresentationMapper,
    val observerProductUiConfigs: ObserverProductUiConfigsUseCase,
) {
    /**
     * Only the item inside existing product details is replaced; a state whose productDetails is
     * null comes back unchanged.
     */
    fun withProductDetails(currentState: ProductDetailsViewState, item: ProductItem): ProductDetailsViewState {
        return currentState.productDetails?.let {
            currentState.copy(
                productDetails = it.copy(item = item),
            )
        } ?: currentState
    }

    /**
     * True only when a cached basket exists and is marked as an order edit; a missing basket
     * counts as false.
     */
    fun hasBasket(): Boolean {
        return basketManager.getCachedBasket()?.isOrderEdit == true
    }

    /**
     * The quantity comes from the caller rather than from the item's basket info. The counter is
     * updated even when productDetails is null.
     */
    fun withCounterState(currentState: ProductDetailsViewState, product: ProductItem, quantity: Int): ProductDetailsViewState {
        val isOrderEdit = hasBasket()
        return currentState.copy(
            counterState = counterStateMapper.toCounterState(quantity = quantity, product, isOrderEdit = isOrderEdit),
        )
    }

    @Suppress("LongParameterList")
    fun withSimilarAndRelatedProducts(
        currentState: ProductDetailsViewState,
        item: ProductItem,
        similarProducts: List<ProductItem> = emptyList(),
        relatedProducts: List<ProductItem> = emptyList(),
    ): ProductDetailsViewState {
        // Returns early when no details are loaded, so the lists and the counter are only set once
        // details exist.
        val productDetails = currentState.productDetails ?: return currentState
        val newProductDetails = productDetails.copy(item = item)
        val isOrderEdit = hasBasket()
        // An omitted list argument resets that list to empty instead of keeping the previous one.
        // The counter uses the quantity stored in the item's basket info.
        return currentState.copy(
            productDetails = newProductDetails,
            similarProducts = similarProducts,
            relatedAndFeaturedProducts = relatedProducts,
            counterState = counterStateMapper.toCounterState(item.basketInfo.itemQuantity, item, isOrderEdit = isOrderEdit),
        )
    }
}
