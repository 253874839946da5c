/*
 * Singleton route for search entry; every SearchEntryParams points to it.
 */
package com.renmero.mobile.android.lib.search.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object SearchEntryRoute : Navigator.Route
