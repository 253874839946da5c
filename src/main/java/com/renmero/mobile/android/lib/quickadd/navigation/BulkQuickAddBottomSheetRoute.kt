/*
 * Singleton route key that identifies the bulk quick add bottom sheet destination.
 */
package com.renmero.mobile.android.lib.quickadd.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object BulkQuickAddBottomSheetRoute : Navigator.Route
