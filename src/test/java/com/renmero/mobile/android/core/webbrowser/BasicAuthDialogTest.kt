/*
 * Opens the contact us web screen under Robolectric and finds its WebView. It then calls the
 * installed client's HTTP auth callback by hand with a recording handler, and answers the dialog
 * that appears. The handler writes what proceed or cancel receives into a shared list, which each
 * test reads back.
 */
package com.renmero.mobile.android.core.webbrowser

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.staticcontent.ui.list.ContactUsWebActivity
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
 * The in-app web browser (here as the contact us page) asks for the user name and password of a page that wants a
 * sign-in (HTTP basic auth, as the web engine reports it to the browser's client): the proceed hands them to the
 * page's request; a cancel leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class BasicAuthDialogTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    /**
     * Gets the user name then the password after a proceed, or a marker string after a cancel.
     */
    private val given = mutableListOf<String>()
    private val handler = object : HttpAuthHandler() {
        override fun proceed(username: String, password: String) { given += listOf(username, password) }
        override fun cancel() { given += "cancelled" }
    }

    @Test
    fun aPageAskingForASignInGetsTheCredentialsTheDialogTakes() {
        val browser = askForSignIn()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The title joins the host and realm given to the callback with " : ".
        assertEquals("shop.example : Staff", shadowOf(dialog).title.toString())
        dialog.findViewById<EditText>(R.id.username).setText("alex")
        dialog.findViewById<EditText>(R.id.passwordEdt).setText("Basket2024")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets work posted by the click reach the handler before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("alex", "Basket2024"), given)
        assertTrue(!browser.isFinishing)
    }

    @Test
    fun cancellingTheSignInLeavesTheBrowser() {
        val browser = askForSignIn()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The list stays empty, so the negative button finishes the screen without the handler's
        // cancel being called.
        assertTrue(given.isEmpty() && browser.isFinishing)
    }

    private fun askForSignIn(): ContactUsWebActivity {
        val intent = Intent(app, ContactUsWebActivity::class.java).putExtras(WebBrowserActivityArgs("http://localhost:1/help", false, false, null).toBundle())
        val browser = Robolectric.buildActivity(ContactUsWebActivity::class.java, intent).setup().get()
        val webView = find(browser.window.decorView)!!
        // The shadow exposes the client the screen installed, so this call stands in for the
        // engine reporting a sign-in request.
        shadowOf(webView).webViewClient.onReceivedHttpAuthRequest(webView, handler, "shop.example", "Staff")
        shadowOf(Looper.getMainLooper()).idle()
        return browser
    }

    /**
     * Depth-first search returning the first WebView, or null when there is none, which the
     * caller's !! turns into a failure.
     */
    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
