/*
 * Dialog button listener that opens a store search for a PDF viewer through a market: URI, or
 * shows a short general error toast when no installed app can open that URI.
 */
package app.orderdetails.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsFragment

class PdfViewerInstallListener(private val fragment: OrderDetailsFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val marketIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(PDF_VIEWER_SEARCH_STRING)
        )
        // resolveActivity gives null when nothing handles the intent, so the toast replaces
        // starting an unresolvable activity.
        if (marketIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
            // The result comes back to the fragment with request code 102.
            fragment.startActivityForResult(marketIntent, 102)
        } else {
            Toast.makeText(
                fragment.requireContext(),
                R.string.error_general,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}

private const val PDF_VIEWER_SEARCH_STRING = "market://search?q=pdf%20viewer"
