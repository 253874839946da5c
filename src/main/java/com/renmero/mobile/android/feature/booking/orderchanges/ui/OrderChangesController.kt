/*
 * Turns an unconfirmed order-changes state into Epoxy models in a fixed order. The order is the
 * region banner, one banner per invalid voucher, the unavailable-items banner, the price banner,
 * then the time-restricted and out-of-stock sections. Text, prices, images and margins come from
 * the injected formatter. Popup, retry and visibility events from the item cards go out through
 * the nullable callbacks, which the activity sets and clears. Events are dropped while the
 * callbacks are null.
 */
package com.renmero.mobile.android.feature.booking.orderchanges.ui

import android.widget.PopupWindow
import androidx.annotation.StringRes
import app.analytics.events2.ProductImpressionEvent
import app.banner.model.alertBanner
import app.booking.checkout.model.BookSlotResponse.InvalidVoucher
import app.fop.viewmodel.listSectionHeader
import app.network.bold
import app.network.fromHtml
import app.orderchanges.domain.OrderChangesState
import app.orderchanges.domain.UnavailableReason
import app.orderchanges.ui.UnavailableItemFormatter
import app.orderchanges.ui.unavailableItem
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.ui.widget.AlertBanner
import com.renmero.mobile.android.feature.booking.orderchanges.domain.model.UnavailableItem
import org.joda.money.Money

