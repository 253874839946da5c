/*
 * Singleton route marker that CheckUserDetailsToBookParams returns as its route.
 */
package com.renmero.mobile.android.lib.user.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

public object UserDetailsToBookRoute : Navigator.Route
