/*
 * Drives the pharmacy questionnaire under Robolectric, where the web view runs no page script. The
 * test plays the page instead: it posts messages through the registered JavaScript interface,
 * reads the JavaScript the app evaluates, and sends answers to the local backend over HTTP.
 * openFormFromTheSummary signs in, books a slot, fills the basket and builds the form activity the
 * summary started. sheet, webView, pagePosts and click then reach into the form's dialog
 * fragments. idleUntil and pump step the main looper against real time, because animated loaders
 * keep it from ever going idle.
 */
package com.renmero.mobile.android.feature.pharmacyform

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.webkit.WebViewCompat
import app.basket.dto.BasketUpdateDto
import app.booking.slot.dto.BookSlotRequestDto
import app.di.AppComponent
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.reference.SlotReference
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutSummaryActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.startBackend
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/**
 * The pharmacy form (PharmacyActivity), which the checkout summary opens for a basket with a medicine. The test does the
 * web engine's part for the questionnaire page: its messages to the app (webViewParent.postMessage) and its post of the answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class PharmacyFormTest {

    /**
     * The application Robolectric created; its component gives access to the app's singletons.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    /**
     * Re-cast on every access, so it always reads the component the application holds now.
     */
    private val component get() = app.appComponent as AppComponent

    /** From the summary: the page gets the product, incomplete answers are refused, saved ones the stand-in holds, and the form ends. */
    @Test
    fun theSummaryOpensTheFormWhoseSavedAnswersTheStandInHolds() {
        val backend = startBackend()
        try {
            val form = openFormFromTheSummary()
            // The URL the form told its web view to load. Robolectric's web view does not fetch
            // it, so the test requests it over HTTP itself.
            val page = shadowOf(webView(form)).lastLoadedUrl
            // The URL is the assertion message, so a failure shows which page was loaded.
            assertTrue(page, page.endsWith("/v1/pharmacy/questionnaire") && "<form" in http(backend, "GET", page, null).second)
            val product = pageGetsTheProduct(form)
            assertEquals("Hay Fever Relief Tablets 30", product["retailerProductName"].asString)

            // Empty symptoms that are confirmed give 400 with a reason. Complete but unconfirmed
            // answers also give 400, and only complete, confirmed answers give 200.
            val incomplete = http(backend, "POST", "/v1/pharmacy/questionnaire/answers", answers(product, "", confirmed = true))
            // Code and reason are compared as one pair, so a failure shows both.
            assertEquals(400 to "QUESTIONNAIRE_INCOMPLETE", incomplete.first to JsonParser.parseString(incomplete.second).asJsonObject["reason"].asString)
            assertEquals(400, http(backend, "POST", "/v1/pharmacy/questionnaire/answers", answers(product, "Sneezing", confirmed = false)).first)
            assertEquals(200, http(backend, "POST", "/v1/pharmacy/questionnaire/answers", answers(product, "Sneezing", confirmed = true)).first)
            // After the save, the page tells the app the answers were saved; the web view sheet
            // then offers its exit button.
            pagePosts(form, """{"status":"SAVED"}""")

            click(sheet(form, "PharmacyWebViewDialogFragmentTag"), app.getString(R.string.surveyProductForm_post_btnExit))
            idleUntil("the form ends") { form.isFinishing }
            // The exit ends the form with RESULT_OK for the summary that started it.
            assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
            // Reads the answers back by the order id the app sent with the product. This shows
            // they are kept against that order for product 1901.
            val held = http(backend, "GET", "/v1/pharmacy/questionnaire/answers?orderId=" + product["retailerOrderId"].asString, null).second
            assertTrue(held, "1901" in held && "Sneezing" in held)
        } finally {
            backend.stop()
        }
    }

    /** Asked to delete, the confirmation's remove takes the medicine out of the basket and ends the form with its message. */
    @Test
    fun theConfirmedDeleteTakesTheProductOutOfTheBasket() {
        val backend = startBackend()
        try {
            val form = openFormFromTheSummary()
            pageGetsTheProduct(form)
            // A DELETE status makes the form show its delete confirmation sheet rather than end.
            pagePosts(form, """{"status":"DELETE"}""")
            click(sheet(form, "PharmacyDeleteConfirmationDialogTag"), app.getString(R.string.pharmacy_form_delete_confirmation_remove_button))
            idleUntil("the form ends") { form.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
            // The result extra carries a message naming the removed product.
            assertTrue(shadowOf(form).resultIntent.getStringExtra("pharmacy_form_result")!!.contains("Hay Fever Relief Tablets 30"))
            // Reads the basket the manager already holds, so the removal must have reached its
            // cache before the form finished.
            val basket = component.singletonCImpl.basketManagerProvider.get().getCachedBasket()!!
            assertFalse(basket.items.any { it.retailerProductId.value == "1901" })
        } finally {
            backend.stop()
        }
    }

    /** Signed in with a held slot, the medicine and eggs in the basket: the summary's check opens the form. */
    private fun openFormFromTheSummary(): FragmentActivity {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val loginView = login.findViewById<WebView>(R.id.webview)
        idleUntil("the sign-in page") { shadowOf(loginView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(loginView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(loginView).webViewClient.shouldOverrideUrlLoading(loginView, SsoPage.request(redirect!!))
        // The login activity finishing marks the sign-in as complete.
        idleUntil("signed in") { login.isFinishing }
        // The new sign-in (its login link) loads the user's services: the account's customer id, which the form sends, is kept.
        runBlocking { component.singletonCImpl.userServicesLoaderProvider.get().loadUserServices(true) }
        // Polled because the value may be written after loadUserServices returns.
        idleUntil("the account's customer id is kept") { component.singletonCImpl.consentedPreferencesStoreProvider.get().consentValue == "cust-1" }
        // Two days ahead at 18:00 in London time, written in ISO local date-time form such as
        // YYYY-MM-DDT18:00.
        val slot = LocalDate.now(ZoneId.of("Europe/London")).plusDays(2).atTime(18, 0).toString()
        // Books that slot at address cnc-1 and waits for the reply, so the summary finds a held
        // slot.
        component.singletonCImpl.slotApiProvider.get().createSlot(BookSlotRequestDto(AddressReference("cnc-1"), SlotReference(slot))).blockingGet()
        // One of product 1901 and ten of product 1002, with a reload so the summary sees both.
        component.singletonCImpl.basketPresenter2Provider.get().postBasketUpdateWithReload(
            UUID.randomUUID(), listOf(BasketUpdateDto(RetailerProductReference("1901"), 1), BasketUpdateDto(RetailerProductReference("1002"), 10)),
        ).blockingGet()

        // Both screens show loaders that animate while they load: the test lets time pass instead of idling the looper.
        val summary = Robolectric.buildActivity(CheckoutSummaryActivity::class.java, Intent(app, CheckoutSummaryActivity::class.java)).create().start().resume().get()
        // Kept outside the lambda because nextStartedActivityForResult removes the recorded start;
        // once found, it is not asked for again.
        var started: Intent? = null
        idleUntil("the summary opens the pharmacy form") {
            started = started ?: shadowOf(summary).nextStartedActivityForResult?.intent
            started != null
        }
        // Only the class name's ending is checked. The class is then loaded by name and built with
        // the started intent, so it gets that intent's extras.
        assertTrue(started!!.component!!.className.endsWith("PharmacyActivity"))
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started!!.component!!.className) as Class<FragmentActivity>
        val form = Robolectric.buildActivity(type, started).create().start().resume().get()
        // webView itself waits for the sheet and throws an AssertionError if it never appears.
        // runCatching turns that, or a failed lookup, into false so this outer wait keeps polling.
        idleUntil("the questionnaire page loads") { runCatching { shadowOf(webView(form)).lastLoadedUrl != null }.getOrDefault(false) }
        return form
    }

    private fun sheet(form: FragmentActivity, tag: String): DialogFragment {
        // The nullable cast yields null while no fragment has the tag. The wait goes on until the
        // fragment exists and has created its view.
        idleUntil(tag) { (form.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return form.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /**
     * Looked up afresh on every call, so it follows whichever web view sheet is current.
     */
    private fun webView(form: FragmentActivity): WebView =
        sheet(form, "PharmacyWebViewDialogFragmentTag").requireView().findViewById(R.id.questionnaireWebView)

    /** The page's message to the app, through the object the app gave it. */
    private fun pagePosts(form: FragmentActivity, message: String) {
        (shadowOf(webView(form)).getJavascriptInterface("webViewParent") as WebViewCompat.Bridge).postMessage(message)
        // Gives the app 200 ms of real time to handle the message on the main looper.
        pump(200)
    }

    /** The page says it is ready; the app answers with the product, which the page reads from its message. */
    private fun pageGetsTheProduct(form: FragmentActivity): JsonObject {
        // READY is the page's first message; the app answers it with the product.
        pagePosts(form, """{"status":"READY"}""")
        val shadow = shadowOf(webView(form))
        // The app replies by evaluating a call of the page's onmessage with the data, so the test
        // waits for that script.
        idleUntil("the product reaches the page") { shadow.lastEvaluatedJavascript?.contains("onmessage({data:") == true }
        // Keeps the text between "{data: " and the closing "})"; for onmessage({data: "…"}) that
        // is the quoted literal.
        val data = shadow.lastEvaluatedJavascript.substringAfter("{data: ").removeSuffix("})")
        // Parsed twice: the data is a JSON string literal whose content is the product's JSON
        // object.
        return JsonParser.parseString(JsonParser.parseString(data).asString).asJsonObject
    }

    /**
     * The body the page would post: the product as received, the symptoms, a fixed other-medicines
     * answer and the confirmation flag.
     */
    private fun answers(product: JsonObject, symptoms: String, confirmed: Boolean) = JsonObject().apply {
        add("product", product)
        add("answers", JsonObject().apply { addProperty("symptoms", symptoms); addProperty("otherMedicines", "None") })
        addProperty("confirmed", confirmed)
    }.toString()

    private fun http(backend: BackendServer, method: String, path: String, body: String?): Pair<Int, String> {
        // Absolute URLs, such as the page's, are used as given; paths go to the backend's port on
        // localhost.
        val url = if (path.startsWith("http")) path else "http://localhost:${backend.port()}$path"
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            // doOutput has to be set before the output stream is opened, or the body cannot be
            // written.
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // HttpURLConnection throws from inputStream for codes of 400 and above, so those read
        // errorStream. That stream can be null, which gives an empty body.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to (stream?.bufferedReader()?.readText() ?: "")
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        // A 20-second deadline in real time, not in the shadow clock.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            pump(100)
        }
        // Checked once more after the loop, so a timeout fails with the name of the wait.
        assertTrue(what, done())
    }

    /** Runs the main looper's tasks one at a time for [millis] of real time: the loaders' animations never let it go idle. */
    private fun pump(millis: Long) {
        val end = System.currentTimeMillis() + millis
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            // An idle looper gets the shadow clock moved 10 ms so delayed tasks come due.
            // Otherwise exactly one task runs, so an endless animation cannot hold the loop past
            // its deadline.
            if (looper.isIdle) ShadowSystemClock.advanceBy(Duration.ofMillis(10)) else looper.runOneTask()
        }
    }

    /**
     * Uses merged semantics, so a button's text sits on the same node as its click action.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(sheet: DialogFragment, text: String) {
        // A node's Text entries as plain strings, or an empty list when it has none.
        val texts = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        idleUntil("'$text' on the sheet") { nodes(sheet.requireView()).any { text in texts(it) } }
        // The text may also sit on a node with no click action. Only a match that has an OnClick
        // action is clicked, and first throws if there is none.
        nodes(sheet.requireView()).first { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Gives the click's effects 200 ms of real time on the main looper.
        pump(200)
    }
}
