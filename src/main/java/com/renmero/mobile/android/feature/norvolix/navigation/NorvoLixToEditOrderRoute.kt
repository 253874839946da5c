package com.renmero.mobile.android.feature.norvolix.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

/**
 * Singleton route marker that NorvoLixToEditOrderNavigationParams always points to.
 */
object NorvoLixToEditOrderRoute : Navigator.Route
