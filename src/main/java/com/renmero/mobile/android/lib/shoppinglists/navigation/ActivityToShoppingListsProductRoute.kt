/*
 * A stateless singleton key for the Activity-started shopping-lists product route.
 */
package com.renmero.mobile.android.lib.shoppinglists.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object ActivityToShoppingListsProductRoute : Navigator.Route
