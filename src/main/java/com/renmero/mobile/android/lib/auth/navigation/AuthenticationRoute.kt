/*
 * Singleton route key that identifies the authentication destination to the Navigator.
 */
package com.renmero.mobile.android.lib.auth.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object AuthenticationRoute : Navigator.Route
