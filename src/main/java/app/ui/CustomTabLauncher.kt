/*
 * Opens a URI in a Custom Tab that uses the app's primary color for the toolbar and shows the page
 * title.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.morrisons.atm.mobile.android.R

open class CustomTabLauncher(val context:Context) {
    open fun launch(uri: Uri) {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.main_primary))
            .setShowTitle(true)
            .build()
        // Starting an activity from a context that is not an activity, such as the application
        // context, needs NEW_TASK.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // launch browser
        customTabsIntent.launchUrl(context, uri)
    }
}
