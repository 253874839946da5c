/*
 * Internal singleton route that identifies the missing items fragment navigation for a Navigator.
 */
package com.renmero.mobile.android.lib.missingitems.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

internal object MissingItemsFragmentNavigationRoute : Navigator.Route {
}
