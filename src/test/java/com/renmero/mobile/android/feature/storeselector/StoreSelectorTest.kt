/*
 * Exercises the store selector with its feature flag turned on in the local backend's seed data.
 * Tests that depend on the start's behaviour first sync features from the server. They drive
 * StoreSelectorActivity by handing its web view client a link that carries a storeId. They check
 * both the activity's result extras and the store id the repository holds. Robolectric only
 * records activities started for a result, so each test builds the requested activity from the
 * recorded intent and returns its result to MainActivity with receiveResult. Every wait polls the
 * main looper through idleUntil.
 */
package com.renmero.mobile.android.feature.storeselector

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.preference.store.SessionStoreImpl
import backend.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.activity.UriInterceptorActivity
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorActivity
import com.renmero.mobile.android.startBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The store selector (feature flag `stse`): the start's store choice and the selector's rules. */
@RunWith(RobolectricTestRunner::class)
class StoreSelectorTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    /**
     * A getter, so the store repository is taken from its provider at each use.
     */
    private val stores get() = app.singletonComponent.storeselectorStoreRepositoryProvider.get()

    private fun storeSelectorOn(): Store {
        // seed.json is read and parsed again on every call, so the flag change is made on a fresh
        // copy each time.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("stse", true)
        return Store(seed)
    }

    /** With the store selector on and signed in, a store link holding only its store is routed, not a crash. */
    @Test
    fun aStoreLinkWithOnlyItsStoreIsRoutedWithoutACrash() {
        val backend = startBackend(storeSelectorOn())
        try {
            // The sync is awaited, so the flag is known before any screen reads it.
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            ((app.appComponent as AppComponent).sessionStoreProvider.get() as SessionStoreImpl).markUserLoggedIn()
            // An ACTION_VIEW intent with the browsable category, the form a link tapped outside
            // the app arrives in.
            val tapped = Intent(Intent.ACTION_VIEW, Uri.parse("groceryapp://h/1")).addCategory(Intent.CATEGORY_BROWSABLE)
            val interceptor = Robolectric.buildActivity(UriInterceptorActivity::class.java, tapped).setup().get()
            idleUntil { interceptor.isFinishing }
            // Finishing counts as routed; an exception raised while the interceptor handles the
            // link would fail the test.
            assertTrue(interceptor.isFinishing)
        } finally {
            backend.stop()
        }
    }

    /** A guest signs in first; with no store yet the selector opens, the store picked there is kept and home follows. */
    @Test
    fun theStartAsksForAStoreAndHomeFollows() {
        val backend = startBackend(storeSelectorOn())
        try {
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The main screen's first request for a result is the sign-in, because no one is
            // logged in.
            idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
            val loginRequest = shadowOf(main).nextStartedActivityForResult
            assertEquals(SsoLoginActivity::class.java.name, loginRequest.intent.component!!.className)
            val login = Robolectric.buildActivity(SsoLoginActivity::class.java, loginRequest.intent).setup().get()
            val loginView = login.findViewById<WebView>(R.id.webview)
            idleUntil { shadowOf(loginView).lastLoadedUrl != null }
            val (redirect, _) = SsoPage.signIn(shadowOf(loginView).lastLoadedUrl, "alex@example.com", "Basket2024")
            shadowOf(loginView).webViewClient.shouldOverrideUrlLoading(loginView, SsoPage.request(redirect!!))
            idleUntil { login.isFinishing }
            // Returns the sign-in screen's result code and data to the main screen, which then
            // asks for a store.
            shadowOf(main).receiveResult(loginRequest.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)

            idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
            val selectorRequest = shadowOf(main).nextStartedActivityForResult
            assertEquals(StoreSelectorActivity::class.java.name, selectorRequest.intent.component!!.className)
            val selector = Robolectric.buildActivity(StoreSelectorActivity::class.java, selectorRequest.intent).setup().get()
            pick(selector, "2")
            idleUntil { selector.isFinishing }
            // The selector must end with RESULT_OK and return the picked store id, which is also
            // stored in the repository.
            assertEquals(Activity.RESULT_OK, shadowOf(selector).resultCode)
            assertEquals("2", shadowOf(selector).resultIntent.getStringExtra(StoreSelectorActivity.RETURN_STORE_ID))
            assertEquals("2", stores.getStoreId())

            shadowOf(main).receiveResult(selectorRequest.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
            val navController = Navigation.findNavController(main, R.id.main_nav_fragment)
            // Once the selector's result is delivered, the navigation controller must reach the
            // home destination.
            idleUntil { navController.currentDestination?.id == R.id.home }
            assertEquals(R.id.home, navController.currentDestination?.id)
        } finally {
            backend.stop()
        }
    }

    /**
     * A store the stand-in does not know is refused with its message; the selected store again returns unchanged;
     * another store is taken only once the user confirms the change.
     */
    @Test
    fun anUnknownStoreIsRefusedAndAnotherStoreNeedsConfirmation() {
        val backend = startBackend(storeSelectorOn())
        try {
            // Built without an intent and before any store is chosen, so the repository's store id
            // starts as null.
            val unknown = Robolectric.buildActivity(StoreSelectorActivity::class.java).setup().get()
            pick(unknown, "9")
            // Store 9 is unknown to the backend: the refusal shows as a toast, the selector stays
            // open and nothing is stored.
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(app.getString(R.string.store_selector_unknown_store), ShadowToast.getTextOfLatestToast())
            assertFalse(unknown.isFinishing)
            assertEquals(null, stores.getStoreId())

            // Store 1 is put into the repository directly, with no selector involved.
            stores.selectStore("1")
            val same = Robolectric.buildActivity(StoreSelectorActivity::class.java).setup().get()
            pick(same, "1")
            idleUntil { same.isFinishing }
            // The extra's default is true, so the check passes only when the selector returns
            // has-changed as false.
            assertFalse(shadowOf(same).resultIntent.getBooleanExtra(StoreSelectorActivity.RETURN_STORE_HAS_CHANGED, true))

            val other = Robolectric.buildActivity(StoreSelectorActivity::class.java).setup().get()
            pick(other, "2")
            // Picking store 2 opens a confirmation dialog, and the stored id stays 1 until the
            // positive button is pressed.
            idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
            assertEquals("1", stores.getStoreId())
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil { other.isFinishing }
            // The default here is false, so the extra must be present and true.
            assertTrue(shadowOf(other).resultIntent.getBooleanExtra(StoreSelectorActivity.RETURN_STORE_HAS_CHANGED, false))
            assertEquals("2", stores.getStoreId())
        } finally {
            backend.stop()
        }
    }

    /** The Account tab's select store row opens the store page; a store changed there shows its message and home follows. */
    @Test
    fun theAccountTabsSelectStoreRowChangesTheStore() {
        val backend = startBackend(storeSelectorOn())
        try {
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            // A store is already chosen, so the Account tab's row is what opens the selector.
            stores.selectStore("1")
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
            val row = app.getString(R.string.lib_settings_item_select_store)
            idleUntil { find(main.window.decorView, row) != null }
            var view: View = find(main.window.decorView, row)!!
            // Climbs from the row's label to its nearest clickable ancestor, stopping at the root.
            while (!view.isClickable && view.parent is View) view = view.parent as View
            view.performClick()
            // The start asked the guest to sign in first; the row's request comes after it.
            val requests = mutableListOf<ShadowActivity.IntentForResult>()
            // Each poll drains every recorded request into requests, because the start's sign-in
            // request is queued ahead of the row's. The wait ends once a StoreSelectorActivity
            // request is among them.
            idleUntil { requests += generateSequence { shadowOf(main).nextStartedActivityForResult }; requests.any { it.intent.component!!.className == StoreSelectorActivity::class.java.name } }
            val request = requests.first { it.intent.component!!.className == StoreSelectorActivity::class.java.name }
            val selector = Robolectric.buildActivity(StoreSelectorActivity::class.java, request.intent).setup().get()
            pick(selector, "2")
            idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil { selector.isFinishing }
            // The confirmed result goes back to the main screen, which then must show the store
            // changed message and be on home with store 2 stored.
            shadowOf(main).receiveResult(request.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
            idleUntil { find(main.window.decorView, app.getString(R.string.settings_store_changed)) != null }
            assertTrue(find(main.window.decorView, app.getString(R.string.settings_store_changed)) != null)
            assertEquals("2", stores.getStoreId())
            assertEquals(R.id.home, Navigation.findNavController(main, R.id.main_nav_fragment).currentDestination?.id)
        } finally {
            backend.stop()
        }
    }

    /**
     * Depth-first; the first TextView whose text equals the given text, whether visible or not, or
     * null.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The store page's link to a store, as the web view hands it to its client. */
    private fun pick(selector: StoreSelectorActivity, storeId: String) {
        // The client must return true, meaning it took the link itself rather than letting the web
        // view load it. SsoPage.request wraps the link in the form the client's method takes.
        val webView = selector.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request("https://www.grocer.example/handla/?storeId=$storeId")))
    }

    /**
     * Polls for up to timeoutMs of wall time, 20 s by default, advancing the looper 100 ms and
     * sleeping 50 ms per round. It returns quietly on timeout, and the caller's assertion follows.
     */
    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }
}
