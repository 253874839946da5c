package com.renmero.mobile.android.network

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN
import android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.recipes.ui.allcollections.RecipeCollectionsActivity
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The foundation as the start joins it: the app's HTTP client sends the headers its header factories set (as the
 * stand-in received them), and an event a screen sends reaches the Firebase reporter among the analytics reporters and,
 * through the web analytics worker, the stand-in's events endpoint.
 */
// WorkManager keeps the application it first ran with for the whole class: the web analytics test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class FoundationJobsTest {

    @Test
    fun aCollectionsPageViewReachesTheWebAnalyticsEndpoint() {
        val backend = startBackend()
        try {
            // This host names the app's process otherwise than its application info (WorkManager runs no work outside
            // the app's own process), and its connectivity reports no capabilities (the worker waits for the network).
            val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
            app.applicationInfo.processName = Application.getProcessName()
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val online = ShadowNetworkCapabilities.newInstance().also { caps ->
                listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_NOT_RESTRICTED, NET_CAPABILITY_TRUSTED, NET_CAPABILITY_NOT_VPN, NET_CAPABILITY_VALIDATED)
                    .forEach { shadowOf(caps).addCapability(it) }
            }
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
            val activity = Robolectric.buildActivity(RecipeCollectionsActivity::class.java, RecipeCollectionsActivity.createIntent(app)).setup().get()
            // The web analytics reporter stores the event and queues the worker, which posts the stored batch.
            settleUntil(activity) {
                shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
                backend.foundation().events().any { it.has("pageViewEvent") }
            }
            val view = backend.foundation().events().first { it.has("pageViewEvent") }.getAsJsonObject("pageViewEvent")
            assertEquals("RECIPES_COLLECTIONS_LIST", view["pageType"].asString)
            assertTrue(view.toString(), Regex("[0-9a-f-]{36}").matches(view["sessionId"].asString))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun homesCallsCarryTheClientsHeaders() {
        val backend = startBackend()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settleUntil(activity) { "£1.65" in it }
            val calls = backend.foundation().requests().filter { it.headers().containsKey("x-api-key") }
            val featured = calls.last { it.path() == "/v1/products/featured" }.headers()
            // The environment's key and banner (res/raw/servers.json), the resources' store, department and currency.
            assertEquals("local", featured["x-api-key"])
            assertEquals("1", featured["BannerId"])
            assertEquals("1", featured["StoreId"])
            assertEquals("1", featured["DepartmentId"])
            assertEquals("GBP", featured["Accept-Currency"])
            assertEquals("image-http-redirects", featured["Client-Features"])
            assertTrue(featured["User-Agent"], featured["User-Agent"]!!.matches(Regex("GroceryApp-Android-Application/.+ \\(Android/.+\\) .*")))
            assertTrue(featured["Authorization"], featured["Authorization"]!!.startsWith("token:"))
            // Not a branch server: no access policy or signature; no analytics session handed out by the server yet.
            assertNull(featured["AccessPolicy"])
            assertNull(featured["AccessSignature"])
            assertNull(featured["Analytics-Session-Id"])
            // Each request takes the next number of the session's sequence.
            val numbers = calls.map { it.headers()["sessionsequenceno"]!!.toInt() }
            assertEquals(numbers.distinct(), numbers)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aPromotionsViewEventReachesFirebase() {
        val backend = startBackend()
        try {
            val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            app.singletonComponent.configRepoProvider.get().refresh()
            // The coupon's link opens the promotion screen, which reports the promotion it shows.
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            app.singletonComponent.externalUriServiceProvider.get().handleUriWithParams(from, Uri.parse("groceryapp://app/coupons/coupon-milk"), emptyMap())
            Robolectric.buildActivity(MainActivity::class.java, shadowOf(from).nextStartedActivity).setup()
            var logged = emptyList<String>()
            val end = System.currentTimeMillis() + 20_000
            while (logged.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
                logged = ShadowLog.getLogsForTag("FA").map { it.msg }.filter { "name=view_promotion_details," in it }
            }
            // With the common fields the reporter adds: a guest, the analytics session of the app's events.
            val event = logged.single()
            assertTrue(event, "id=coupon-milk" in event && "type=COUPON" in event && "loggedInStatus=false" in event)
            assertTrue(event, Regex("session_id=[0-9a-f-]{36}").containsMatchIn(event))
        } finally {
            backend.stop()
        }
    }
}
