/*
 * Shows a confirm/cancel alert and tells the host when the user confirms. The host context must
 * implement Listener. It is bound in onAttach, so it is set before onCreateDialog wires the
 * buttons, and a host that doesn't implement it fails at attach with a ClassCastException.
 */
package com.renmero.mobile.android.feature.contactdetails.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment

@StabilityInferred(parameters = 0)
internal class AuthDialogFragment : DialogFragment() {
    interface Listener {
        fun onAuthConfirmed()
    }

    lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as Listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs an attached activity. Only the positive button notifies the listener; the negative
        // button and cancelling just dismiss the dialog.
        return activity?.let { activity ->
            AlertDialog.Builder(activity)
                .setTitle(R.string.auth_title)
                .setMessage(R.string.auth_message)
                .setPositiveButton(R.string.auth_positive) { _, _ -> listener.onAuthConfirmed() }
                .setNegativeButton(R.string.auth_negative) { dialog, _ -> dialog.dismiss() }
                .setOnCancelListener { it.dismiss() }
                .create()
        } ?: throw IllegalStateException("Dialog must be hosted by an Activity!")
    }
}