class OrderChangesController(
    private val mapper: UnavailableItemFormatter
) : TypedEpoxyController<OrderChangesState.Unconfirmed>() {

    /**
     * Every call goes through a safe call, so null means events are silently skipped.
     */
    var callbacks: Callbacks? = null

    /**
     * Receives the popup window an item card shows, an item's impression with true when it becomes
     * visible and false when it becomes invisible, and retry clicks.
     */
    interface Callbacks {
        fun onPopupShown(window: PopupWindow)
        fun onItemEvent(impression: ProductImpressionEvent.ProductInfo, shouldAdd: Boolean)
        fun onActionClicked()
    }

    /**
     * The order of these calls is the order of the rows on screen.
     */
    override fun buildModels(state: OrderChangesState.Unconfirmed) {
        buildRegionChangedBannerModel(state.hasRegionChanged)
        buildInvalidVouchersModel(state.invalidVouchers)
        buildUnavailableMessageModel(state.timeRestrictedItems, state.outOfStockItems)
        buildPriceChangedBannerModel(state.hasTotalChanged, state.itemPriceAfterPromos)
        buildUnavailableItemModels("time-restricted", R.string.time_restricted_items_section_header, state.timeRestrictedItems)
        buildUnavailableItemModels("out-of-stock", R.string.out_of_stock_items_section_header, state.outOfStockItems)
    }

    private fun buildInvalidVouchersModel(invalidVouchers: List<InvalidVoucher>) {
        // Ids come from the list position, such as invalid-voucher-0 and invalid-voucher-1.
        // Reordering the vouchers therefore changes which id a voucher gets.
        invalidVouchers.forEachIndexed { index, invalidVoucher ->
            alertBanner {
                id("invalid-voucher-$index")
                viewId(R.id.alert_banner)
                // Fills the message with the bolded voucher title and that voucher's error text,
                // then parses the result as HTML.
                title(mapper.context.getString(R.string.invalid_voucher_message, mapper.context.getString(R.string.invalid_voucher_title).bold(), invalidVoucher.errorMessage).fromHtml())
                status(AlertBanner.Status.ERROR)
                margin(mapper.imageSizePx)
            }
        }
    }

    private fun buildPriceChangedBannerModel(hasTotalChanged: Boolean, itemPriceAfterPromos: Money?) {
        // Both conditions are needed. A changed total with a null price shows no banner.
        if (hasTotalChanged && itemPriceAfterPromos != null) {
            alertBanner {
                id("price-changed-banner")
                viewId(R.id.alert_banner)
                title(mapper.context.getString(R.string.order_changes_new_total, mapper.moneyPresentationFormatter.format(itemPriceAfterPromos)))
                status(AlertBanner.Status.ALERT)
                margin(mapper.imageSizePx)
            }
        }
    }

    private fun buildRegionChangedBannerModel(hasRegionChanged: Boolean) {
        if (hasRegionChanged) {
            alertBanner {
                id("region-change-banner")
                viewId(R.id.alert_banner)
                titleRes(R.string.order_changes_region_alert_banner)
                status(AlertBanner.Status.ERROR)
                margin(mapper.imageSizePx)
            }
        }
    }

    private fun buildUnavailableMessageModel(timeRestrictedItems: List<UnavailableItem>, outOfStockItems: List<UnavailableItem>) {
        // One shared banner is shown when either list has items.
        if (timeRestrictedItems.isNotEmpty() || outOfStockItems.isNotEmpty()) {
            alertBanner {
                id("unavailable-message")
                viewId(R.id.alert_banner)
                titleRes(R.string.unavailable_items_alert_banner)
                status(AlertBanner.Status.ERROR)
                margin(mapper.imageSizePx)
            }
        }
    }

    private fun buildUnavailableItemModels(itemType: String, @StringRes headerRes: Int, items: List<UnavailableItem>) {
        // An empty section adds neither a header nor any items.
        if (items.isEmpty()) return
        listSectionHeader {
            // The header uses the section name itself, such as out-of-stock, as its id. Its items
            // use out-of-stock-0, out-of-stock-1 and so on, so the ids do not clash.
            id(itemType)
            listHeaderTextRes(headerRes)
            margin(mapper.imageSizePx)
        }
        items.forEachIndexed { index, item ->
            unavailableItem {
                id("$itemType-$index")
                // True only for an item that is time-restricted and also has a restriction set.
                val isDisabled = item.item.timeRestricted && item.item.timeRestriction != null
                // each item takes a single span
                spanSizeOverride { _, _, _ -> 1 }
                // OUT_OF_STOCK takes priority. An item that is unavailable or not in the current
                // catalog counts as out of stock even when it is time-restricted. Only otherwise
                // does a restricted item with a restriction count as TIME_RESTRICTION, and any
                // other item gets null. The index is the position within this section, not across
                // both sections.
                impression(
                    ProductImpressionEvent.ProductInfo(
                        retailerProductId = RetailerProductReference(item.item.retailerProductId.value),
                        productId = item.item.productId,
                        campaignId = item.item.promotedCampaign?.id,
                        campaignName = item.item.promotedCampaign?.name,
                        isFavourite = item.item.isFavorite,
                        isInList = item.item.isInList,
                        unavailableReason = if (!item.item.available || !item.item.inCurrentCatalog) UnavailableReason.OUT_OF_STOCK
                        else if (item.item.timeRestricted && item.item.timeRestriction != null) UnavailableReason.TIME_RESTRICTION
                        else null,
                        null,
                        title = item.item.description,
                        index,
                        promotions = item.item.promotions,
                        leadPromotion = item.item.leadPromotion,
                        null
                    )
                )
                enabled(isDisabled)
                // The image, description, missing details and price all come from the formatter,
                // based on the whole UnavailableItem.
                imageUrl(mapper.getImageUrl(item))
                contentDescription(mapper.describeItem(item))
                unavailableReason(mapper.formatMissingDetails(item))
                title(item.item.description)
                price(mapper.formatPrice(item))
                // Passes the shown popup window on to the callbacks.
                popupListener {
                    callbacks?.onPopupShown(it)
                }
                onRetry {
                    callbacks?.onActionClicked()
                }
                onVisibilityStateChanged { model, _, visibilityState ->
                    // only visible (0) and invisible (1) changes are reported
                    if (visibilityState == 0 || visibilityState == 1) {
                        // Sends the impression set above, marked as added when visible and removed
                        // when invisible. Nothing is sent if the impression is null.
                        model.impression()?.let {
                            callbacks?.onItemEvent(it, visibilityState == 0)
                        }
                    }
                }
            }
        }
    }
}
