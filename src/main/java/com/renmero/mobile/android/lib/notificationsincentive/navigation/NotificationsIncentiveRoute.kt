/*
 * Declares a singleton Navigator.Route with no members, which serves as the key for this
 * navigation target.
 */
package com.renmero.mobile.android.lib.notificationsincentive.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object NotificationsIncentiveRoute : Navigator.Route
