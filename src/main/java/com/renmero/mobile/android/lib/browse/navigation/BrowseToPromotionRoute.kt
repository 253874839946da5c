/*
 * Singleton route key that PromotionActivityParams hands to the navigator for opening a promotion.
 */
package com.renmero.mobile.android.lib.browse.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object BrowseToPromotionRoute : Navigator.Route
