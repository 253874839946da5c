/*
 * Modal progress dialog fragment that shows an optional title and message in an AlertDialog built
 * from the dialog_loading layout. Text reaches it only through the fragment arguments set by
 * newInstance. The dialog is created non-cancelable, so the caller is expected to dismiss it.
 */
package com.renmero.mobile.android.core.common.activity.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

@StabilityInferred(parameters = 1)
open class LoadingDialog : DialogFragment() {
    companion object {
        fun newInstance(
            title: String?,
            message: String?,
        ) = LoadingDialog().apply {
            // Keeping the text in arguments lets it be restored when the fragment is recreated.
            arguments =
                bundleOf(
                    "ARG_TITLE" to title,
                    "ARG_MESSAGE" to message,
                )
        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireActivity())
        val view = View.inflate(requireActivity(), R.layout.dialog_loading, null)
        val messageTextView = view.findViewById<TextView>(R.id.tvLoadingProgressText)
        // Without arguments, no title is set and the message view keeps the layout's default text.
        arguments?.let {
            val title = it.getString("ARG_TITLE")
            val message = it.getString("ARG_MESSAGE")
            dialog.setTitle(title)
            messageTextView.text = message
        }
        val createdDialog =
            dialog
                .setView(view)
                .setCancelable(false)
                .create()
        // Touches outside the dialog window do not dismiss it.
        createdDialog.setCanceledOnTouchOutside(false)
        return createdDialog
    }
}
