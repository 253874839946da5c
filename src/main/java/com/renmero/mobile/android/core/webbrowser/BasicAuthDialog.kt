/*
 * Shows a username and password prompt and reports the answer to the Host it attaches to. The
 * title comes from the KEY_TITLE argument. Proceed passes the text of both fields to
 * onCredentialsSubmitted, while Cancel, or cancelling the dialog, calls onAuthCancelled.
 */
package com.renmero.mobile.android.core.webbrowser

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import com.renmero.mobile.android.core.R
import com.renmero.mobile.android.core.databinding.UserPassLayoutBinding
import timber.log.Timber

class BasicAuthDialog : DialogFragment() {
    /**
     * Set in onAttach, so it is usable only once the fragment is attached; every button and cancel
     * callback reads it.
     */
    internal lateinit var host: Host

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Timber.i("Dialog Canceled.")
        host.onAuthCancelled()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement Host, otherwise this cast throws ClassCastException
        // when the fragment attaches.
        host = context as Host
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        val dialogView = UserPassLayoutBinding.inflate(inflater, null, false)
        builder.setView(dialogView.root)
        // Without a KEY_TITLE argument the dialog has no title.
        arguments?.getString(KEY_TITLE)?.let { title ->
            builder.setTitle(title)
        }
        dialogView.passwordEdt.setKeyPreImeAction(
            KeyEvent.KEYCODE_ENTER,
            {
                dialogView.passwordEdt.clearFocus()
                true
            }
        )
        builder
            .setPositiveButton(
                R.string.commons_action_proceed,
                { _, _ ->
                    host.onCredentialsSubmitted(
                        user = dialogView.username.text.toString(),
                        pass = dialogView.passwordEdt.text.toString()
                    )
                }
            )
            .setNegativeButton(
                R.string.commons_action_cancel,
                { _, _ -> host.onAuthCancelled() }
            )
        return builder.create().apply {
            // Taps outside the dialog do not cancel it, so the user leaves through a button or the
            // back key.
            setCanceledOnTouchOutside(false)
        }
    }

    interface Host {
        fun onCredentialsSubmitted(user: String, pass: String)
        fun onAuthCancelled()
    }

    companion object {
        const val KEY_TITLE = "KEY_TITLE"
    }
}
