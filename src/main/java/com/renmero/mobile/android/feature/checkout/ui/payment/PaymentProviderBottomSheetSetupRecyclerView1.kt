/*
 * Gives the RecyclerView a linear layout manager that refuses vertical scrolling, so items lay out
 * in order but the list itself never scrolls vertically.
 */
package com.renmero.mobile.android.feature.checkout.ui.payment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.mobile.android.feature.checkout.ui.payment.PaymentProviderBottomSheet

private fun setupRecyclerView(view: RecyclerView, sheet: PaymentProviderBottomSheet) {
    view.layoutManager = object : LinearLayoutManager(view.context) {
        override fun canScrollVertically(): Boolean = false
    }
}
