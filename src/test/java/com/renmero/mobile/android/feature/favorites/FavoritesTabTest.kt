package com.renmero.mobile.android.feature.favorites

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.preference.store.SessionStoreImpl
import backend.BackendServer
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.startBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * The Favourites tab of the bottom navigation for a user signed in at the stand-in: its first tab lists the
 * products the user buys (the stand-in's favourites), its second the user's shopping lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class FavoritesTabTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private lateinit var backend: BackendServer
    private lateinit var token: String

    @Before
    fun signIn() {
        backend = startBackend()
        // The stand-in's sign-in as the login screen goes through it: the device's sign-in page, the form post, the code.
        val device = "favourites-test-device"
        val details = call("GET", "/v1/mobileDevice/$device/login/oauth", null)
        val page = Uri.parse(Regex("\"authenticationUri\":\"([^\"]+)\"").find(details)!!.groupValues[1])
        val form = URL("http://localhost:${backend.port()}/sso/login").openConnection() as HttpURLConnection
        form.instanceFollowRedirects = false
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.use {
            it.write("device=${page.getQueryParameter("device")}&username=alex%40example.com&password=Basket2024".toByteArray())
        }
        val code = Uri.parse(form.getHeaderField("Location")).getQueryParameter("code")
        val exchanged = call("PUT", "/v1/mobileDevice/$device/login/oauth?authorizationCode=$code", null)
        token = Regex("\"token\":\"([^\"]+)\"").find(exchanged)!!.groupValues[1]
        // What the login screen's result leaves in the app: the session token and the signed-in mark.
        val sessionStore = (app.appComponent as AppComponent).sessionStoreProvider.get() as SessionStoreImpl
        sessionStore.setAccessToken(token)
        sessionStore.markUserLoggedIn()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    private fun call(method: String, path: String, body: String?, authorised: Boolean = false): String {
        val connection = URL("http://localhost:${backend.port()}$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (authorised) connection.setRequestProperty("Authorization", "token:" + URLEncoder.encode(token, "UTF-8"))
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shownOnceAll(root: View, vararg wanted: String): List<String> {
        val end = System.currentTimeMillis() + 20_000
        var shown = texts(root)
        while (System.currentTimeMillis() < end && !wanted.all { it in shown }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            shown = texts(root)
        }
        return shown
    }

    @Test
    fun favouritesListTheProductsTheUserBuys() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.favorites_container_nav).performClick()

        val shown = shownOnceAll(activity.window.decorView, "Semi Skimmed Milk 4 Pints", "Wholemeal Bread", "Bananas 5 Pack")
        assertTrue(shown.toString(), listOf("Semi Skimmed Milk 4 Pints", "Wholemeal Bread", "Bananas 5 Pack").all { it in shown })
        assertFalse(shown.toString(), "Free Range Eggs 12 Pack" in shown)
    }

    @Test
    fun theShoppingListsTabListsTheUsersLists() {
        call("POST", "/v1/product-lists", """{"listName":"Weekly shop","products":["1001","1003"]}""", authorised = true)
        call("POST", "/v1/product-lists", """{"listName":"Party","products":[]}""", authorised = true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.favorites_container_nav).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val listsTab = activity.window.decorView.findViewsWithText(app.getString(R.string.shopping_lists_screen_title))
        listsTab.first().performClick()

        val shown = shownOnceAll(activity.window.decorView, "Weekly shop", "Party")
        assertTrue(shown.toString(), "Weekly shop" in shown && "Party" in shown)
    }

    private fun View.findViewsWithText(text: String) = ArrayList<View>().also {
        findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }
}
