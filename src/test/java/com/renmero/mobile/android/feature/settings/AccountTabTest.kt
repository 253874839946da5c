/*
 * Drives MainActivity under Robolectric and checks which text rows the Account tab shows in three
 * cases: as a guest with the version row, when reached from a browsable VIEW intent, and when
 * switching to the signed-in rows through the SSO login and back through a confirmed logout. Each
 * test starts the backend first and stops it in a finally block, so a failed assertion still
 * releases it. The private helpers poll the main looper until a condition holds, then read or
 * click views by their visible text. Because texts collects only visible TextViews, rows hidden by
 * the login state count as absent.
 */
package com.renmero.mobile.android.feature.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.activity.UriInterceptorActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.startBackend
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The Account tab as the bottom navigation opens it: for a guest its settings list offers sign-in and registration,
 * and its last row gives the build's version from the packaged build statistics; its rows follow the login state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class AccountTabTest {

    /**
     * The application context Robolectric provides. Its package manager supplies the launcher
     * intent, and its strings give the expected row labels, so the checks follow the app's
     * resources rather than fixed copy.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun accountTabShowsTheGuestRowsAndTheVersion() {
        val backend = startBackend()
        try {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            // Setting selectedItemId goes through the bottom navigation's own item-selection
            // handling, as a tap would, to switch to the Account tab.
            activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings

            val signIn = app.getString(R.string.lib_settings_item_sign_in)
            // This is an inline version of idleUntil with a 20-second wall-clock budget: each
            // round runs 100 ms of main-looper time, sleeps 50 ms and rereads the visible texts.
            // The loop stops early once a row starting with "Version" appears.
            val end = System.currentTimeMillis() + 20_000
            var shown = emptyList<String>()
            while (System.currentTimeMillis() < end && shown.none { it.startsWith("Version") }) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
                shown = texts(activity.window.decorView)
            }
            // The shown list doubles as the failure message, so a failed check prints every
            // visible text.
            assertTrue(shown.toString(), signIn in shown && app.getString(R.string.lib_settings_item_register) in shown)
            // The version row is matched only by its prefix and a fixed parenthesised part, not in
            // full.
            assertTrue(shown.toString(), shown.any { it.startsWith("Version") && it.contains("(3710)") })
        } finally {
            backend.stop()
        }
    }

    /** A settings link tapped outside the app (`UriInterceptorActivity`, its router's settings route) opens the Account tab. */
    @Test
    fun aSettingsLinkOpensTheAccountTab() {
        val backend = startBackend()
        try {
            // A VIEW action with the BROWSABLE category makes the intent look like a link followed
            // from outside the app, which is what UriInterceptorActivity routes.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("groceryapp://settings")).addCategory(Intent.CATEGORY_BROWSABLE)
            Robolectric.buildActivity(UriInterceptorActivity::class.java, link).setup()
            // Robolectric records the activity that UriInterceptorActivity starts instead of
            // running it. The recorded intent is taken from the application's shadow and built as
            // MainActivity by hand.
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // Waiting on the customer information row confirms that the settings list has loaded
            // before the sign-in row is checked.
            val shown = waitFor(main) { app.getString(R.string.lib_settings_item_customer_information) in it }
            assertTrue(shown.toString(), app.getString(R.string.lib_settings_item_sign_in) in shown)
        } finally {
            backend.stop()
        }
    }

    /**
     * The Sign in row opens the SSO login; signing in on its page brings the user back to the tab with the signed-in
     * rows; Log out, once confirmed, ends the session at the stand-in and brings back the guest rows.
     */
    @Test
    fun signingInShowsTheSignedInRowsAndLoggingOutTheGuestRows() {
        val backend = startBackend()
        try {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
            val activity = controller.get()
            val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
            navigation.selectedItemId = R.id.settings
            val signIn = app.getString(R.string.lib_settings_item_sign_in)
            val logout = app.getString(R.string.lib_settings_item_logout)
            val accountSettings = app.getString(R.string.lib_settings_item_account_settings)
            // The guest Sign in row must be present first; otherwise the click below would find
            // nothing and raise an error.
            assertTrue(waitFor(activity) { signIn in it }.toString(), signIn in texts(activity.window.decorView))

            click(activity.window.decorView, signIn)
            // Peeking reads the for-result request without removing it. The same request intent is
            // needed later to route the login's result back to MainActivity.
            val loginRequest = shadowOf(activity).peekNextStartedActivityForResult()
            val login = Robolectric.buildActivity(SsoLoginActivity::class.java, loginRequest.intent).setup().get()
            val webView = login.findViewById<WebView>(R.id.webview)
            // The login page's URL is set asynchronously, so the test idles until the WebView
            // shadow records a loaded URL before signing in against it.
            idleUntil { shadowOf(webView).lastLoadedUrl != null }
            val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
            // Robolectric's WebView does not navigate on its own, so the redirect is handed
            // straight to the activity's WebViewClient, as a real navigation would reach
            // shouldOverrideUrlLoading. This is what lets SsoLoginActivity finish.
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
            idleUntil { login.isFinishing }
            assertTrue(shadowOf(login).resultCode == Activity.RESULT_OK)
            // Robolectric does not pass results between activities built separately, so the
            // login's result code and intent are delivered to MainActivity by hand against the
            // original request.
            shadowOf(activity).receiveResult(loginRequest.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
            // Passes MainActivity through pause and resume, as returning from the login would, and
            // reselects the tab before the signed-in rows are awaited.
            controller.pause().resume()
            navigation.selectedItemId = R.id.settings
            val signedIn = waitFor(activity) { logout in it && accountSettings in it }
            // Signed in means that Log out and Account settings are present and Sign in is gone.
            assertTrue(signedIn.toString(), logout in signedIn && accountSettings in signedIn && signIn !in signedIn)

            click(activity.window.decorView, logout)
            // Log out asks for confirmation in an AlertDialog. The test idles until that dialog is
            // the latest one, then presses its positive button, and only that press ends the
            // session.
            idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val guest = waitFor(activity) { signIn in it }
            assertTrue(guest.toString(), signIn in guest)
            assertFalse(guest.toString(), logout in guest)
        } finally {
            backend.stop()
        }
    }

    /**
     * Advances the main looper 100 ms at a time and sleeps 50 ms between rounds so work on other
     * threads can post back. It returns as soon as done is true or the timeout passes, without
     * failing, so callers must assert afterwards.
     */
    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Returns the texts whether or not done was met, so on a timeout the caller's assertion
     * reports what was on screen.
     */
    private fun waitFor(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        idleUntil { done(texts(activity.window.decorView)) }
        return texts(activity.window.decorView)
    }

    private fun click(root: View, text: String) {
        // Takes the first TextView, in depth-first order, whose whole text equals the label; a
        // missing row raises an error that names it.
        var view: View = find(root) { it is TextView && it.text.toString() == text } ?: error("No row '$text'")
        // The label's TextView is often not clickable itself, so the click climbs to the nearest
        // clickable ancestor and stops at the root if there is none.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /**
     * Pre-order search: a matching parent wins over its children, and children are searched in
     * index order.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /**
     * A view that is not VISIBLE contributes nothing, and neither do its children, so GONE or
     * INVISIBLE rows count as absent. An EditText is a TextView, so its text counts too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
