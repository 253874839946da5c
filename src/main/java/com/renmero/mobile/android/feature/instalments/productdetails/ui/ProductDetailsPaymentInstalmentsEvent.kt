/*
 * Single event type, carrying a clicked link's url, which may be null.
 */
package com.renmero.mobile.android.feature.instalments.productdetails.ui

sealed class ProductDetailsPaymentInstalmentsEvent {
    data class LinkTextClickedEvent(val linkUrl: String?) : ProductDetailsPaymentInstalmentsEvent()
}
