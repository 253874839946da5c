/*
 * Opens a fixed URL in a Custom Tab whenever the bound view is tapped. The tab's toolbar uses the
 * app's primary colour and shows the page title.
 */
package app.checkout.payment.factory

import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity

internal class OpenLinkOnClick(
    private val activity: CheckoutOrderSummaryActivity,
    action: String?,
    sourceApiName: String,
    location: String,
    private val url: String
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The URL is parsed at tap time with Uri.parse, which does not validate it, and the tab is
        // launched from the activity.
        CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(activity, R.color.main_primary))
            .setShowTitle(true)
            .build()
            .launchUrl(activity, Uri.parse(url))
    }
}
