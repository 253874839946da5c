/*
 * Dialog cancel listener that finishes the given activity, so cancelling the dialog also closes
 * the screen.
 */
package app.activity.web

import android.content.DialogInterface
import com.renmero.mobile.android.common.activity.UriInterceptorActivity

class FinishOnCancelListener(private val activity: UriInterceptorActivity) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        activity.finish()
    }
}
