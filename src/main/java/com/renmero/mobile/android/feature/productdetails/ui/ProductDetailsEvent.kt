/*
 * A sealed hierarchy of event values for a product details feature, each carrying the data needed
 * for one user action, such as a navigation, a dialog, a deep link or a click to report. Because
 * the class is sealed, a `when` over these events can be exhaustive without an else branch. Two
 * events hide their primary constructor and expose a secondary one with a different parameter
 * order.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import android.net.Uri
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.lib.product.domain.model.ProductImageRequest
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import java.util.UUID

sealed class ProductDetailsEvent {
    /**
     * A data object has one shared instance with no payload, so every login request compares equal
     * and its toString is just the object's name.
     */
    data object LaunchLoginEvent : ProductDetailsEvent()

    /**
     * Being private, this constructor only fixes the property order, so equals, hashCode, toString
     * and componentN follow it; for example, component1() returns retailerProductId even though
     * callers pass groupContribution first.
     */
    data class ProductClickedEvent private constructor(
        val retailerProductId: RetailerProductReference,
        val groupContribution: Double,
        val isFeatured: Boolean,
        val analyticsData: AnalyticsProductListData,
        val index: Int,
    ) : ProductDetailsEvent() {
        // The public constructor takes its parameters in a different order than the properties are declared.
        constructor(
            groupContribution: Double,
            index: Int,
            analyticsData: AnalyticsProductListData,
            retailerProductId: RetailerProductReference,
            isFeatured: Boolean,
        ) : this(retailerProductId, groupContribution, isFeatured, analyticsData, index)
    }

    /**
     * Positional callers must pass the analytics data before pageViewId, while destructuring
     * yields productItem, pageViewId and then analyticsData.
     */
    data class ListClickedEvent private constructor(
        val productItem: ProductItem,
        val pageViewId: UUID?,
        val analyticsData: AnalyticsProductListData,
    ) : ProductDetailsEvent() {
        // The public constructor takes its parameters in a different order than the properties are declared.
        constructor(
            productItem: ProductItem,
            analyticsData: AnalyticsProductListData,
            pageViewId: UUID?,
        ) : this(productItem, pageViewId, analyticsData)
    }

    data class AddToRegularsClickedEvent(
        val productItem: ProductItem,
        val analyticsData: AnalyticsProductListData,
    ) : ProductDetailsEvent()

    data class FavouriteClickedEvent(
        val isFavourite: Boolean,
    ) : ProductDetailsEvent()

    data class NavigateToAllReviews(val retailerProductId: RetailerProductReference) : ProductDetailsEvent()

    data class NavigateToQuickAdd(
        val product: QuickAddProductItem,
        val data: QuickAddAnalyticsData,
    ) : ProductDetailsEvent()

    /**
     * The sourceEventId is nullable, so the link can be raised without an originating event id.
     */
    data class LaunchAdBannerDeepLink(
        val uri: Uri,
        val sourceEventId: UUID?,
        val title: String,
    ) : ProductDetailsEvent()

    data class PharmacyBadgeActionClickEvent(
        val pageViewId: UUID?,
    ) : ProductDetailsEvent()

    data class ShowInstalmentsDialog(
        val financingPlans: FinancingPlans,
    ) : ProductDetailsEvent()

    data class CommunicationsBlockClickedEvent(
        val uri: Uri,
        val sourceEventId: UUID?,
    ) : ProductDetailsEvent()

    data class WriteReviewClickedEvent(val retailerProductId: RetailerProductReference) : ProductDetailsEvent()

    data class ImageClickEvent(val imageRequest: ProductImageRequest) : ProductDetailsEvent()

    /**
     * The link is a plain String with no parsing or checking here, unlike the Uri-typed events
     * above.
     */
    data class ShareItemClickedEvent(val shareLink: String) : ProductDetailsEvent()

    data class PromotionClickedEvent(
        val promotionReference: PromotionReference,
        val promotionType: PromotionType,
    ) : ProductDetailsEvent()
}
