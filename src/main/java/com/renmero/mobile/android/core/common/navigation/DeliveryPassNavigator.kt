/*
 * Declares a single entry point that opens the delivery pass from a Context.
 */
package com.renmero.mobile.android.core.common.navigation

import android.content.Context

interface DeliveryPassNavigator {
    fun navigateToDeliveryPass(context: Context)
}
