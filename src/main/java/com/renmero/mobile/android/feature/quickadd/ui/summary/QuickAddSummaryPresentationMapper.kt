/*
 * Turns a quick-cart model and a product into the Success summary state the screen renders,
 * choosing its text, counter, alert and button from the cart's quantity, price and failure reason.
 * toSuccessState formats money and the slot range through the injected formatters and fetches the
 * product image URL at a size read from resources. It hands the alert text to buildAlertMessage
 * and the counter mode to counterState. One test drives the alert text, the Alert banner and the
 * COUNTER_WITH_MAX_QUANTITY counter alike: a failure reason is present and the quantity is above
 * zero.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary

import com.renmero.mobile.android.core.common.reference.ImageReference
import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.ui.CounterState
import com.renmero.mobile.android.core.ui.microproductcard.ProductQuantity
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.feature.quickadd.R
import com.renmero.mobile.android.feature.quickadd.ui.compose.OrderButtonState
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickCartUIModel
import com.renmero.mobile.android.lib.quickadd.ui.model.UnsuccessfulQuantityChangeReason
import com.renmero.mobile.android.network.ImageUrlProvider
import com.renmero.mobile.android.network.firstImageUrl
import org.joda.money.Money

internal class QuickAddSummaryPresentationMapper(
    private val resources: Resources,
    private val moneyFormatter: MoneyPresentationFormatter,
    private val dateTimeFormatter: DateAndTimePresentationFormatter,
    private val imageUrlProvider: ImageUrlProvider,
) {

    fun toSuccessState(
        quickCart: QuickCartUIModel,
        product: QuickAddProductItem,
        isOrderTotalDisplayed: Boolean,
    ): SummaryViewState.Success {
        // With no selected order the text is empty; otherwise it is the order's slot start and end
        // formatted as one range.
        val selectedOrderText = quickCart.order?.run {
            dateTimeFormatter.formatRange(start = slotStartTime, end = slotEndTime)
        } ?: ""
        // Zero or one order counts as single, so an empty order count is treated the same as one.
        val isSingleOrder = quickCart.ordersNumber <= 1
        return SummaryViewState.Success(
            QuickAddSummaryViewData(
                selectedOrderText = selectedOrderText,
                isSingleOrder = isSingleOrder,
                productName = product.description,
                productQuantity = ProductQuantity(quickCart.productQuantity),
                productImageUrl = product.imageIds.filterIsInstance<ImageReference>().firstImageUrl(
                    imageUrlProvider,
                    resources.getDimensionPixelSize(R.dimen.quick_add_product_image_size),
                ).orEmpty(),
                productPrice = quickCart.productPrice.format(),
                totalPrice = quickCart.cartTotalPrice.format(),
                counterState = counterState(quickCart),
                alertMessage = buildAlertMessage(quickCart),
                alertType = if (quickCart.unsuccessfulQuantityChangeReason != null &&
                    quickCart.productQuantity > 0
                ) {
                    // A failure while some quantity is still in the cart, e.g. reason set and
                    // quantity 3, shows as an Alert; a failure at quantity 0, or no failure, shows
                    // as Info.
                    AlertBannerStatus.Alert
                } else {
                    AlertBannerStatus.Info
                },
                orderButtonState = if (quickCart.productQuantity > 0 &&
                    quickCart.productPrice != null
                ) {
                    // Adding needs both a positive quantity and a known price, so quantity 2 with
                    // a null price still gives UNABLE_TO_ADD.
                    OrderButtonState.ADD_TO_ORDER
                } else {
                    OrderButtonState.UNABLE_TO_ADD
                },
                displayOrderTotal = isOrderTotalDisplayed && quickCart.productPrice != null,
            ),
        )
    }

    /**
     * With a failure reason and a positive quantity, the quantity is passed twice: once to pick
     * the plural form and once as the format argument. Every other case, including no reason at
     * all, returns the single fixed string resource.
     */
    internal fun buildAlertMessage(quickCartUiModel: QuickCartUIModel): String {
        val reason = quickCartUiModel.unsuccessfulQuantityChangeReason
        val productQuantity = quickCartUiModel.productQuantity
        return if (reason != null && productQuantity > 0) {
            resources.getQuantityString(
                R.plurals.quickadd_quantity_change_failure_reason,
                productQuantity,
                productQuantity,
            )
        } else {
            resources.getString(R.string.quickadd_adding_to_the_cart_reason_failed)
        }
    }

    /**
     * A null amount becomes an empty string instead of failing, which is how a missing price or
     * total reaches the view data.
     */
    private fun Money?.format(): String = this?.let { moneyFormatter.formatMoney(it) }.orEmpty()

    companion object {
        // Branches are tried in order, so a failure reason with quantity above zero wins over the
        // specific reason mapping below.
        @JvmStatic
        fun counterState(quickCart: QuickCartUIModel): CounterState {
            val reason = quickCart.unsuccessfulQuantityChangeReason
            return when {
                // The plain counter needs both no failure reason and a known price.
                reason == null && quickCart.productPrice != null -> CounterState.COUNTER

                reason != null && quickCart.productQuantity > 0 -> CounterState.COUNTER_WITH_MAX_QUANTITY

                else -> when (reason) {
                    // Reached only when the quantity is zero or below with a reason, or when there
                    // is no reason but also no price; the latter falls to the final else, so
                    // reason null with price null gives OUT_OF_STOCK.
                    UnsuccessfulQuantityChangeReason.OUT_OF_STOCK,
                    UnsuccessfulQuantityChangeReason.LIMITED_AVAILABILITY,
                    -> CounterState.OUT_OF_STOCK

                    UnsuccessfulQuantityChangeReason.TIME_SLOT_NOT_STARTED -> CounterState.TIME_RESTRICTED
                    UnsuccessfulQuantityChangeReason.MAX_QUANTITY_EXCEEDED ->
                        CounterState.MAX_QUANTITY_REACHED

                    else -> CounterState.OUT_OF_STOCK
                }
            }
        }
    }
}
