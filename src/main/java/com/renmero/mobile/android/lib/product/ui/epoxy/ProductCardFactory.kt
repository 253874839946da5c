/*
 * Builds one Epoxy list model for a product card from a ProductItem and a long set of display,
 * selection, substitution, restriction, alternatives, quick-add and analytics options. Callers
 * pass everything in one call to createProductCard and get back an EpoxyModel<*>, so they depend
 * on no concrete model class.
 */
package com.renmero.mobile.android.lib.product.ui.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.domain.model.CheckoutWalkInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks

interface ProductCardFactory {
    /**
     * None of the 27 parameters has a default, so every call site supplies each one and passes
     * null explicitly for absent options. isFocusable is a nullable Boolean, so null is a third
     * state beside true and false.
     */
    fun createProductCard(
        productItem: ProductItem,
        productId: ProductId,
        onItemClicked: (ProductId) -> Unit,
        onItemLongClicked: (ProductId) -> Unit,
        position: Int,
        callbacks: ProductCallbacks?,
        spanSizeOverrideCallback: EpoxyModel.SpanSizeOverrideCallback?,
        isSelectable: Boolean,
        productTag: String?,
        substituteStatus: SubstituteStatus?,
        substituteId: String?,
        isFocusable: Boolean?,
        isRestricted: Boolean,
        restrictionText: String?,
        checkoutWalkInfo: CheckoutWalkInfo?,
        alternativesViewState: ProductAlternativesViewState?,
        alternativesLabel: String?,
        orderQuantity: Int?,
        isAlternativesVisible: Boolean,
        isQuickAddEnabled: Boolean,
        quickAddCallbacks: QuickAddCallbacks?,
        analyticsProductList: AnalyticsProductList,
        isPriceDiscounted: Boolean,
        analyticsSource: String?,
        margins: Margins?,
        uiConfigs: ProductUIConfigs?,
        banner: ProductCardBanner?,
    ): EpoxyModel<*>
}
