/*
 * Routes a Uri either to an in-app destination or to the external launcher. handleUriWithId folds
 * an event id and a source into a params map and hands it to handleUriWithParams. That method
 * sends web links with an unknown scheme or host to uriLauncher and starts login on a background
 * coroutine for the login path. Otherwise it offers the uri to every injected
 * FromUriNavigationHandler, and if none handles it, it looks up a provider by getUriPath in a
 * table keyed by path, falling back to uriLauncher. getUriPath treats the host of an app-scheme
 * URI as the first path segment.
 */
package com.renmero.mobile.android.service

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import com.google.common.collect.ImmutableSet
import com.renmero.mobile.android.common.activity.productlistfromuri.ProductListFromUriActivity
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.util.UriHandler
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.util.urilauncher.UriLauncher
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.promotion.navigation.DeepLinkPromotionLauncher
import com.renmero.mobile.android.feature.promotion.navigation.PromotionLauncher
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketParams
import com.renmero.mobile.android.lib.user.navigation.CheckUserDetailsToBookParams
import com.renmero.mobile.android.util.link.GetAppLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Singleton

@Singleton
class ExternalUriService(
    promotionLauncher: DeepLinkPromotionLauncher,
    private val navigator: Navigator,
    private val resources: Resources,
    private val login: Login,
    dispatchers: AppCoroutinesDispatchers,
    private val fromUriNavigationHandlers: @JvmSuppressWildcards(false) ImmutableSet<FromUriNavigationHandler>,
    private val uriLauncher: UriLauncher
) : UriHandler {
    /**
     * The assignment compiles only because DeepLinkPromotionLauncher is a PromotionLauncher; the
     * field keeps the wider type.
     */
    private val promotionLauncher: PromotionLauncher = promotionLauncher
    /**
     * Lives as long as this singleton; login.start runs on it so the caller's thread is not
     * blocked.
     */
    private val coroutineScope = CoroutineScope(dispatchers.ioDispatcher)

    /**
     * Null arguments are left out of the map rather than stored as null, e.g. eventId null and
     * source "push" give {"source": "push"}.
     */
    override fun handleUriWithId(
        activity: Activity,
        uri: Uri,
        eventId: UUID?,
        source: Any?
    ) = handleUriWithParams(
        activity,
        uri,
        buildMap {
            eventId?.let { put("sourceEventId", it) }
            source?.let { put("source", it) }
        }
    )

    override fun handleUriWithParams(
        activity: Activity,
        uri: Uri,
        params: Map<String, Any?>?
    ) {
        // Exact, case-sensitive match on the scheme; app-scheme URIs skip the web-link check
        // below.
        val isAppScheme = resources.getString(R.string.lib_scheme_app_startup) == uri.scheme
        // Web links are only handled in-app for known schemes and hosts; anything else opens externally
        if (!isAppScheme && uri.host != null) {
            val schemes = listOf(
                resources.getString(R.string.lib_scheme_http),
                resources.getString(R.string.lib_scheme_https)
            )
            val appHosts = listOf(
                resources.getString(R.string.lib_renmero_domain_www),
                resources.getString(R.string.lib_renmero_domain_httpswww),
                resources.getString(R.string.lib_renmero_domain_test_renmero),
                resources.getString(R.string.lib_renmero_domain_snt_test)

            )
            // Either test failing sends the link out, e.g. an https link to an unlisted host, or a
            // listed host reached over another scheme; both comparisons ignore case.
            if (schemes.none { it.equals(other = uri.scheme, ignoreCase = true) } ||
                appHosts.none { it.equals(other = uri.host, ignoreCase = true) }
            ) {
                // Returns at once, so neither the handlers nor the path table see this uri.
                return uriLauncher.launch(uri.toString())
            }
        }
        // For an app-scheme uri whose host is the login resource and whose path is empty,
        // getUriPath gives "/" plus that host, which matches here.
        if (getUriPath(uri) == "/${resources.getString(R.string.lib_web_view_login)}") {
            coroutineScope.launch {
                // A cancellation is rethrown so the coroutine still ends as cancelled; other
                // failures are only logged.
                runCatching { login.start() }
                    .onFailure { t -> if (t is CancellationException) throw t else Timber.d(t) }
            }
        } else {
            // A scheme-less uri such as "basket" gets the app scheme prefixed, so handlers see an
            // app-scheme form. Only the handlers get this form; the table lookup below still uses
            // the original uri.
            val internalUri =
                if (uri.scheme == null) {
                    Uri.parse("${resources.getString(R.string.lib_scheme_app_startup)}://$uri")
                } else {
                    uri
                }
            var handled = false
            // Every handler runs even after one returns true, so more than one may act. Null
            // params throw here; the handlers take each value as text.
            val queryArgs = params!!.mapValues { it.value.toString() }
            // The result is true if any handler returned true.
            fromUriNavigationHandlers.forEach { handler ->
                handled = handled or handler.handleUri(activity, internalUri, queryArgs)
            }
            if (!handled) {
                // The table is rebuilt on each call. Keys are path resource strings compared
                // exactly against getUriPath, so the uri's case must match.
                val uriLauncherMap = mapOf<String, DeepLinkIntentProvider>(
                    resources.getString(R.string.lib_renmero_path_browse) to object : DeepLinkIntentProvider {
                        override fun launch(activity: Activity, uri: Uri) {
                            MainActivity.start(activity, R.id.browse_nav_graph)
                        }
                    },
                    resources.getString(R.string.lib_renmero_path_basket) to object : DeepLinkIntentProvider {
                        override fun launch(activity: Activity, uri: Uri) {
                            navigator.navigate(BasketParams(activity))
                        }
                    },
                    resources.getString(R.string.lib_renmero_path_promotion) to promotionLauncher.deepLinkLauncher(),
                    resources.getString(R.string.lib_renmero_path_location_search) to object : DeepLinkIntentProvider {
                        override fun launch(activity: Activity, uri: Uri) {
                            MainActivity.start(activity, R.id.location_search_nav_graph)
                        }
                    },
                    resources.getString(R.string.lib_renmero_path_slots) to object : DeepLinkIntentProvider {
                        override fun launch(activity: Activity, uri: Uri) {
                            MainActivity.start(activity, R.id.slots_nav_graph)
                        }
                    },
                    resources.getString(R.string.lib_renmero_path_setaccount) to GetAppLauncher(object : DeepLinkIntentProvider {
                        override fun launch(activity: Activity, uri: Uri) {
                            activity?.startActivity(
                                Intent(
                                    activity,
                                    MainActivity::class.java
                                ).apply { data = uri }
                            )
                        }
                    }),
                    resources.getString(R.string.lib_renmero_path_rebook) to object : DeepLinkIntentProvider {
                        // Ignores the uri and opens the booking check with fixed arguments.
                        override fun launch(activity: Activity, uri: Uri) = navigator.navigate(
                            CheckUserDetailsToBookParams(activity, null, false, false)
                        )
                    },
                    resources.getString(R.string.lib_renmero_path_upgrade) to object : DeepLinkIntentProvider {
                        // Passes the whole uri as intent data, so ProductListFromUriActivity reads
                        // any query from it.
                        override fun launch(activity: Activity, uri: Uri) {
                            activity?.startActivity(
                                Intent(
                                    activity,
                                    ProductListFromUriActivity::class.java
                                ).apply { data = uri }
                            )
                        }
                    }
                )
                // The let block ends with Timber.v, which returns Unit rather than null, so the
                // elvis runs only when the path is null or has no entry.
                getUriPath(uri)?.let(uriLauncherMap::get)?.let {
                    it.launch(activity, uri)
                    Timber.v("Launching internal Uri: %s", uri)
                } ?: uriLauncher.launch(uri.toString())
            }
        }
    }

    // For app-scheme URIs the host acts as the first path segment
    fun getUriPath(uri: Uri) = if (resources.getString(R.string.lib_scheme_app_startup) == uri.scheme) {
        if (uri.path.isNullOrEmpty()) {
            "/${uri.host}"
        } else {
            "/${uri.host}${uri.path}"
        }
    } else {
        uri.path
    }

    /**
     * Each table entry implements this; launch gets the activity and the original, unprefixed uri.
     */
    interface DeepLinkIntentProvider {
        fun launch(activity: Activity, uri: Uri)
    }
}
