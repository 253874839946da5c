/*
 * Groups a required page view id with a collection of per-product records, each giving one
 * product's campaign, list, availability and promotion state.
 */
package app.analytics.events2

import com.renmero.mobile.android.common.domain.model.CheckoutWalkInfo
import com.renmero.mobile.android.common.domain.model.ItemPromotion
import com.renmero.mobile.android.common.reference.RetailerProductReference
import app.orderchanges.domain.UnavailableReason
import java.util.UUID

data class ProductImpressionEvent(
    val pageViewId: UUID,
    val productImpressions: Collection<ProductInfo>,
) {

    /**
     * Empty companion object, so that code elsewhere can declare extension functions on
     * ProductImpressionEvent.Companion.
     */
    companion object;

    /**
     * One record per product: promotions is always non-null, while leadPromotion, the campaign
     * fields and unavailableReason may be null.
     */
    data class ProductInfo(
        val retailerProductId: RetailerProductReference,
        val productId: String,
        val campaignId: String?,
        val campaignName: String?,
        val isFavourite: Boolean,
        val isInList: Boolean,
        val unavailableReason: UnavailableReason?,
        val clusterName: String?,
        val title: String,
        val sequence: Int,
        val promotions: List<ItemPromotion>,
        val leadPromotion: ItemPromotion?,
        val checkoutWalkInfo: CheckoutWalkInfo?,
    )
}
