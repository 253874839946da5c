/*
 * Shows a confirmation dialog asking the user to approve an elevated authorization step. The host
 * context must implement ElevatedAuthorizationListener; it is captured in onAttach and called only
 * when the positive button is pressed. Both the cancel button and cancellation by back press or an
 * outside touch route to empty listeners, so they only close the dialog.
 */
package app.contactdetails.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.morrisons.atm.mobile.android.R

class ContactDetailsDialogFragment : DialogFragment() {

    lateinit var listener: ElevatedAuthorizationListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context does not implement the listener,
        // so the failure surfaces at attach time.
        listener = context as ElevatedAuthorizationListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity is null when the fragment is not attached, in which case dialog creation
        // throws.
        return activity?.let { activity ->
            AlertDialog.Builder(activity)
                .setMessage(R.string.elevated_authorization_message)
                .setPositiveButton(R.string.elevated_authorization_positive_action) { _, _ ->
                    listener.onAuthorizationConfirmed()
                }
                .setNegativeButton(R.string.dialog_cancel, CancelClickListener)
                .setOnCancelListener(DismissListener)
                .create()
        } ?: throw IllegalStateException("Dialog must be hosted by an Activity!")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
        }
    }

    object DismissListener : DialogInterface.OnCancelListener {
        override fun onCancel(di: DialogInterface?) {
        }
    }

    interface ElevatedAuthorizationListener {
        fun onAuthorizationConfirmed()
    }
}
