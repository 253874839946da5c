/*
 * Declares a stateless singleton navigation route key for the checkout summary destination.
 */
package com.renmero.mobile.android.lib.checkout.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

public object CheckoutSummaryRoute : Navigator.Route
