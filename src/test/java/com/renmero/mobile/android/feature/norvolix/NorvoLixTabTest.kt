package com.renmero.mobile.android.feature.norvolix

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import backend.BackendServer
import com.airbnb.lottie.LottieAnimationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.norvolix.ui.NorvoLixTabFragment
import com.renmero.mobile.android.startBackend
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventReporter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.UUID

/**
 * The instant shop tab (`NorvoLixTabFragment`) of a signed-in user the stand-in gives the instant shop (taylor), as the
 * newer favourites container's adapter builds its SMART_SHOP page (the adapter and its container are out), in the app's activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class NorvoLixTabTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
    }

    @After
    fun stop() {
        backend.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun signedIn(): MainActivity {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "taylor@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil { login.isFinishing }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The component injects the tab and builds its view model: the tab shows its animation and close button, its page event
     * carries the page view the container reports, and the close button closes the tab.
     */
    @Test
    fun theInstantShopTabShowsItsAnimationAndItsCloseButtonClosesIt() {
        val activity = signedIn()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, NorvoLixTabFragment()).addToBackStack(null).commit()
        val tab = { activity.supportFragmentManager.fragments.firstOrNull { it is NorvoLixTabFragment } }
        idleUntil { tab()?.isResumed == true }
        val view = tab()!!.requireView()
        assertTrue(view.findViewById<LottieAnimationView>(R.id.lottieView).isShown)
        val close = view.findViewById<View>(R.id.closeButton)
        assertTrue(close.isShown)
        // The container reports the tab's page view; the tab's page event (its view model's, built by the component) carries it.
        val pageViewId = UUID.randomUUID()
        (tab() as PageViewEventReporter).reportPageView(pageViewId)
        val event = runBlocking { (tab() as PageViewEventReporter).observeEvents().first() } as PageViewEvent
        assertEquals(PageId.INSTANT_SHOP, event.pageId)
        assertEquals(pageViewId, event.sourceEventId)

        close.performClick()
        idleUntil { tab() == null }
        assertTrue(tab() == null)
        assertFalse(activity.isFinishing)
    }
}
