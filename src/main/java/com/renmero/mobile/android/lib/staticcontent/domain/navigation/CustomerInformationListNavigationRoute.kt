/*
 * Singleton key that names the customer information list destination to the Navigator.
 */
package com.renmero.mobile.android.lib.staticcontent.domain.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object CustomerInformationListNavigationRoute : Navigator.Route
