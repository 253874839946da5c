package com.renmero.mobile.android.feature.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import app.di.AppComponent
import androidx.test.core.app.ApplicationProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink.LogoutDeeplinkHandlerActivity
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.startBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Log in through the app's SSO login screen (the one the manifest names) against the sign-in stand-in: the screen
 * asks the stand-in for its device's sign-in page and opens it in its web view; the user signs in on that page (the
 * form post the page sends, done here since Robolectric's web view loads no pages); the page's redirect reaches the
 * web view's client, the screen exchanges the code for the session token and closes with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class SsoLoginTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun signingInOnThePageLogsTheAppInAndClosesTheScreenWithTheSessionToken() {
        val backend = startBackend()
        try {
            val controller = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup()
            val activity = controller.get()
            val webView = activity.findViewById<WebView>(R.id.webview)
            idleUntil { shadowOf(webView).lastLoadedUrl != null }
            val pageUrl = shadowOf(webView).lastLoadedUrl
            assertNotNull(pageUrl)
            // A guest's call carries the device's token, which is no session: the user route refuses it.
            val userClient = (app.appComponent as AppComponent).singletonCImpl.networkUserRestClientProvider.get()
            assertTrue(userClient.getCurrentUser().map { false }.onErrorReturnItem(true).blockingGet())
            assertTrue(pageUrl, "/sso/login?device=" in pageUrl)

            // A wrong password keeps the user on the page with its message; nothing reaches the app.
            val (noRedirect, refused) = SsoPage.signIn(pageUrl, "alex@example.com", "wrong-password1")
            assertEquals(null, noRedirect)
            assertTrue(refused, "Your email or password is incorrect" in refused)
            assertFalse(activity.isFinishing)

            val (redirect, _) = SsoPage.signIn(pageUrl, "alex@example.com", "Basket2024")
            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!)))
            idleUntil { activity.isFinishing }
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val token = shadowOf(activity).resultIntent.getStringExtra("returnToken")
            assertNotNull(token)

            // The app's own calls now carry the session: its user client answers for the signed-in user.
            assertEquals("alex@example.com", userClient.getCurrentUser().blockingGet().username)
        } finally {
            backend.stop()
        }
    }

    /** Signs in on the login screen the intent opens; the screen, closed with its result. */
    private fun signInOn(intent: Intent): SsoLoginActivity {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, intent).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil { login.isFinishing }
        return login
    }

    /** The logout link opens its handler, which turns the user's notifications off and closes. */
    @Test
    fun theLogoutLinkTurnsNotificationsOffAndCloses() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("groceryapp://logout")).setPackage(app.packageName)
        val handler = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(LogoutDeeplinkHandlerActivity::class.java.name, handler)
        val prefs = (app.appComponent as AppComponent).singletonCImpl.preferenceStoreProvider.get()
        prefs.setNotificationsEnabled(true)
        val activity = Robolectric.buildActivity(LogoutDeeplinkHandlerActivity::class.java, link).setup().get()
        assertTrue(activity.isFinishing)
        assertFalse(prefs.isNotificationsEnabled())
    }
}
