/*
 * A marker object that identifies the search results destination for navigation params.
 */
package com.renmero.mobile.android.feature.search.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object SearchResultsRoute : Navigator.Route
