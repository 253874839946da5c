/*
 * Empty class with no members; DeliveryAddressNavigator receives it through its constructor.
 */
package com.renmero.mobile.android.feature.address.navigation

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class DeliveryAddressLauncher
