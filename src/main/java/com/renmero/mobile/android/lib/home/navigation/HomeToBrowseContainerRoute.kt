/*
 * A singleton route object returned by HomeToBrowseContainerParams.route.
 */
package com.renmero.mobile.android.lib.home.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object HomeToBrowseContainerRoute : Navigator.Route
