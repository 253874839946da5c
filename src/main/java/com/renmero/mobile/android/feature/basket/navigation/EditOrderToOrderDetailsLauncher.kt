/*
 * Contract for moving from edit-order to an order's details screen.
 */
package com.renmero.mobile.android.feature.basket.navigation

import com.renmero.mobile.android.lib.basket.domain.navigation.EditOrderToOrderDetailsParams

interface EditOrderToOrderDetailsLauncher {
    fun launch(params: EditOrderToOrderDetailsParams)
}
