/*
 * Stateless singleton that serves as the one route key for the settings screen.
 */
package com.renmero.mobile.android.lib.settings.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object SettingsRoute : Navigator.Route
