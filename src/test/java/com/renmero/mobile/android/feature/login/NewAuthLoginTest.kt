package com.renmero.mobile.android.feature.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import backend.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink.LoginDeepLinkHandlerActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
import java.net.URL
import java.time.Clock
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The new authentication flow (`msso`, on in the stand-in's flag list here): the Account tab's Sign in opens the OAuth
 * sign-in page; its redirect to the app's login link is taken by the login deep link handler, which exchanges the code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class NewAuthLoginTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun signingInThroughTheLoginLinkAndItsRefusals() {
        val backend = startBackend(newAuthStore())
        try {
            val redirect = signIn()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse(redirect))
            assertEquals(LoginDeepLinkHandlerActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

            val handler = openLink(link)
            assertTrue(handler.isFinishing)
            assertEquals("alex@example.com", userClient().getCurrentUser().blockingGet().username)

            // The same code again: the stand-in refuses it, the handler shows the app's error.
            assertEquals(app.getString(R.string.app_error), dialogMessage(openLink(link)))
            // A link whose state is not the one the sign-in saved: authentication unavailable.
            val foreign = Intent(Intent.ACTION_VIEW, Uri.parse(redirect.replace(Regex("state=[^&]+"), "state=other")))
            assertEquals(app.getString(R.string.authentication_unavailable_message), dialogMessage(openLink(foreign)))
        } finally {
            backend.stop()
        }
    }

    /** A session past its 12 hours: the refused call (a token error) refreshes the session with the refresh token and is retried. */
    @Test
    fun anExpiredSessionIsRefreshedAndTheCallRetried() {
        val store = newAuthStore()
        val backend = startBackend(store)
        try {
            assertTrue(openLink(Intent(Intent.ACTION_VIEW, Uri.parse(signIn()))).isFinishing)
            val tokens = app.singletonComponent.encryptedPreferenceStoreProvider.get()
            val session = tokens.getToken()
            store.clock = Clock.offset(Clock.systemUTC(), Duration.ofHours(13))

            assertEquals("alex@example.com", userClient().getCurrentUser().blockingGet().username)
            assertNotEquals(session, tokens.getToken())
        } finally {
            backend.stop()
        }
    }

    private fun newAuthStore(): Store {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("msso", true)
        return Store(seed)
    }

    private fun userClient() = (app.appComponent as AppComponent).singletonCImpl.networkUserRestClientProvider.get()

    /** Account tab, Sign in: the browser gets the sign-in page, which redirects alex's sign-in to the app's login link. */
    private fun signIn(): String {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val flags = app.singletonComponent.isFeatureEnabledUseCaseImplProvider.get()
        settleUntil(main) { flags.isEnabled(FeatureFlag.NEW_AUTH) }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
        clickText(main, app.getString(R.string.lib_settings_item_sign_in))
        var page: Intent? = null
        settleUntil(main) { page = page ?: shadowOf(app).nextStartedActivity; page != null }
        val pageUrl = page!!.data.toString()
        // The browser loads the page (with the app's redirect URI) and signs in on it.
        URL(pageUrl.replaceFirst("https:", "http:")).readText()
        return SsoPage.signIn(pageUrl, "alex@example.com", "Basket2024").first!!
    }

    private fun openLink(link: Intent): Activity {
        val before = ShadowDialog.getLatestDialog()
        val handler = Robolectric.buildActivity(LoginDeepLinkHandlerActivity::class.java, link).setup().get()
        settleUntil(handler) { handler.isFinishing || ShadowDialog.getLatestDialog().let { it != before && it is AlertDialog } }
        return handler
    }

    private fun dialogMessage(handler: Activity): String =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
}
