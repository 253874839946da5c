/*
 * Declares one method that launches with edit-order dialog parameters.
 */
package com.renmero.mobile.android.feature.orderdetails.navigation

import com.renmero.mobile.android.lib.orderdetails.navigation.EditOrderDialogParams

interface EditOrderDialogLauncher {

    fun launch(params: EditOrderDialogParams)
}
