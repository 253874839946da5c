/*
 * Handles a click by recording a redirect analytics event, adding the analytics session id to the
 * link, and opening it in a Custom Tab when a browser supports them, or through a plain VIEW
 * intent otherwise. The browser package is chosen once and kept in
 * CustomTabsHelper.packageNameToUse, so later clicks read it instead of repeating the package
 * manager queries. When no custom tab is started, the session store records that the pass purchase
 * went to an external browser.
 */
package app.browse.links

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.analytics.events.EventReporter
import app.analytics.events.SessionIdHolder
import app.analytics.events2.DeliveryPassSignupRedirectEvent
import app.preference.store.SessionStore
import app.ui.ActivityHolder
import com.morrisons.atm.mobile.android.R
import java.util.ArrayList
import java.util.UUID

class CustomTabsClickListener(
    private val url: String,
    private val pageViewId: UUID,
    private val webUriOpener: ActivityHolder,
    private val analyticsManager: EventReporter,
    private val preferenceStore: SessionStore,
    private val webshopUrlFactory: SessionIdHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The event is sent before any browser lookup, so it is recorded even when nothing can
        // open the link.
        analyticsManager.trackMessage(DeliveryPassSignupRedirectEvent(pageViewId))

        val link = Uri.parse(url).buildUpon().apply {
            // The handoffAnalyticsSession parameter is appended only when getSettings returns a
            // value; otherwise the link is built unchanged from url.
            webshopUrlFactory.analyticsSessionIdProvider.getSettings()?.let {
                appendQueryParameter("handoffAnalyticsSession", it.value)
            }
        }.build()

        val requestCode: Int? = 100
        // This parsed copy of the built link is what both the fallback intent and the custom tab
        // open.
        val uri = Uri.parse(link.toString())
        val activity = webUriOpener.activity

        // Look for a browser that supports Custom Tabs, preferring the default browser and then the Chrome builds.
        // The chosen package is cached in CustomTabsHelper.
        var packageName = CustomTabsHelper.packageNameToUse
        // The search runs only while nothing is cached; a search that finds no package leaves the
        // cache null, so it runs again on the next click.
        if (packageName == null) {
            val packageManager = activity.packageManager
            // The probe uses a generic http address, so the queries find browsers in general
            // rather than handlers for the real link.
            val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
            val defaultHandlerInfo = packageManager.resolveActivity(activityIntent, 0)
            val defaultViewHandlerPackageName =
                if (defaultHandlerInfo != null) defaultHandlerInfo.activityInfo.packageName else null

            // From Android M, MATCH_ALL lists every matching activity instead of only those
            // matching the default category.
            val resolvedActivityList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                packageManager.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL)
            else
                packageManager.queryIntentActivities(activityIntent, 0)

            val packagesSupportingCustomTabs = ArrayList<String>()
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                serviceIntent.action = androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
                serviceIntent.setPackage(info.activityInfo.packageName)
                // A browser qualifies only if it exposes a service for
                // ACTION_CUSTOM_TABS_CONNECTION.
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                }
            }

            // No candidates leaves the cache null and leads to the fallback; exactly one is taken
            // as is; with several, the default browser wins if eligible, else the first present of
            // four Chrome packages in a fixed order.
            if (packagesSupportingCustomTabs.isEmpty()) {
                CustomTabsHelper.packageNameToUse = null
            } else if (packagesSupportingCustomTabs.size == 1) {
                CustomTabsHelper.packageNameToUse = packagesSupportingCustomTabs[0]
            } else {
                var useDefaultHandler = false
                if (!TextUtils.isEmpty(defaultViewHandlerPackageName)) {
                    // Apps with specialized handlers for the URL should not be replaced by the default browser
                    var hasSpecializedHandlers = false
                    try {
                        val handlers = activity.packageManager
                            .queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER)
                        if (handlers != null && handlers.size != 0) {
                            for (resolveInfo in handlers) {
                                val filter = resolveInfo.filter
                                // A handler counts as specialized only if its filter declares at
                                // least one data authority and at least one data path.
                                if (filter == null || filter.countDataAuthorities() == 0 ||
                                    filter.countDataPaths() == 0 || resolveInfo.activityInfo == null
                                ) {
                                    continue
                                }
                                hasSpecializedHandlers = true
                                break
                            }
                        }
                    } catch (e: RuntimeException) {
                        // A failed query is logged and treated as finding no specialized handlers,
                        // so the default browser can still be picked.
                        Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
                    }
                    // For example, with candidates A and B, B as the default handler and no
                    // specialized handlers, B is used even if A is a Chrome build.
                    useDefaultHandler = !hasSpecializedHandlers &&
                            packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)
                }

                if (useDefaultHandler) {
                    CustomTabsHelper.packageNameToUse = defaultViewHandlerPackageName
                } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                    CustomTabsHelper.packageNameToUse = "com.android.chrome"
                } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                    CustomTabsHelper.packageNameToUse = "com.chrome.beta"
                } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                    CustomTabsHelper.packageNameToUse = "com.chrome.dev"
                } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
                    CustomTabsHelper.packageNameToUse = "com.google.android.apps.chrome"
                }
            }
            // If none of the listed Chrome packages is among several candidates, this is still
            // null and the fallback is taken.
            packageName = CustomTabsHelper.packageNameToUse
        }

        //If we cant find a package name, it means theres no browser that supports
        //Chrome Custom Tabs installed. So, we fall back to an external browser
        val customTabOpened = if (packageName == null) {
            // The external intent starts only if some activity resolves it; either way
            // customTabOpened is false.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
            false
        }
        else {
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(ContextCompat.getColor(activity, R.color.main_primary))
            builder.setShowTitle(true)
            val customTabsIntent = builder.build()
            //Open the link in the chosen browser's custom tab
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.intent.data = uri
            // The tab starts for a result with request code 100 and the Custom Tabs start
            // animation bundle.
            if (requestCode != null) {
                activity.startActivityForResult(
                    customTabsIntent.intent,
                    requestCode,
                    customTabsIntent.startAnimationBundle
                )
            } else {
                activity.startActivity(
                    customTabsIntent.intent,
                    customTabsIntent.startAnimationBundle
                )
            }

            true
        }

        // The flag is set whenever no custom tab was started, including when the fallback found no
        // activity at all.
        if (!customTabOpened) {
            preferenceStore.setBuyDeliveryPassInExternalBrowser(true)
        }
    }
}
