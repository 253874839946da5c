/*
 * Walks the Account tab's flows under Robolectric against a backend started in each test. The
 * flows are registration, the contact details form and its external-management variant, an expired
 * session's re-authentication, and the user details check that a checkout without a slot opens.
 * Screens are driven by finding a shown text and clicking its nearest clickable ancestor. Each
 * next screen is picked from the started intents by class name and built by hand, and results are
 * handed back with receiveResult. Sign-in posts the SSO page's form and gives its redirect to the
 * web view client. settleUntil is passed a condition over an activity's texts, and the texts it
 * returns are asserted on.
 */
package com.renmero.mobile.android.feature.contactdetails

import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.texts
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import app.di.AppComponent
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import java.util.UUID
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renmero.mobile.android.startBackend
import java.time.Duration
import java.time.Clock
import backend.Store
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account jobs from the Account tab: registration on the registration screen's page, the contact details form, and a basket checkout without a
 * booked slot, which checks the user's details before the booking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class AccountJobsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Depth-first search that returns the first view, root included, that match accepts. The cast
     * is unchecked, so asking for the wrong T only fails where the result is used.
     */
    private fun <T : View> find(view: View, match: (View) -> Boolean): T? = when {
        match(view) -> @Suppress("UNCHECKED_CAST") (view as T)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find<T>(view.getChildAt(it), match) }
        else -> null
    }

    /**
     * Waits for the text to appear, then clicks the first shown TextView with exactly that text.
     */
    private fun clickText(activity: Activity, text: String) {
        settleUntil(activity) { text in it }
        var target: View = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text } ?: error("No '$text'")
        // Labels often sit inside a clickable row, so the walk climbs parents until one is
        // clickable. If none is, it stops at the topmost View parent and clicks that.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        // Idling runs the work the click posted, such as starting a screen or switching fragments.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next screen of this name the app started. */
    private fun started(from: Activity, name: String): Pair<Intent, Activity> {
        // Drains the started-intents queue until an intent whose class name ends with name
        // appears. Intents for other screens are consumed and lost, so a later call cannot find
        // them. The class is then loaded by name and the activity is built from that intent,
        // because Robolectric records started activities but does not create them.
        var intent: Intent? = null
        settleUntil(from) {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith(name) == true }?.let { intent = it }
            intent != null
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<out Activity>
        return intent!! to Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Signs in on the login screen's page (the form post the web view would send); the screen's result. */
    private fun signIn(login: Activity, username: String = "alex@example.com", password: String = "Basket2024"): Intent? {
        // The login screen finishes once the redirect is handled. Its result intent is what
        // callers pass back to a screen that started login for a result.
        val webView = login.findViewById<WebView>(R.id.webview)
        settleUntil(login) { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, username, password)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        settleUntil(login) { login.isFinishing }
        return shadowOf(login).resultIntent
    }

    @Test
    fun registeringOnTheRegistrationPageThenSigningInShowsTheSignedInRows() {
        val backend = startBackend()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Setting selectedItemId switches tabs as a tap on the bottom bar would.
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
            clickText(main, app.getString(R.string.lib_settings_item_register))
            val (registerIntent, registration) = started(main, ".SsoRegistrationActivity")
            val webView = registration.findViewById<WebView>(R.id.webView)
            settleUntil(registration) { shadowOf(webView).lastLoadedUrl != null }
            // The fourth argument fills the registration form's name as well; the redirect it
            // returns is what ends the registration.
            val (registered, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "sam@example.com", "Groceries1", "Sam")
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(registered!!))
            // The registration ends at its redirect; the login screen opens for the new account.
            val login = shadowOf(registration).nextStartedActivityForResult
            val result = signIn(Robolectric.buildActivity(SsoLoginActivity::class.java, login.intent).setup().get(), "sam@example.com", "Groceries1")
            // The login result goes back to the registration screen, which must then finish.
            shadowOf(registration).receiveResult(login.intent, Activity.RESULT_OK, result)
            assertTrue(registration.isFinishing)
            // The main screen is told the registration succeeded. The tab is then switched away
            // and back, so the Settings rows are built again for the new session.
            shadowOf(main).receiveResult(registerIntent, Activity.RESULT_OK, null)
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.home
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
            // The log out row appearing is the sign that the session took.
            val rows = settleUntil(main) { app.getString(R.string.lib_settings_item_logout) in it }
            assertTrue(rows.toString(), app.getString(R.string.lib_settings_item_logout) in rows)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun accountSettingsOpenTheContactDetailsFormWithTheUsersDetailsWhichSavesAfterSigningInAgain() {
        val backend = startBackend()
        try {
            signIn(Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get())
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
            clickText(main, app.getString(R.string.lib_settings_item_account_settings))
            clickText(main, app.getString(R.string.settings_account_details))
            val (_, details) = started(main, ".ContactDetailsActivity")
            // Waiting for the phone number means the form has filled in the user's details.
            val shown = settleUntil(details) { "07700900123" in it }
            assertTrue(shown.toString(), shown.containsAll(listOf("Alex", "Morgan", "07700900123")))
            // A phone number that breaks the form's rule shows the rule's message on its field; nothing is sent.
            val phone = find<EditText>(details.window.decorView) { it is EditText && it.text.toString() == "07700900123" }!!
            phone.setText("123")
            clickText(details, "Submit")
            val refused = settleUntil(details) { "Enter an 11-digit phone number starting with 0" in it }
            assertTrue(refused.toString(), "Enter an 11-digit phone number starting with 0" in refused)
            // No dialog means the path for a valid number, which asks the user to sign in again,
            // was not reached.
            assertNull(ShadowDialog.getLatestDialog())
            // A valid one asks to sign in again, then saves and shows the saved form.
            phone.setText("07700900999")
            clickText(details, "Submit")
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Confirming the dialog starts the login screen for a result. Returning the sign-in
            // result to the form lets the save go ahead.
            shadowOf(Looper.getMainLooper()).idle()
            val request = shadowOf(details).nextStartedActivityForResult
            val result = signIn(Robolectric.buildActivity(SsoLoginActivity::class.java, request.intent).setup().get())
            shadowOf(details).receiveResult(request.intent, Activity.RESULT_OK, result)
            // The wait needs both the success message and the new number, so it ends only after
            // the save.
            val saved = settleUntil(details) { app.getString(R.string.settings_account_contact_details_edit_success) in it && "07700900999" in it }
            assertTrue(saved.toString(), app.getString(R.string.settings_account_contact_details_edit_success) in saved && "07700900999" in saved)
        } finally {
            backend.stop()
        }
    }

    /** The contact details' email and password row opens the user's page for changing them in a custom tab. */
    @Test
    fun theEmailAndPasswordRowOpensTheUsersChangePage() {
        val backend = startBackend()
        try {
            signIn(Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get())
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
            clickText(main, app.getString(R.string.lib_settings_item_account_settings))
            clickText(main, app.getString(R.string.settings_account_details))
            val (_, details) = started(main, ".ContactDetailsActivity")
            clickText(details, app.getString(R.string.settings_account_details_email_password))
            var tab: Intent? = null
            // The custom tab is launched as an ACTION_VIEW intent. Other started intents are
            // consumed and skipped, and tab keeps the first match across polls.
            settleUntil(details) { tab = tab ?: shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }; tab != null }
            val page = tab!!.data!!
            assertTrue(page.toString(), page.path == "/sso/credentials")
            // Fetching the page's path and query from the same host shows that the page belongs to
            // the signed-in account, because it contains that account's email.
            val body = URL("http://${page.authority}${page.path}?${page.query}").readText()
            assertTrue(body, "alex@example.com" in body)
        } finally {
            backend.stop()
        }
    }

    /** The external contact details page's form post, as its web view would send it: the redirect (or null) and the page. */
    private fun postContactPage(pageUrl: String, phone: String): Pair<String?, String> {
        // The page parameter is read from the loaded URL and sent back with the form, as the
        // page's own form would send it.
        val page = android.net.Uri.parse(pageUrl)
        // Redirects are not followed, so the Location header that the web view would intercept can
        // be returned to the caller.
        val connection = URL("http://${page.authority}${page.path}").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        val form = mapOf("page" to page.getQueryParameter("page")!!, "firstName" to "Alex", "lastName" to "Morgan", "phone" to phone)
        // Values are URL-encoded, but keys are written as they are.
        connection.outputStream.use { it.write(form.entries.joinToString("&") { e -> "${e.key}=${URLEncoder.encode(e.value, "UTF-8")}" }.toByteArray()) }
        // Location is null when the page re-renders instead of redirecting, which is how a refusal
        // shows here.
        return connection.getHeaderField("Location") to connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /** Under external account management (`ecam`) Account details show the form, whose button opens the external page; its saved details show. */
    @Test
    fun externalAccountManagementEditsTheDetailsOnItsPage() {
        // ecam is switched on in the seed before the backend starts, so Account details opens the
        // external management screen instead of the plain form.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("ecam", true)
        val backend = startBackend(Store(seed))
        try {
            signIn(Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get())
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
            clickText(main, app.getString(R.string.lib_settings_item_account_settings))
            clickText(main, app.getString(R.string.settings_account_details))
            val (_, details) = started(main, ".ExternalContactManagementActivity")
            settleUntil(details) { "07700900123" in it }
            clickText(details, app.getString(R.string.controllers_contact_details_edit_button_title))
            // The edit button starts the web view screen; its intent is kept so the screen's
            // result can be returned to details.
            val (pageIntent, page) = started(details, ".ExternalContactWebViewActivity")
            val webView = page.findViewById<WebView>(R.id.external_contact_webview)
            // The page refuses a phone number that breaks the form's rule, then saves a valid one and redirects.
            val (refused, body) = postContactPage(shadowOf(webView).lastLoadedUrl, "123")
            assertTrue(body, refused == null && "Enter an 11-digit phone number starting with 0" in body)
            val (saved, _) = postContactPage(shadowOf(webView).lastLoadedUrl, "07700900999")
            // Handing the saved redirect to the web view client finishes the page screen.
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(saved!!))
            assertTrue(page.isFinishing)
            // The page's result code is passed back, and the details screen then shows the saved
            // number.
            shadowOf(details).receiveResult(pageIntent, shadowOf(page).resultCode, null)
            val shown = settleUntil(details) { "07700900999" in it }
            assertTrue(shown.toString(), "07700900999" in shown)
        } finally {
            backend.stop()
        }
    }

    /** Signed in, then the stand-in's clock 13 hours on: Account settings' Account details, whose refused call opens the re-authentication dialog. */
    private fun contactDetailsWithAnExpiredSession(store: Store): Pair<Activity, Activity> {
        // Signs in first, so that the session exists before the server's clock is moved.
        signIn(Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
        clickText(main, app.getString(R.string.lib_settings_item_account_settings))
        // The clock moves after Account settings opens and before Account details is clicked, so
        // the session expires just before the details call.
        store.clock = Clock.offset(Clock.systemUTC(), Duration.ofHours(13))
        clickText(main, app.getString(R.string.settings_account_details))
        val (_, details) = started(main, ".ContactDetailsActivity")
        // The re-authentication screen is started from the details screen, so it is looked for
        // only after details has been built.
        return details to started(details, ".ReAuthDialogActivity").second
    }

    @Test
    fun anExpiredSessionAsksToSignInAgainThenTheContactDetailsShow() {
        val store = Store.fromSeed()
        val backend = startBackend(store)
        try {
            val (details, dialog) = contactDetailsWithAnExpiredSession(store)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The positive button starts the login screen from the dialog activity. The sign-in
            // result finishes the dialog, and the details then load.
            shadowOf(Looper.getMainLooper()).idle()
            val request = shadowOf(dialog).nextStartedActivityForResult
            val result = signIn(Robolectric.buildActivity(SsoLoginActivity::class.java, request.intent).setup().get())
            shadowOf(dialog).receiveResult(request.intent, Activity.RESULT_OK, result)
            assertTrue(dialog.isFinishing)
            val shown = settleUntil(details) { "07700900123" in it }
            assertTrue(shown.toString(), shown.containsAll(listOf("Alex", "07700900123")))
        } finally {
            backend.stop()
        }
    }

    /** Declining to sign in again leaves the user signed out. */
    @Test
    fun anExpiredSessionWhoseSignInIsDeclinedSignsTheUserOut() {
        val store = Store.fromSeed()
        val backend = startBackend(store)
        try {
            val (_, dialog) = contactDetailsWithAnExpiredSession(store)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            // The negative button finishes the dialog without any sign-in.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(dialog.isFinishing)
            // isLoggedIn reading false shows that declining cleared the stored session.
            assertFalse(((app as ShoppingApplication).appComponent as AppComponent).singletonCImpl.preferenceStoreProvider.get().isLoggedIn())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun checkoutWithoutABookedSlotChecksTheUsersDetailsBeforeTheBooking() {
        val backend = startBackend()
        try {
            // Nothing is missing from alex's details, so the check moves on to the delivery channels.
            val details = checkoutWithoutASlot("alex@example.com", "Basket2024")
            // booking for the checkout: the booking confirmation then offers Start checkout (the checkout summary)
            assertTrue(started(details, ".DeliveryChannelActivity").first.getBooleanExtra("CheckoutWalk", false))
            // The check screen finishes as it hands over to the delivery channels.
            assertTrue(details.isFinishing)
        } finally {
            backend.stop()
        }
    }

    /** A new account lacks a last name and phone: the check asks for them, refuses them empty, saves them and moves on. */
    @Test
    fun checkoutAsksANewAccountForItsMissingDetails() {
        val backend = startBackend()
        try {
            // Gets the registration page's URL from the backend and creates the account by posting
            // its form, with no screen involved.
            val page = JsonParser.parseString(URL("http://localhost:${backend.port()}/v1/registration/oauth").readText()).asJsonObject
            SsoPage.signIn(page.get("url").asString, "sam@example.com", "Groceries1", "Sam")
            val details = checkoutWithoutASlot("sam@example.com", "Groceries1")
            // Submit shows before the form does; pressed earlier it has no fields to check
            settleUntil(details) { editTexts(details.window.decorView).isNotEmpty() }
            clickText(details, "Submit")
            val refused = settleUntil(details) { "Enter an 11-digit phone number starting with 0" in it }
            // Only the missing fields are checked: the last name's message shows, and First name
            // does not.
            assertTrue(refused.toString(), "Enter your last name (letters only, up to 30)" in refused && "First name" !in refused)
            val fields = editTexts(details.window.decorView)
            // Two empty fields are expected, last name first and then phone, in the order the next
            // lines fill them.
            assertTrue(fields.size == 2 && fields.all { it.text.isEmpty() })
            fields[0].setText("Jones")
            fields[1].setText("07700900456")
            clickText(details, "Submit")
            started(details, ".DeliveryChannelActivity")
            assertTrue(details.isFinishing)
        } finally {
            backend.stop()
        }
    }

    /** Signed in as the user, one product in the basket, the basket's Checkout: the user details check it opens. */
    private fun checkoutWithoutASlot(username: String, password: String): Activity {
        // The product is added and blocked on before the Basket tab opens, so the tab shows
        // Checkout.
        signIn(Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get(), username, password)
        ((app as ShoppingApplication).appComponent as AppComponent).singletonCImpl.basketManagerProvider.get()
            .addProductsAsync(UUID.randomUUID(), arrayListOf(BasketUpdateDto(RetailerProductReference("1001"), 1)), false).blockingGet()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.basket
        val checkout = app.getString(R.string.core_i18n_kt_checkout)
        // Checkout is drawn by Compose, so it is looked for in semantics nodes rather than
        // TextViews.
        settleUntil(main) { checkout in composeTexts(main.window.decorView) }
        // The last node with the text is taken, and the walk climbs to the nearest ancestor with a
        // click action, since the text node itself may have none.
        var node = nodes(main.window.decorView).last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == checkout } }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        return started(main, ".CheckUserDetailsToBookActivity").second
    }

    /**
     * Every EditText in the tree, in depth-first order; the test relies on this order to tell the
     * fields apart.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // A Compose view's nodes, then its own views' (the Basket tab's View summary widget).
    private fun nodes(view: View): List<SemanticsNode> = (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty() +
        if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList()

    /**
     * Texts of all Compose nodes in the tree. nodes reads them with merging off, so a label inside
     * a button keeps its own node and parent chain for the click walk.
     */
    private fun composeTexts(view: View) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
