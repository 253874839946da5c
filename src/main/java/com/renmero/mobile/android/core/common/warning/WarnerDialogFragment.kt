/*
 * Builds an alert dialog with one positive button, taking its title and message from the fragment
 * arguments that newInstance sets. The hosting activity is needed both by the dialog builder and
 * by the button's click listener.
 */
package com.renmero.mobile.android.core.common.warning

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

@StabilityInferred(parameters = 1)
class WarnerDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: throw IllegalStateException("Dialog must be hosted by an Activity!")
        val builder = AlertDialog.Builder(activity)
        // Without arguments, the dialog is built with neither a title nor a message.
        arguments?.let { args: Bundle ->
            val title = args.getString(TITLE)
            val message = args.getString(MESSAGE)
            builder.setTitle(title)
            builder.setMessage(message)
        }
        return builder
            .setPositiveButton(
                R.string.other_device_dialog_positive_button,
                SettingsDialogClickListener(activity)
            )
            .create()
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"

        @JvmStatic
        fun newInstance(title: String?, message: String) = WarnerDialogFragment()
            .apply {
                // Keeping the values in arguments rather than in fields lets onCreateDialog read
                // them again after the fragment is recreated.
                arguments = bundleOf(
                    TITLE to title,
                    MESSAGE to message
                )
            }
    }

    interface Callback {
        fun onConfirm()
    }
}
