/*
 * Callback that is passed the edit-order dialog fragment instance.
 */
package app.orderdetails.ui

import com.renmero.mobile.android.feature.order.ui.orderdetails.EditOrderDialogFragment

interface EditOrderDialogListener {
    fun onEditOrderDialog(dialog: EditOrderDialogFragment)
}
