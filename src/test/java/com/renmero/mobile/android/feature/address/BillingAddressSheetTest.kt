/*
 * Signs in, opens the checkout summary and drives its Compose billing address sheet through the
 * semantics tree, found by walking the view hierarchy to each Compose root. Clicks and typing call
 * the nodes' OnClick and SetText actions directly, then idle the main looper. Once the sheet
 * closes, the summary starts a new copy of itself, which the test builds from the recorded intent
 * to read the address back.
 */
package com.renmero.mobile.android.feature.address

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
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutSummaryActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The checkout summary's billing address section and its sheet (BillingAddressBottomSheetDialogFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class BillingAddressSheetTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    /** No billing address yet: the section's add button opens the sheet; empty fields are refused on the fields, a filled form becomes the default the summary shows. */
    @Test
    fun theSummarysAddButtonOpensTheSheetWhoseFormBecomesTheBillingAddress() {
        val backend = startBackend()
        try {
            val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
            val webView = login.findViewById<WebView>(R.id.webview)
            // Wait for the login page URL, then hand the helper's redirect to the WebView client
            // and wait for the login screen to finish.
            settleUntil(login) { shadowOf(webView).lastLoadedUrl != null }
            val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
            settleUntil(login) { login.isFinishing }

            val summary = openSummary()
            click(summary.window.decorView, app.getString(R.string.address_form_add_new_button))
            // Found by its tag in the summary's fragment manager.
            val sheet = summary.supportFragmentManager.findFragmentByTag("BillingAddressBottomSheetDialogFragment") as DialogFragment
            click(sheet.requireView(), app.getString(R.string.add_billing_address_button_title))
            // Submitting the empty form shows the empty-field message exactly four times, though
            // five fields are filled below.
            assertEquals(4, texts(sheet.requireView()).count { it == app.getString(R.string.address_empty_field) })

            mapOf(
                R.string.address_billing_address_full_name to "Alex Smith", R.string.address_billing_street_name to "1 High Street",
                R.string.address_billing_apartment to "Flat 2", R.string.address_billing_postal_code to "LS1 1AA", R.string.address_billing_city to "Leeds",
            ).forEach { (label, value) ->
                nodes(sheet.requireView()).first { app.getString(label) in texts(it) && it.config.getOrNull(SemanticsActions.SetText) != null }
                    .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            }
            click(sheet.requireView(), app.getString(R.string.add_billing_address_button_title))
            // The sheet no longer being added marks the save as done.
            settleUntil(summary) { !sheet.isAdded }

            // The summary takes the chosen address from the sheet's result and opens anew with it.
            val started = shadowOf(app).nextStartedActivity
            assertEquals(CheckoutSummaryActivity::class.java.name, started.component?.className)
            // The summary built from the recorded intent is the one expected to show the saved
            // name and street.
            val again = openSummary(started)
            val shown = nodes(again.window.decorView).flatMap(::texts)
            assertTrue(shown.toString(), shown.any { "Alex Smith" in it } && shown.any { "1 High Street" in it })
        } finally {
            backend.stop()
        }
    }

    private fun openSummary(intent: Intent = Intent(app, CheckoutSummaryActivity::class.java)): CheckoutSummaryActivity {
        val summary = Robolectric.buildActivity(CheckoutSummaryActivity::class.java, intent).setup().get()
        // Waits for the view model's success state, then idles once more so the UI for it is
        // composed before nodes are read.
        settleUntil(summary) { summary.viewModel.getSuccessState() != null }
        shadowOf(Looper.getMainLooper()).idle()
        return summary
    }

    /**
     * Collects merged semantics nodes from every Compose root below the view; plain views yield
     * none.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node without a Text property gives an empty list.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(view: View) = nodes(view).flatMap(::texts)

    private fun click(view: View, text: String) {
        // The first merged node with the text and a click action; first() throws if there is none,
        // failing the test.
        nodes(view).first { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
