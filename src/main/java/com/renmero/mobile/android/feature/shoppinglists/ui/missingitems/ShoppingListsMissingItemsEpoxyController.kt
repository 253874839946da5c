/*
 * Builds the Epoxy grid for the missing-items screen from a view state: a full-width error row, a
 * full-width message row, then one cell per missing item. Each item becomes a detail model when
 * the tablet_device_land boolean resource is true, and a compact model otherwise. Both kinds are
 * filled from the formatter and given an impression built from the product. Listeners set through
 * the three registration methods live in nullable fields that the model callbacks read only when
 * they fire, so replacing or clearing them takes effect without a rebuild.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.missingitems

import android.content.res.Resources
import android.widget.PopupWindow
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference
import app.analytics.events2.ProductImpressionEvent
import app.orderchanges.domain.UnavailableReason
import app.orderchanges.ui.UnavailableItemFormatter
import app.orderchanges.ui.UnavailableItemDetailViewModel
import app.orderchanges.ui.UnavailableItemViewModel
import app.shoppinglists.missingitems.MissingItemsErrorViewModel
import app.shoppinglists.missingitems.MissingItemsMessageViewModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import app.shoppinglists.missingitems.MissingItemsViewModel

/**
 * Resources supplies the column count and the device flag, and the formatter turns each missing
 * item into its description, price, reason and image URL.
 */
class ShoppingListsMissingItemsEpoxyController(private val resources: Resources, private val presentationMapper: UnavailableItemFormatter) : TypedEpoxyController<MissingItemsViewModel.ViewState>() {

    /**
     * Each listener stays null until registered, and every call goes through a safe call, so an
     * unset listener makes its callback do nothing.
     */
    private var onCreatePopup: ((PopupWindow) -> Unit)? = null
    private var onDismissPopup: (() -> Unit)? = null
    private var onProductImpression: ((ProductImpressionEvent.ProductInfo, Boolean) -> Unit)? = null

    private fun buildMissingItemsModels(data: MissingItemsViewModel.ViewState.MissingItemsState) {
        // Header rows span the whole count and items span 1, so a count of 3 lays items out three
        // to a row beneath the two full-width rows.
        val spanCount = resources.getInteger(R.integer.shopping_lists_missing_items_column_count)
        // The error row is added on every build, whatever the state holds.
        MissingItemsErrorViewModel()
            .id("error")
            .spanSizeOverride { _, _, _ -> spanCount }
            .addTo(this)

        MissingItemsMessageViewModel()
            .apply { message(data.message) }
            .id("message")
            .spanSizeOverride { _, _, _ -> spanCount }
            .addTo(this)

        // The ids are built from the list position, so Epoxy's diffing matches cells by index
        // rather than by product.
        data.items.forEachIndexed { index, item ->
            if (resources.getBoolean(R.bool.tablet_device_land)) {
                UnavailableItemDetailViewModel().apply {
                    id("item-$index")
                    spanSizeOverride { _, _, _ -> 1 }
                    // The impression is stored on the model because the visibility listener reads
                    // it back from the model, not from the item.
                    impression = item.item.toProductInfo(index)
                    setMissingQuantity(item.quantityMissing.toString())
                    setContentDescription(presentationMapper.describeItem(item))
                    setTitle(item.item.description)
                    setPrice(presentationMapper.formatPrice(item))
                    setUnavailableReason(presentationMapper.formatReason(item))
                    setImageUrl(presentationMapper.getImageUrl(item))
                    visibilityStateChangedListener = OnModelVisibilityStateChangedListener { model, _, visibilityState ->
                        // Only the visible (0) and invisible (1) states report an impression
                        when (visibilityState) {
                            // The flag passed on is true for state 0 and false for state 1, and
                            // any other state is ignored.
                            0, 1 -> model.impression?.let { onProductImpression?.invoke(it, visibilityState == 0) }
                        }
                    }
                }.addTo(this)
            } else {
                UnavailableItemViewModel().apply {
                    id("item-$index")
                    spanSizeOverride { _, _, _ -> 1 }
                    impression(item.item.toProductInfo(index))
                    setMissingQuantity(item.quantityMissing.toString())
                    contentDescription(presentationMapper.describeItem(item))
                    title(item.item.description)
                    price(presentationMapper.formatPrice(item))
                    unavailableReason(presentationMapper.formatReason(item))
                    imageUrl(presentationMapper.getImageUrl(item))
                    // Only the compact model wires the popup callbacks, and dismissal is reported
                    // through its retry callback.
                    popupListener { onCreatePopup?.invoke(it) }
                    onRetry { onDismissPopup?.invoke() }
                    onVisibilityStateChanged { model, _, visibilityState ->
                        // Only the visible (0) and invisible (1) states report an impression
                        when (visibilityState) {
                            0, 1 -> model.impression()?.let { onProductImpression?.invoke(it, visibilityState == 0) }
                        }
                    }
                }.addTo(this)
            }
        }
    }

    fun onCreatePopup(listener: (PopupWindow) -> Unit) {
        onCreatePopup = listener
    }

    fun onDismissPopup(listener: () -> Unit) {
        onDismissPopup = listener
    }

    fun onProductImpression(listener: (ProductImpressionEvent.ProductInfo, Boolean) -> Unit) {
        onProductImpression = listener
    }

    /**
     * Models that are already built keep their callbacks, but those callbacks now find null fields
     * and do nothing.
     */
    fun removeListeners() {
        onCreatePopup = null
        onDismissPopup = null
        onProductImpression = null
    }

    /**
     * TypedEpoxyController calls this with the data passed to setData, and the one branch
     * delegates to the missing-items builder.
     */
    override fun buildModels(data: MissingItemsViewModel.ViewState) = when (data) {
        is MissingItemsViewModel.ViewState.MissingItemsState -> buildMissingItemsModels(data)
    }

    /**
     * sequence is the item's list index. An available, in-catalog product with timeRestricted true
     * and a non-null timeRestriction gets TIME_RESTRICTION. Without both of those it gets null. A
     * product that is unavailable or out of the current catalog gets OUT_OF_STOCK, whatever its
     * time restriction.
     */
    private fun ProductItem.toProductInfo(sequence: Int): ProductImpressionEvent.ProductInfo =
        ProductImpressionEvent.ProductInfo(
            retailerProductId = RetailerProductReference(retailerProductId.value),
            productId = productId,
            campaignId = promotedCampaign?.id,
            campaignName = promotedCampaign?.name,
            isFavourite = isFavorite,
            isInList = isInList,
            title = description,
            unavailableReason = if (available && inCurrentCatalog) {
                when {
                    timeRestricted && timeRestriction != null -> UnavailableReason.TIME_RESTRICTION
                    else -> null
                }
            } else {
                UnavailableReason.OUT_OF_STOCK
            },
            sequence = sequence,
            promotions = promotions,
            leadPromotion = leadPromotion,
            clusterName = null,
            checkoutWalkInfo = null,
        )
}
