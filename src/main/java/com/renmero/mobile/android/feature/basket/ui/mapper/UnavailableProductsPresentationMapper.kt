package com.renmero.mobile.android.feature.basket.ui.mapper

import android.content.res.Resources

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.lib.product.ui.model.UnavailableItemUIModel
import com.renmero.mobile.android.network.ImageUrlProvider
import com.renmero.mobile.core.basket.domain.model.CartUnavailableItem
import com.renmero.mobile.core.basket.domain.model.UnavailableItemReason
import com.renmero.mobile.feature.basket.R

/**
 * Turns an item the basket could not keep into its row on the unavailable items sheet: name,
 * image, unit price and why it is unavailable.
 */
@StabilityInferred(parameters = 0)
class UnavailableProductsPresentationMapper(
    private val resources: Resources,
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val dateFormatter: DateAndTimePresentationFormatter,
    private val imageUrlProvider: ImageUrlProvider,
) {

    fun map(item: CartUnavailableItem): UnavailableItemUIModel = UnavailableItemUIModel(
        title = item.product.description,
        image = item.product.imageIds.firstOrNull()?.let {
            imageUrlProvider.urlForPath(
                resources.getDimensionPixelSize(R.dimen.order_changes_unavailable_item_icon),
                it.imageValue
            )
        },
        price = moneyPresentationFormatter.formatMoney(item.product.price.unitCost),
        unavailableReason = unavailableReasonText(item),
    )

    /**
     * A time-restricted item names the hours it can be delivered in, a checkout-restricted one the
     * hours it can be checked out in; without those hours the generic text is used.
     */
    private fun unavailableReasonText(item: CartUnavailableItem): String = when (item.unavailableReason) {
        UnavailableItemReason.OUT_OF_STOCK,
        UnavailableItemReason.LIMITED_AVAILABILITY -> resources.getString(R.string.order_details_unavailable_items_out_of_stock)
        UnavailableItemReason.MAX_QUANTITY_EXCEEDED,
        UnavailableItemReason.EXCEEDED_BASKET_MAX_QUANTITY -> resources.getString(R.string.missing_items_fully_exceeded_quantity)
        UnavailableItemReason.TIME_RESTRICTION -> item.product.timeRestriction?.let {
            resources.getString(
                R.string.order_details_unavailable_items_available_between,
                dateFormatter.formatTime(it.deliverableFrom),
                dateFormatter.formatTime(it.deliverableTo)
            )
        } ?: resources.getString(R.string.order_details_unavailable_items_temporarily_unavailable)
        UnavailableItemReason.CHECKOUT_TIME_RESTRICTED -> resources.getString(R.string.order_details_unavailable_items_disappeared_from_basket)
        UnavailableItemReason.UNAVAILABLE,
        UnavailableItemReason.UNKNOWN -> resources.getString(R.string.order_details_unavailable_items_temporarily_unavailable)
    }
}
