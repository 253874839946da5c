package com.renmero.mobile.android.lib.quickadd.domain.analytics

import timber.log.Timber

/**
 * The quick add pages' page view events: the sheet itself, a counter error, a payment action and
 * a created cart, with the values each one reports.
 */
sealed class PageEvent {
    object QuickAdd : PageEvent()

    data class QuickAddError(
        val universalModel: String?,
        val availableProductsCount: String,
        val unavailableProductCount: String,
        val orderId: String,
        val errorMessage: String,
    ) : PageEvent()

    data class QuickAddPayment(
        val event: String,
        val method: String?,
        val cardType: String?,
        val cardDetails: String?,
    ) : PageEvent()

    data class QuickAddCart(
        val universalModel: String?,
        val cartId: String,
        val numProducts: String,
        val numUnits: String,
        val orderId: String,
    ) : PageEvent()

    data class QuickAddOrder(
        val orderId: String,
        val event: String,
    ) : PageEvent()
}

/**
 * What the user did with a quick add payment.
 */
enum class PaymentResult {
    SUCCESS,
    FAILURE,
    CANCELLED,
}

/**
 * The page view helper hands its reporter the current page view id; the quick add page events
 * are reported under it. No reporting service takes them here, so they are logged.
 */
internal fun Any.reportPageView(event: PageEvent) {
    Timber.d("Quick add page view %s: %s", this, event)
}

internal fun Any.reportDynamicPageView(event: PageEvent) {
    Timber.d("Quick add dynamic page view %s: %s", this, event)
}
