/*
 * Turns the missing-items screen state into Epoxy rows: an optional error banner, then an optional
 * items-added message, then one card per unavailable item. Setting data on the controller calls
 * buildModels, which reads the grid column count and a gross-price flag from resources to lay out
 * the rows and choose the card type. Item cards report impressions and popup events through three
 * nullable callbacks that the host sets and clears with removeListeners. The callbacks are read
 * when an event fires, not when the models are built, so clearing them also silences cards already
 * on screen.
 */
package com.renmero.mobile.android.feature.missingitems.ui

import android.content.res.Resources
import android.widget.PopupWindow
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.feature.missingitems.R
import com.renmero.mobile.android.lib.orderchanges.ui.OrderChangesPresentationMapper
import com.renmero.mobile.android.lib.orderchanges.ui.UnavailableItemDetailViewModel_
import com.renmero.mobile.android.lib.orderchanges.ui.UnavailableItemViewModel_
import com.renmero.mobile.android.lib.product.analytics.events.ProductImpressionEvent
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenSection
import com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper
import javax.inject.Inject

class MissingItemsEpoxyController @Inject constructor(
    private val resources: Resources,
    private val presentationMapper: OrderChangesPresentationMapper,
    private val productItemEventMapper: ProductItemEventMapper
) : TypedEpoxyController<MissingItemsViewModel.MissingItemsState>() {

    /**
     * Popup, dismiss and impression callbacks each stay null until the host sets them, and a null
     * callback makes the matching event a no-op.
     */
    private var onCreatePopup: ((PopupWindow) -> Unit)? = null
    private var onDismissPopup: (() -> Unit)? = null
    private var onProductImpression: ((ProductInfo) -> Unit)? = null
    fun onCreatePopup(listener: ((PopupWindow) -> Unit)?) {
        onCreatePopup = listener
    }

    fun onDismissPopup(listener: (() -> Unit)?) {
        onDismissPopup = listener
    }

    fun onProductImpression(listener: ((ProductInfo) -> Unit)?) {
        onProductImpression = listener
    }

    /**
     * Clears all three callbacks so the controller no longer holds the host's lambdas and later
     * events are dropped.
     */
    fun removeListeners() {
        onCreatePopup = null
        onDismissPopup = null
        onProductImpression = null
    }

    override fun buildModels(data: MissingItemsViewModel.MissingItemsState) {
        when (data) {
            is MissingItemsViewModel.MissingItemsState.MissingItems -> buildMissingItemsModels(data)
        }
    }

    private fun buildMissingItemsModels(state: MissingItemsViewModel.MissingItemsState.MissingItems) {
        // Span size for full-width rows: with 2 columns the banner and the message each take both
        // cells, while each item takes one, so items sit two per row.
        val columns = resources.getInteger(R.integer.product_grid_columns_in_product_list)
        val analyticsProductListFactory = AnalyticsProductListImpl.Sectioned(
            ImpressionScreenName.MISSING_ITEMS,
            ImpressionScreenSection.OTHER
        )

        // The error banner comes first and is added only when the state carries an error message.
        state.errorMessage?.let { error ->
            MissingItemsErrorViewModel_()
                .errorId()
                .setError(error)
                .spanSizeOverride { _, _, _ -> columns }
                .addTo(this)
        }

        // The items-added message follows the error and is skipped when it is null.
        state.itemsAddedMessage?.let { messageData ->
            MissingItemsMessageViewModel_()
                .messageId()
                .setMessageData(messageData)
                .spanSizeOverride { _, _, _ -> columns }
                .addTo(this)
        }

        // Model ids come from list position, so the first item is always item-0 whatever product
        // it holds.
        state.items.forEachIndexed { index, item ->
            val hasGrossPrice = resources.getBoolean(R.bool.use_gross_price_presentation)
            val listName = analyticsProductListFactory.listName
            val ProductItem = item.item
            // The product is mapped for analytics under the sectioned missing-items list name, and
            // both card types share it.
            val analyticsProduct = item.item.let { productItemEventMapper.fromProductItem(it, listName) }
            // The resource flag picks the card: the detail card when true, otherwise the plain
            // card, which also wires popup clicks.
            if (hasGrossPrice) {
                UnavailableItemDetailViewModel_()
                    .modelId("item-$index")
                    .impression(
                        ProductImpressionEvent.createProductInfoWithDefaults(
                            analyticsProduct,
                            null,
                            index
                        )
                    )
                    .missingQuantity(item.quantityMissing.toString())
                    .contentDescription(presentationMapper.describeUnavailableItem(item))
                    .title(ProductItem.description)
                    .price(presentationMapper.moneyFormatter.formatMoney(ProductItem.price.unitCost))
                    .grossPrice(ProductItem.grossPrice?.let(presentationMapper.moneyFormatter::formatMoney))
                    .unavailableReason(presentationMapper.getUnavailableReasonText(item))
                    .imageUrl(presentationMapper.getItemImageUrl(item))
                    .visibilityStateListener { model, _, visibilityState ->
                        if (visibilityState == VisibilityState.VISIBLE) {
                            // When the card reports VISIBLE, the impression is sent with the info
                            // set through impression, which carries the item's list position.
                            model.impressionInfo?.let { onProductImpression?.invoke(it) }
                        }
                    }
                    .spanSizeOverride { _, _, _ -> 1 }
                    .addTo(this)
            } else {
                // The plain card sets the same product fields plus popup callbacks: icon clicks
                // pass the popup window to the host, and info clicks ask the host to dismiss it.
                UnavailableItemViewModel_()
                    .id("item-$index")
                    .productInfo(
                        ProductImpressionEvent.createProductInfoWithDefaults(
                            analyticsProduct,
                            null,
                            index
                        )
                    )
                    .missingQuantity(item.quantityMissing.toString())
                    .contentDescription(presentationMapper.describeUnavailableItem(item))
                    .title(ProductItem.description)
                    .price(presentationMapper.moneyFormatter.formatMoney(ProductItem.price.unitCost))
                    .grossPrice(ProductItem.grossPrice?.let(presentationMapper.moneyFormatter::formatMoney))
                    .unavailableReason(presentationMapper.getUnavailableReasonText(item))
                    .imageUrl(presentationMapper.getItemImageUrl(item))
                    .onIconClick { popupWindow -> onCreatePopup?.invoke(popupWindow!!) }
                    .onInfoClick { onDismissPopup?.invoke() }
                    .visibilityListener { model, _, visibilityState ->
                        if (visibilityState == VisibilityState.VISIBLE) {
                            // Same impression rule as the detail card, reading the product info
                            // stored on this model.
                            model.productInfo()?.let { onProductImpression?.invoke(it) }
                        }
                    }
                    .spanSizeOverride { _, _, _ -> 1 }
                    .addTo(this)
            }
        }
    }
}
