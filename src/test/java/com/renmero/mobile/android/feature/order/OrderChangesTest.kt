/*
 * Drives a signed-in checkout through real activities under Robolectric against a locally started
 * backend. The basket is filled through the app's basket manager, then the delivery channel,
 * collection point and slot screens are tapped in turn until the order changes screen opens.
 * Robolectric only records startActivity calls, so started() takes each recorded intent off the
 * queue and builds the activity it names. The test checks that exactly one short-of-stock tile
 * shows and that continuing opens the main screen on its basket destination.
 */
package com.renmero.mobile.android.feature.order

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Order changes: booking a slot for a basket whose lines the stock can't fill opens the order changes screen with those
 * lines; continuing confirms the held slot and opens the basket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class OrderChangesTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    /**
     * Logs in without a browser. Once the web view has loaded the sign-in page, SsoPage posts the
     * credentials itself, and the redirect it gets back goes to the web view client as if the page
     * had navigated there.
     */
    private fun signIn() {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        // The first URL appears only after main-looper work from setup has run, so it is awaited;
        // until then lastLoadedUrl is null and SsoPage would have no page to post to.
        settleUntil(login) { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        // redirect!! fails the test here if the sign-in answer carried no redirect, for example
        // when the credentials are refused.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        // The login activity finishing is the signal that the callback was accepted, so later
        // steps run as a signed-in user.
        settleUntil(login) { login.isFinishing }
    }

    /** The next screen of this name the app started. */
    private fun started(from: Activity, name: String): Activity {
        var intent: Intent? = null
        settleUntil(from) {
            // Each poll takes every intent queued since the last poll and keeps the first whose
            // class name ends with name. Intents for other screens are taken off the queue and not
            // kept, so a screen asked for later must be started after this call. generateSequence
            // stops at the first null, which is when the queue is empty.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith(name) == true }
            intent != null
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<out Activity>
        // The intent itself is handed on so the new activity sees the extras its caller put in.
        // setup() takes it through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aSlotBookedForABasketShortOfStockShowsTheOrderChangesWhoseContinueConfirmsTheSlot() {
        val backend = startBackend()
        try {
            signIn()
            // The basket manager comes from the app's singleton component, so lines reach the
            // backend the way the app adds them, without opening product screens.
            val basket = (app.appComponent as AppComponent).singletonCImpl.basketManagerProvider.get()
            // This adds two products at quantity one each, and blockingGet waits for the backend's
            // answer so the basket exists before checkout begins. Only one of the two is expected
            // back as short of stock.
            basket.addProductsAsync(UUID.randomUUID(), arrayListOf(BasketUpdateDto(RetailerProductReference("1007"), 1), BasketUpdateDto(RetailerProductReference("1001"), 1)), false).blockingGet()

            // A bare activity launches the delivery channel screen by class name with CheckoutWalk
            // set to false. Its start is only recorded, and started() then builds the real screen.
            val channels = Robolectric.buildActivity(Activity::class.java).setup().get().let {
                it.startActivity(Intent().setClassName(app, "com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity").putExtra("CheckoutWalk", false))
                started(it, ".DeliveryChannelActivity")
            }
            clickText(channels, "Click and collect")
            val points = started(channels, ".ClickAndCollectAddressActivity")
            clickText(points, "Leeds Kirkstall")
            val picker = started(points, ".SlotPickerActivity")
            clickText(picker, "£5.50")

            val changes = started(picker, ".OrderChangesActivity")
            // settleUntil gives its predicate something searchable for the header string. Its
            // result is used only in the failure message below.
            val shown = settleUntil(changes) { app.getString(R.string.out_of_stock_items_section_header) in it }
            // Each item is a tile that tells its product, price and what is missing.
            val tiles = generateSequence(listOf(changes.window.decorView)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                .flatten().mapNotNull { it.contentDescription?.toString() }.filter { "£" in it }.toList()
            // Exactly one tile must show. Its description begins with the product name and then
            // its price, each followed by a full stop.
            assertTrue("$shown $tiles", tiles.size == 1 && tiles[0].startsWith("Sweetcorn 500g. £1.10. "))

            clickText(changes, "Continue checkout")
            val main = started(changes, ".MainActivity")
            // MainActivity receives its start destination through the argNavResId extra. 0 is the
            // fallback when the extra is absent, so a missing extra fails the comparison.
            assertEquals(R.id.basket, main.intent.getIntExtra("argNavResId", 0))
        } finally {
            // Stopping in finally keeps a failed step from leaving the server running into the
            // next test.
            backend.stop()
        }
    }
}
