/*
 * A singleton route key returned by OrderDetailsToPromotionParams for this navigation.
 */
package com.renmero.mobile.android.lib.promotion.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object OrderDetailsToPromotionRoute : Navigator.Route
