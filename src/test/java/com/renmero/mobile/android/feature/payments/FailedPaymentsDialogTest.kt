package com.renmero.mobile.android.feature.payments

import android.content.DialogInterface
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * With failed payments preventing checkout (the `fppco` flag), home's slot card opens the failed payments dialog for
 * the user's failed payment; its positive action leads to the orders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class FailedPaymentsDialogTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun theSlotCardOpensTheFailedPaymentsDialogWhichLeadsToTheOrders() {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("fppco", true)
        val backend = startBackend(Store(seed))
        try {
            val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
            val webView = login.findViewById<WebView>(R.id.webview)
            settleUntil(login) { shadowOf(webView).lastLoadedUrl != null }
            val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
            settleUntil(login) { login.isFinishing }
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val warning = app.resources.getQuantityString(R.plurals.warning_failed_payment_message, 1, app.getString(R.string.update_payment_details_message))
            settleUntil(main) { warning in it }
            clickText(main, app.getString(R.string.home_page_slot_card_next_available_title))
            settleUntil(main) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(app.getString(R.string.warning_failed_payment_dialog_singular), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val nav = Navigation.findNavController(main, R.id.main_nav_fragment)
            settleUntil(main) { nav.currentDestination?.parent?.id == R.id.navigation_orders }
            assertEquals(nav.currentDestination.toString(), R.id.navigation_orders, nav.currentDestination?.parent?.id)
        } finally {
            backend.stop()
        }
    }
}
