/*
 * Forwards a quantity change for one product to the basket manager's editBasketQuantity extension,
 * with the page fixed as SMART_BASKET and the action as FOP.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import basket.editBasketQuantity

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.AddedByFunction

import java.util.UUID

@StabilityInferred(parameters = 0)
class EditBasketQuantityUseCase(
    private val basketManager: BasketManager,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) {
    /**
     * Stored as the interface type and queried on every invocation.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * basketId and addedByFunction may be null and are passed through unchecked; newQuantity is
     * forwarded as given, with no range check here.
     */
    operator fun invoke(
        basketId: UUID?,
        newQuantity: Int,
        productItem: ProductItem,
        addedByFunction: AddedByFunction?,
        analyticsData: AnalyticsProductListData,
    ) {
        // The snackbar setting follows ENABLE_BASKET_SPLIT_API as read at call time, so toggling
        // the flag changes behaviour without recreating the use case.
        basketManager.editBasketQuantity(
            pageId = PageId.SMART_BASKET,
            basketId = basketId,
            item = productItem,
            newQty = newQuantity,
            addedBy = addedByFunction,
            analyticsProductListData = analyticsData,
            action = AddRemoveProductActionType.FOP,
            showSnackBar = isFeatureEnabled(FeatureFlag.ENABLE_BASKET_SPLIT_API),
        )
    }
}
