/*
 * Adapts a Kotlin lambda to a PopupWindow dismiss listener and runs it on every dismissal.
 */
package app.orderchanges.ui

import android.widget.PopupWindow

class DismissActionListener(val action: () -> Unit) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        action.invoke()
    }

}
