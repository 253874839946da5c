/*
 * A singleton route key returned by CheckoutWalkPageToPromotionParams for this navigation.
 */
package com.renmero.mobile.android.lib.promotion.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object CheckoutWalkPageToPromotionRoute : Navigator.Route
