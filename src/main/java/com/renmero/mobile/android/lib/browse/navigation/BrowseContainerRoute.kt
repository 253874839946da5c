/*
 * Singleton route key that identifies the browse container destination to the navigator.
 */
package com.renmero.mobile.android.lib.browse.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object BrowseContainerRoute : Navigator.Route
