/*
 * Renders the empty-basket screen in four fixed states: no failed payments or one failed payment,
 * each with loading off and on. Every variant passes a StaticState for scrolling and null for all
 * three back-to-shopping and back-to-main-content parameters, so only failedPayments and isLoading
 * vary.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.ui.utils.StaticState
import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments

@Composable
private fun previewEmptyBasket() {
    // FailedPayments is built from its default arguments, unlike the variants that pass an order
    // reference list and a message.
    EmptyBasketScreen(
        failedPayments = FailedPayments(),
        isLoading = false,
        scrollableState = StaticState(),
        backToShoppingVisibility = null,
        backToMainContentIcon = null,
        backToMainContentListener = null
    )
}

@Composable
private fun previewEmptyBasketWithFailedPayments() {
    // A single order reference, paired below with a fixed message, gives the screen a non-empty
    // FailedPayments.
    val orderReferences = listOf(OrderReference("orderReference", 0))
    EmptyBasketScreen(
        failedPayments = FailedPayments(orderReferences, "Failed payments message"),
        isLoading = false,
        scrollableState = StaticState(),
        backToShoppingVisibility = null,
        backToMainContentIcon = null,
        backToMainContentListener = null
    )
}

@Composable
private fun previewEmptyBasketLoading() {
    EmptyBasketScreen(
        failedPayments = FailedPayments(),
        isLoading = true,
        scrollableState = StaticState(),
        backToShoppingVisibility = null,
        backToMainContentIcon = null,
        backToMainContentListener = null
    )
}

/**
 * Combines both cases, one failed payment with isLoading true.
 */
@Composable
private fun previewEmptyBasketFailedPaymentsLoading() {
    val orderReferences = listOf(OrderReference("orderReference", 0))
    EmptyBasketScreen(
        failedPayments = FailedPayments(orderReferences, "Failed payments message"),
        isLoading = true,
        scrollableState = StaticState(),
        backToShoppingVisibility = null,
        backToMainContentIcon = null,
        backToMainContentListener = null
    )
}
