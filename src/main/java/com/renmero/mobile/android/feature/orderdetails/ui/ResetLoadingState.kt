/*
 * Clears the basket manager's loading flag and changes nothing else.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

private fun OrderDetailsViewModel.resetLoadingState() {
    basketManager.setLoadingState(value = false)
}
