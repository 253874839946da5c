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
import org.junit.Assert.assertEquals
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
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("msso", true)
        val backend = startBackend(Store(seed))
        try {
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
            val (redirect, _) = SsoPage.signIn(pageUrl, "alex@example.com", "Basket2024")
            val link = Intent(Intent.ACTION_VIEW, Uri.parse(redirect!!))
            assertEquals(LoginDeepLinkHandlerActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

            val handler = openLink(link)
            assertTrue(handler.isFinishing)
            val userClient = (app.appComponent as AppComponent).singletonCImpl.networkUserRestClientProvider.get()
            assertEquals("alex@example.com", userClient.getCurrentUser().blockingGet().username)

            // The same code again: the stand-in refuses it, the handler shows the app's error.
            assertEquals(app.getString(R.string.app_error), dialogMessage(openLink(link)))
            // A link whose state is not the one the sign-in saved: authentication unavailable.
            val foreign = Intent(Intent.ACTION_VIEW, Uri.parse(redirect.replace(Regex("state=[^&]+"), "state=other")))
            assertEquals(app.getString(R.string.authentication_unavailable_message), dialogMessage(openLink(foreign)))
        } finally {
            backend.stop()
        }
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
