/*
 * Immutable state for the promotion screen, holding loading and error flags, the loaded promotion,
 * its product ids, alternatives, banners and product UI settings. updateBasket returns a copy
 * where only the promotion's item groups and the alternatives are refreshed from the basket, with
 * every other field kept. The nested State class gives three separate outcomes: loading, failed,
 * or succeeded with the content that the flat view state also holds.
 */
package com.renmero.mobile.android.feature.promotion.ui

import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsViewState
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.android.lib.promotion.domain.Promotion

data class PromotionViewState(
    val isLoaderOpaque: Boolean,
    val isLoading: Boolean,
    val error: Throwable?,
    val promotion: Promotion?,
    val sortOptionId: String?,
    val productIds: List<ProductId>,
    val alternativesViewState: AlternativesViewState,
    val isQuickAddEnabled: Boolean,
    override val productUIConfigs: ProductUIConfigs?,
    val horizontalBannerUIState: HorizontalBannerState?,
    val advertisingBanners: AdvertisingBanners?,
) : ProductUIConfigsViewState {

    /** The promotion's products and the alternatives with the basket's quantities now. */
    fun updateBasket(basketManager: BasketManager): PromotionViewState = copy(
        promotion = promotion?.let { promotion ->
            promotion.withItemGroups(promotion.itemGroups.map { group -> group.withItems(basketManager.updateBasketInfoForItems(group.items)) })
        },
        alternativesViewState = alternativesViewState.updateBasket(basketManager, sortOptionId),
    )

    /**
     * Exactly one of Loading, Error or Success describes a result; unlike the flat view state,
     * each case carries only its own fields.
     */
    sealed class State {
        // Tells whether the loader covers the content fully.
        data class Loading(val isLoaderOpaque: Boolean) : State()

        data class Error(val error: Throwable) : State()

        // banners holds the same type as advertisingBanners in the flat view state; only Success
        // carries a non-null promotion.
        data class Success(
            val promotion: Promotion,
            val productIds: List<ProductId>,
            val sortOptionId: String?,
            val alternativesViewState: AlternativesViewState,
            val productUIConfigs: ProductUIConfigs?,
            val banners: AdvertisingBanners?,
            val horizontalBannerUIState: HorizontalBannerState?,
            val isQuickAddEnabled: Boolean,
        ) : State()
    }
}
