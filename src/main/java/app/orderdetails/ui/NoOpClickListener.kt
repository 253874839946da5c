/*
 * Dialog click listener that ignores every click, doing nothing to the dialog.
 */
package app.orderdetails.ui

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        /* No-Op */
    }
}
