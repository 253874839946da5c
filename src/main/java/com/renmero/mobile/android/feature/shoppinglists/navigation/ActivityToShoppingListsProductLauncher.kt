/*
 * Declares a memberless class that ActivityToShoppingListsProductNavigator takes as its
 * constructor dependency.
 */
package com.renmero.mobile.android.feature.shoppinglists.navigation

class ActivityToShoppingListsProductLauncher
