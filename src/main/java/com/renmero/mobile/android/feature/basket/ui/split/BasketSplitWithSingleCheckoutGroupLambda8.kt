/*
 * Builds a composable lambda that draws one Regular checkout group through
 * BasketSplitRegularGroup, using the given flags, callbacks, banner state and basket id. Its
 * parameters and body are the same as those of BasketSplitWithSingleCheckoutGroupLambda7, so the
 * same arguments give the same content.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments
import com.renmero.mobile.android.feature.basket.ui.split.callbacks.EmptyCartCallbacks
import com.renmero.mobile.android.feature.basket.ui.split.callbacks.RemoveRegularItemsCallbacks
import com.renmero.mobile.android.feature.basket.ui.split.callbacks.RemoveSmartShopItemsCallbacks
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI
import com.renmero.mobile.android.feature.basket.ui.split.model.CheckoutUiData
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import java.util.UUID

/**
 * Every argument is captured when the lambda is created, so later changes to group, the flags or
 * basketUuid reach the screen only through a newly built lambda. bannerState is passed on as
 * horizontalBannerState.
 */
internal fun BasketSplitWithSingleCheckoutGroupLambda8(
    group: BasketSplitGroupUI.Regular,
    failedPayments: FailedPayments?,
    showSavings: Boolean,
    screenId: Int,
    showBanner: Boolean,
    showHeader: Boolean,
    productCallbacks: ProductCallbacks,
    onCheckoutClick: (CheckoutUiData) -> Unit,
    emptyCartCallbacks: EmptyCartCallbacks,
    removeSmartShopItemsCallbacks: RemoveSmartShopItemsCallbacks,
    removeRegularItemsCallbacks: RemoveRegularItemsCallbacks,
    bannerState: HorizontalBannerState,
    bannerCallbacks: HorizontalBannerCallbacks,
    basketUuid: UUID,
): @Composable () -> Unit = {
    BasketSplitRegularGroup(
        group = group,
        failedPayments = failedPayments,
        showSavings = showSavings,
        screenId = screenId,
        showBanner = showBanner,
        showHeader = showHeader,
        productCallbacks = productCallbacks,
        onCheckoutClick = onCheckoutClick,
        emptyCartCallbacks = emptyCartCallbacks,
        removeSmartShopItemsCallbacks = removeSmartShopItemsCallbacks,
        removeRegularItemsCallbacks = removeRegularItemsCallbacks,
        horizontalBannerState = bannerState,
        bannerCallbacks = bannerCallbacks,
        basketUuid = basketUuid,
    )
}
