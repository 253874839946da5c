/*
 * Declares a memberless class that FragmentToShoppingListsProductNavigator takes as its
 * constructor dependency.
 */
package com.renmero.mobile.android.feature.shoppinglists.navigation

class FragmentToShoppingListsProductLauncher
