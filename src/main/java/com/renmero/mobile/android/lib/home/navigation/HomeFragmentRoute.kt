/*
 * A singleton Navigator.Route identity returned by HomeFragmentParams.route.
 */
package com.renmero.mobile.android.lib.home.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object HomeFragmentRoute : Navigator.Route
