package com.renmero.mobile.android.network

import android.app.Activity
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The foundation as the start joins it: the app's HTTP client sends the headers its header factories set (as the
 * stand-in received them), and an event a screen sends reaches the Firebase reporter among the analytics reporters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class FoundationJobsTest {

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
