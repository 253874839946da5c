/*
 * Shows a modal alert saying device registration failed. Its OK button ends the whole process, and
 * the dialog offers no other way out.
 */
package com.renmero.mobile.android.feature.home.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication

class DeviceRegistrationFailedDialogFragment: DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: AlertDialog = AlertDialog.Builder(requireActivity())
            .setMessage(R.string.error_device_registration_failure)
            .setPositiveButton(R.string.dialog_message_button_ok) { di: DialogInterface?, i: Int ->
                val application: ShoppingApplication = requireActivity().application as ShoppingApplication
                // Ends the process, not just this activity, so every screen and in-memory state
                // goes with it.
                System.exit(0)
            }
            .setCancelable(false)
            .create()
        // Also turns off dismissal by tapping outside, so OK is the only way to close it.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
