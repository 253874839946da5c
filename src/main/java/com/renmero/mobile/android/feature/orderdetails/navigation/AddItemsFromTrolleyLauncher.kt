/*
 * Declares one method that launches with add-items-from-trolley parameters.
 */
package com.renmero.mobile.android.feature.orderdetails.navigation

import com.renmero.mobile.android.lib.orderdetails.navigation.AddItemsFromTrolleyParams

interface AddItemsFromTrolleyLauncher {

    fun launch(params: AddItemsFromTrolleyParams)
}
