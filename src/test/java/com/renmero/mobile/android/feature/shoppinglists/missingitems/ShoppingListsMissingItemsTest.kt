/*
 * Checks, under Robolectric against a local backend, that pressing Add all on a shopping list
 * holding one unavailable product shows the missing items screen and then the basket. Each run
 * signs in through the SSO web view and uses the stored session key to read the first list's id
 * over HTTP. It adds product 1004 to that list, opens the main screen, goes to the lists tab and
 * presses Add all, either on the card or from the list's details. The helpers flatten the visible
 * view tree and poll the main looper until each screen appears. The test then compares the
 * backend's basket with the screen and checks the bottom navigation after Continue.
 */
package com.renmero.mobile.android.feature.shoppinglists.missingitems

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.di.AppComponent
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.shoppinglists.ui.missingitems.ShoppingListsMissingItemsFragment
import com.renmero.mobile.android.startBackend
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A list's Add all with a product that is no longer available (Bananas 5 Pack): the available ones go in the basket and
 * the shopping lists' missing items screen shows what was added and the missing product; Continue opens the basket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class ShoppingListsMissingItemsTest {

    /**
     * The application Robolectric builds for the test, used for strings, the dependency component
     * and the backend calls' session key.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    /**
     * A getter, so the component is read from the application at each use rather than captured at
     * construction.
     */
    private val component get() = app.appComponent as AppComponent

    /**
     * Polls for up to 20 s of wall time: each round advances the main looper by 100 ms and sleeps
     * 50 ms so work on other threads, such as HTTP to the backend, can finish. It returns quietly
     * when time runs out, so the later lookup or assertion is what fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Flattens the visible view tree depth-first, each parent before its children; a view that is
     * not VISIBLE drops its whole subtree. A visible FrameLayout holding a visible TextView and a
     * GONE LinearLayout gives [FrameLayout, TextView].
     */
    private fun views(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /**
     * The text of every visible TextView in the window, in tree order.
     */
    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Must run before call(), whose Authorization header reads the session key from the session
     * store after sign-in.
     */
    private fun signIn() {
        val activity = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        // SsoPage.signIn works on the login page the web view loaded and yields the redirect the
        // login page would navigate to.
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        // Handing the redirect to the web view client stands for the page navigating there; the
        // activity is waited on until it finishes.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil { activity.isFinishing }
    }

    /** A call to the stand-in with the app's own session token. */
    private fun call(port: Int, method: String, path: String): HttpURLConnection =
        (URL("http://localhost:$port$path").openConnection() as HttpURLConnection).apply {
            requestMethod = method
            // The session key is URL-encoded after the fixed "token:" prefix, so characters such
            // as '+' or '/' in the key reach the backend intact.
            setRequestProperty("Authorization", "token:" + URLEncoder.encode(component.sessionStoreProvider.get().getSessionKey(), "UTF-8"))
        }

    /**
     * Collects fragments at every nesting level, parents before their children, so a fragment held
     * by a child fragment manager is found too.
     */
    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    @Test
    fun addingAListWithAnUnavailableProductShowsTheMissingItemsThenTheBasket() = addAllWithAnUnavailableProduct(fromDetails = true)

    /** The lists tab card's own Add all takes the same way. */
    @Test
    fun theListCardsAddAllWithAnUnavailableProductShowsTheMissingItems() = addAllWithAnUnavailableProduct(fromDetails = false)

    /**
     * Shared body of both tests; fromDetails chooses whether Add all is pressed on the list's
     * details screen or on the card in the lists tab.
     */
    private fun addAllWithAnUnavailableProduct(fromDetails: Boolean) {
        val backend = startBackend()
        try {
            // WorkManager.initialize throws when WorkManager is already set up, so that failure is
            // ignored.
            runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
            signIn()
            // Reads the first list returned by GET /v1/product-lists and takes its listId.
            val list = JsonParser.parseString(call(backend.port(), "GET", "/v1/product-lists").inputStream.reader().readText())
                .asJsonArray.first().asJsonObject.get("listId").asString
            // Adds product 1004 to that list; the backend must answer 204 No Content.
            assertEquals(204, call(backend.port(), "PUT", "/v1/product-lists/$list/products/1004").responseCode)

            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.findViewById<View>(R.id.favorites_container_nav).performClick()
            idleUntil { app.getString(R.string.shopping_lists_screen_title) in texts(activity) }
            // The title text can appear more than once; the last visible match in tree order is
            // taken as the tab.
            var tab: View = views(activity.window.decorView).filterIsInstance<TextView>().last { it.text == app.getString(R.string.shopping_lists_screen_title) }
            // Climbs from the label to its nearest clickable ancestor, because the text view
            // itself takes no clicks.
            while (!tab.isClickable) tab = tab.parent as View
            tab.performClick()
            // A viewListButton appearing marks the lists tab as loaded.
            idleUntil { views(activity.window.decorView).any { it.id == R.id.viewListButton } }
            if (fromDetails) {
                views(activity.window.decorView).first { it.id == R.id.viewListButton }.performClick()
                // items_label appearing marks the list's details screen as open.
                idleUntil { views(activity.window.decorView).any { it.id == R.id.items_label } }
            }
            views(activity.window.decorView).first { it.id == R.id.addAllButton }.performClick()

            // One of the list's two products was added; the missing one shows with its reason.
            val message = app.getString(R.string.shopping_lists_missing_items_message, 1, 2)
            // A lambda, so the screen is searched again on every poll; it matches a view whose
            // content description starts with "Bananas 5 Pack.".
            val bananas = { views(activity.window.decorView).any { it.contentDescription?.startsWith("Bananas 5 Pack.") == true } }
            idleUntil { message in texts(activity) && bananas() }
            // The visible texts are the assertion's message, so a failure shows what the screen
            // held.
            assertTrue(texts(activity).toString(), message in texts(activity) && app.getString(R.string.missing_items_error) in texts(activity) && bananas())
            val basket = JsonParser.parseString(call(backend.port(), "GET", "/v2/basket").inputStream.reader().readText()).asJsonObject
            // The basket must hold exactly one line, product 1001 with quantity 1; product 1004
            // must not appear.
            assertEquals(listOf("1001" to 1), basket.getAsJsonArray("items").map { it.asJsonObject["retailerProductId"].asString to it.asJsonObject["quantity"].asInt })

            views(activity.window.decorView).first { it.id == R.id.continue_button }.performClick()
            // Waits until no resumed ShoppingListsMissingItemsFragment remains at any nesting
            // level.
            idleUntil { all(activity.supportFragmentManager.fragments).none { it is ShoppingListsMissingItemsFragment && it.isResumed } }
            assertTrue(activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav).selectedItemId == R.id.basket)
        } finally {
            // The backend is stopped in finally, so a failed assertion does not leave it running.
            backend.stop()
        }
    }
}
