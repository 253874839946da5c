/*
 * Defines a closed set of events, so a when over BasketSplitEvent can be exhaustive without an
 * else branch. Cases without a payload are singleton objects, and the rest are data classes
 * compared by value. Several carry a nullable UUID that links the action to a page view or source
 * event.
 */
package com.renmero.mobile.android.feature.basket.ui.split.model

import android.net.Uri
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import java.util.UUID

sealed class BasketSplitEvent {

    object OpenCheckoutSummary : BasketSplitEvent()

    object OpenOrdersList : BasketSplitEvent()

    object PopBackStack : BasketSplitEvent()

    object OpenBrowseTab : BasketSplitEvent()

    data class OpenPharmacyLink(val pageViewId: UUID?) : BasketSplitEvent()

    /**
     * Carries a list index but no page view id, unlike OpenProductBottomSheet.
     */
    data class OpenProductDetails(
        val product: ProductItem,
        val analyticsData: AnalyticsProductListData,
        val index: Int
    ) : BasketSplitEvent()

    data class OpenProductBottomSheet(
        val product: ProductItem,
        val pageViewId: UUID?,
        val analyticsData: AnalyticsProductListData
    ) : BasketSplitEvent()

    data class LaunchAdBannerDeepLink(val uri: Uri, val sourceEventId: UUID?) : BasketSplitEvent()

    /**
     * Has the same payload as ShowInvalidSlotDialog, so consumers can tell the two apart only by
     * type.
     */
    data class BookSlotEvent(val shippingGroupData: ShippingGroupData) : BasketSplitEvent()

    /**
     * The secondary constructor builds a value equal to one created by passing Source.BASKET
     * explicitly.
     */
    data class OpenCOW(val source: PageViewEvent.Source, val sourceEventId: UUID?) : BasketSplitEvent() {
        // Opened from the basket unless a source is given
        constructor(sourceEventId: UUID?) : this(PageViewEvent.Source.BASKET, sourceEventId)
    }

    data class OpenSmartShopBottomSheet(val pageViewId: UUID?) : BasketSplitEvent()

    data class OpenPromotionDetails(
        val promotionReference: PromotionReference,
        val promotionType: PromotionType,
        val sourceEventId: UUID?
    ) : BasketSplitEvent()

    data class ShowInvalidSlotDialog(val shippingGroupData: ShippingGroupData) : BasketSplitEvent()

    /**
     * Carries all failed references together, while UpdateFailedPaymentEvent carries a single one.
     */
    data class FailedPaymentsWarning(val failedRefs: List<OrderReference>, val pageViewId: UUID?) :
        BasketSplitEvent()

    data class UpdateFailedPaymentEvent(val failedRef: OrderReference) : BasketSplitEvent()

    /**
     * The element type is Parcelable, so this list can be written to a Bundle.
     */
    data class OpenMultipleDeliveriesDialog(val deliveriesGroups: List<BasketSplitGroupSimpleUI>) :
        BasketSplitEvent()

    /**
     * The url is a plain String rather than a Uri as in LaunchAdBannerDeepLink, and nothing here
     * parses or checks it.
     */
    data class ShowSavingsInfoWebPage(val url: String) : BasketSplitEvent()
}
