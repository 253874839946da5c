/*
 * Aliases OldNavigationRoute.ShoppingListDetailToProductDetail under a shorter name visible only
 * inside this module.
 */
package com.renmero.mobile.android.feature.shoppinglists.navigation

import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute

internal typealias ShoppingListDetailToProductDetail = OldNavigationRoute.ShoppingListDetailToProductDetail
