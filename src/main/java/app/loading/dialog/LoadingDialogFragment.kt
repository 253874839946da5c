/*
 * Shows a loading dialog whose title and message are read from the arguments newInstance sets; the
 * dialog is built non-cancelable and ignores outside taps.
 */
package app.loading.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.morrisons.atm.mobile.android.R

class LoadingDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"

        /**
         * Keeping title and message in the arguments bundle, which the fragment framework restores
         * on recreation, lets onCreateDialog read them again.
         */
        fun newInstance(title: String, message: String): LoadingDialogFragment {
            val loadingDialogFragment = LoadingDialogFragment()
            loadingDialogFragment.arguments = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message)

            return loadingDialogFragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogView = View.inflate(requireActivity(), R.layout.dialog_loading, null)
        val messageTextView = dialogView.findViewById<TextView>(R.id.message)

        val args = arguments
        // Without arguments, as when the fragment is built without newInstance, the title and
        // message are left unset.
        if (null != args) {
            val title = args.getString(ARG_TITLE)
            val message = args.getString(ARG_MESSAGE)

            builder.setTitle(title)

            messageTextView.text = message
        }
        val dialog = builder
            .setView(dialogView)
            .setCancelable(false)
            .create()

        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
