/*
 * Singleton route identifying the favorites container destination for the navigator.
 */
package com.renmero.mobile.android.lib.favorites.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object FavoriteContainerRoute : Navigator.Route
