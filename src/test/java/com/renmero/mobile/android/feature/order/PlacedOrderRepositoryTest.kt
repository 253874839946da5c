/*
 * Runs the app end to end against a local backend under Robolectric. It signs in through the SSO
 * web view, starts an order edit through the basket presenter taken from the dependency graph,
 * then builds a checkout summary activity and collects every text in its Compose semantics tree.
 * Sign-in has to finish before the edits start. The backend is stopped in finally, so it is freed
 * even when an assertion fails.
 */
package com.renmero.mobile.android.feature.order

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutSummaryActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The placed orders repository (PlacedOrderRepositoryImpl) as the app reads it: an order edit's checkout summary takes its billing address from the order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class PlacedOrderRepositoryTest {

    /**
     * The application Robolectric created; its appComponent is the graph the test pulls presenters
     * from.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    /**
     * A getter rather than a stored value, so the cast runs on each access against whatever
     * component the application holds then.
     */
    private val component get() = app.appComponent as AppComponent

    /** Editing an order that was paid with a billing address: the summary shows that address; an order without one offers to add one. */
    @Test
    fun anOrderEditsSummaryShowsTheOrdersBillingAddress() {
        val backend = startBackend()
        try {
            val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
            val webView = login.findViewById<WebView>(R.id.webview)
            // The login page URL is set asynchronously. Until the web view has loaded something,
            // lastLoadedUrl is null and signIn has no page to post to.
            settleUntil(login) { shadowOf(webView).lastLoadedUrl != null }
            val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
            // Hands the redirect to the web view client as if the browser had followed it. The
            // login activity receives the result this way and finishes once signed in.
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
            settleUntil(login) { login.isFinishing }

            val basket = component.basketPresenter2Provider.get()
            // blockingGet waits until the edit has started, so the summary built next reads this
            // order.
            basket.startOrderEdit(OrderReference("700123456")).blockingGet()
            val shown = summaryTexts()
            // The collected texts are the assertion message, so a failure prints everything the
            // summary showed.
            assertTrue(shown.toString(), shown.any { "Alex Smith" in it } && shown.any { "1 High Street" in it })

            // The first edit is cancelled before the second starts. The second order is expected
            // to have no billing address, so the add-address button shows and the first order's
            // name does not.
            basket.cancelOrder(OrderReference("700123456")).blockingGet()
            basket.startOrderEdit(OrderReference("700111222")).blockingGet()
            val none = summaryTexts()
            assertTrue(none.toString(), app.getString(R.string.address_form_add_new_button) in none && none.none { "Alex Smith" in it })
        } finally {
            backend.stop()
        }
    }

    private fun summaryTexts(): List<String> {
        // A fresh summary activity on each call, so it reads whichever edit is current.
        val summary = Robolectric.buildActivity(CheckoutSummaryActivity::class.java, Intent(app, CheckoutSummaryActivity::class.java)).setup().get()
        // Waits for the view model's success state, then idles the main looper so Compose
        // recomposes with it before the texts are read.
        settleUntil(summary) { summary.viewModel.getSuccessState() != null }
        shadowOf(Looper.getMainLooper()).idle()
        return texts(summary.window.decorView)
    }

    /**
     * Walks the view tree depth first. At a Compose root it reads merged semantics nodes, so a
     * text merged into a parent is listed once on that parent. Other leaf views add nothing, so
     * plain TextViews are not read.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
