/*
 * Shared dialog click listener that dismisses the dialog whatever button was pressed.
 */
package app.orderdetails.ui

import android.content.DialogInterface

object DismissOnClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
