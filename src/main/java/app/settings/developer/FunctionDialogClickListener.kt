/*
 * Adapts a lambda to a dialog button listener, ignoring the dialog and which button was pressed.
 */
package app.settings.developer

import android.content.DialogInterface

class FunctionDialogClickListener(private val action: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
    }
}
