/*
 * Contract through which a caller hands an implementer one no-argument callback.
 */
package com.renmero.mobile.android.lib.orderdetails.ui

internal interface EditOrderDialogFragmentListenerSetter {
    fun setOnEditOrderListener(listener: () -> Unit)
}
