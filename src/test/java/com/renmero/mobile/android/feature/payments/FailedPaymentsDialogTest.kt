/*
 * Checks that with the fppco feature on in the backend seed, a signed-in user's failed payment
 * stops the way to checkout with an alert dialog. Each test starts the backend from the changed
 * seed. It signs in and syncs the feature flags before MainActivity is built. It then finds
 * controls by their resource text or through Compose semantics, and stops the backend in finally.
 */
package com.renmero.mobile.android.feature.payments

import android.content.DialogInterface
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
import app.di.AppComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import java.util.UUID
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * With failed payments preventing checkout (the `fppco` flag), home's slot card opens the failed payments dialog for
 * the user's failed payment; its positive action leads to the orders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class FailedPaymentsDialogTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun theSlotCardOpensTheFailedPaymentsDialogWhichLeadsToTheOrders() {
        // The seed is changed before the server starts, so the flag is on from the first request.
        val backend = startBackend(failedPaymentsPreventCheckout())
        try {
            // Must run before MainActivity is built, so the home screen reads flags that are
            // already loaded.
            signInWithTheFlags()

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The plural warning for a quantity of 1, with the update message as its argument.
            // Once it shows on home, the failed payment has been loaded.
            val warning = app.resources.getQuantityString(R.plurals.warning_failed_payment_message, 1, app.getString(R.string.update_payment_details_message))
            settleUntil(main) { warning in it }
            clickText(main, app.getString(R.string.home_page_slot_card_next_available_title))
            // The dialog is created asynchronously after the click, so the test waits until
            // Robolectric's latest dialog is showing.
            settleUntil(main) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // The singular text matches a user with exactly one failed payment.
            assertEquals(app.getString(R.string.warning_failed_payment_dialog_singular), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The click's navigation is posted to the main looper; idling runs it before the nav
            // controller is read.
            shadowOf(Looper.getMainLooper()).idle()
            val nav = Navigation.findNavController(main, R.id.main_nav_fragment)
            // Compares the parent graph's id rather than the destination's own id, so any screen
            // inside the orders graph passes.
            settleUntil(main) { nav.currentDestination?.parent?.id == R.id.navigation_orders }
            // The current destination is the message, so a failure shows where navigation ended.
            assertEquals(nav.currentDestination.toString(), R.id.navigation_orders, nav.currentDestination?.parent?.id)
        } finally {
            backend.stop()
        }
    }

    /** With `fppco`, the Basket tab's Checkout for a user whose payment failed opens the failed payments dialog. */
    @Test
    fun theBasketTabsCheckoutOpensTheFailedPaymentsDialog() {
        val backend = startBackend(failedPaymentsPreventCheckout())
        try {
            signInWithTheFlags()
            (app.appComponent as AppComponent).singletonCImpl.basketManagerProvider.get().addProductsAsync(
                UUID.randomUUID(), arrayListOf(BasketUpdateDto(RetailerProductReference("1001"), 1)), false
            ).blockingGet()

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Setting the selected item switches to the basket tab as a tap would.
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.basket
            val checkout = app.getString(R.string.core_i18n_kt_checkout)
            // Looked up again on each call because recomposition replaces semantics nodes.
            // lastOrNull picks the last node in tree order whose text is exactly the checkout
            // label.
            fun button() = nodes(main.window.decorView).lastOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == checkout } }
            settleUntil(main) { button() != null }
            var node = button()!!
            // With unmerged semantics the text sits on a child node, so the loop climbs parents to
            // the node that owns the click action. It throws at the root if no ancestor is
            // clickable.
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
            // Invokes the click lambda directly rather than dispatching a touch event.
            node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()

            settleUntil(main) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // Checks the same singular message the slot card's dialog shows.
            assertEquals(app.getString(R.string.warning_failed_payment_dialog_singular), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        } finally {
            backend.stop()
        }
    }

    // The seed with the `fppco` flag on.
    private fun failedPaymentsPreventCheckout(): Store {
        // Reads seed.json from the test classpath; the !! fails at once if the resource is absent.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("fppco", true)
        // Built from the edited tree, so the store starts with the flag already set.
        return Store(seed)
    }

    // Signs alex in through the sign-in page, then syncs and loads the feature flags.
    private fun signInWithTheFlags() {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        settleUntil(login) { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        // The login activity finishing marks the sign-in as complete.
        settleUntil(login) { login.isFinishing }
        // Sign-in has to come first so the sync can run for the user. The repository reload
        // follows, so screens do not read flags from before the sync.
        app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
        app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
    }

    // A Compose view's semantics nodes, then those of the views under it.
    private fun nodes(view: View): List<SemanticsNode> = (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty() +
        if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList()
}
