package com.renmero.mobile.android.feature.orderdetails.ui

import javax.inject.Provider

/**
 * The fragment arguments are read when get() is called, so it must run only after the arguments
 * are set.
 */
internal class OrderDetailsViewModelProvider(
    private val fragment: OrderDetailsFragment
) : Provider<OrderDetailsViewModel> {

    override fun get() =
        fragment.factory.create(
            orderReference = fragment.orderRefArgument,
            // An order of another customer's (external) is not tracked.
            isAnalyticsEnabled = !fragment.isExternalArgument
        )
}
