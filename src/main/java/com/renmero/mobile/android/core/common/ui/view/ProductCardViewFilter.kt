/*
 * Functional interface, usable as a lambda, that maps an EpoxyRecyclerView and a view to an
 * optional list of optional ProductInfo.
 */
package com.renmero.mobile.android.core.common.ui.view

import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import com.renmero.mobile.android.core.common.analytics.ProductInfo

fun interface ProductCardViewFilter {

    fun filterViews(recyclerView: EpoxyRecyclerView, view: View): List<ProductInfo?>?
}
