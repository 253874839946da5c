package com.renmero.mobile.android.lib.productdetail.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

/**
 * Route to the product detail screen.
 */
internal object ProductDetailRoute : Navigator.Route
