/*
 * Shows a warning as a plain alert with a title, a message and an OK button. The factory stores
 * the title and message in the fragment arguments, which the framework keeps when it recreates the
 * fragment, and onCreateDialog reads them back.
 */
package app.cutoff

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.morrisons.atm.mobile.android.R

class WarningDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    object WarningDialogFactory {

        /**
         * Use this instead of the constructor, so the text lives in arguments and is not lost on
         * recreation.
         */
        fun newInstance(title: String, message: String): WarningDialogFragment {
            val dialog = WarningDialogFragment()
            dialog.arguments = bundleOf("title" to title, "message" to message)
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder needs an Activity context; without one, checkNotNull throws
        // IllegalStateException with this message.
        val activity = checkNotNull(activity) { "Dialog must be hosted by an Activity!" }
        val builder = AlertDialog.Builder(activity)

        // Retrieve arguments and if available, add a title/message.
        arguments?.let {
            builder.setTitle(it.getString("title"))
            builder.setMessage(it.getString("message"))
        }
        // Add OK button to dismiss it.
        builder.setPositiveButton(R.string.dialog_message_button_ok, null)
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
