package com.renmero.mobile.android.feature.home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.feature.manager.FeatureFlag
import app.feature.storage.FeatureUser
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.home.ui.DeviceRegistrationFailedDialogFragment
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.norvolix.ui.NorvoLixLoadingActivity
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
import com.renmero.mobile.android.texts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.find
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Signed in, home shows a card for each of the user's active orders whose slot starts within five days (the seed's
 * two placed orders, seen two days before the first), not the delivered one; a card opens its order's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class HomeOrderCardsTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun homeShowsTheUpcomingOrdersAsCardsThatOpenTheOrderDetails() {
        val backend = startBackend()
        try {
            signIn()
            DateTimeUtils.setCurrentMillisFixed(DateTime.parse("2027-01-18T09:00:00Z").millis)

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Each card's title holds its slot's time.
            val title = app.getString(R.string.home_card_order_current_title, "")
            val shown = settleUntil(main) { texts -> texts.count { it.startsWith(title) && it.length > title.length } == 2 }
            assertEquals(shown.toString(), 2, shown.count { it.startsWith(title) && it.length > title.length })
            assertTrue(shown.toString(), shown.none { it.startsWith(app.getString(R.string.home_card_order_scratched_title, "")) })

            clickText(main, shown.first { it.startsWith(title) })
            val nav = Navigation.findNavController(main, R.id.main_nav_fragment)
            settleUntil(main) { nav.currentDestination?.id == R.id.orderDetailScreen }
            assertEquals(nav.currentDestination.toString(), R.id.orderDetailScreen, nav.currentDestination?.id)
        } finally {
            DateTimeUtils.setCurrentMillisSystem()
            backend.stop()
        }
    }

    /**
     * With the recent orders card (`mcbcrd`, a flag in development that only a user override turns on, as the flags
     * screen would with `ffsett`), one card counts the user's upcoming orders.
     */
    @Test
    fun withTheRecentOrdersFlagOneCardCountsTheUpcomingOrders() {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("ffsett", true)
        val backend = startBackend(Store(seed))
        try {
            signIn()
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            // That sync fills the newer screens' flags; home's cards read the older ones, which the app's own sync of them
            // brings from this backend, `ffsett` with them (the start's sync may have found no backend yet).
            app.singletonComponent.featuresSyncDependenciesProvider.get().toGetFeaturesCompletableSubject().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().run {
                featuresRepository.featureUserDao.insert(FeatureUser("mcbcrd", true))
                featuresRepository.loadFeatures()
                assertTrue("mcbcrd on, with ffsett from the server", areFeaturesEnabled(FeatureFlag.HOME_PAGE_CARDS_CENTRE_BOTTOM))
            }

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val card = app.getString(R.string.home_page_order_card_multiple_upcoming_title, 2)
            val shown = settleUntil(main) { card in it }
            assertTrue(shown.toString(), card in shown && app.getString(R.string.home_page_order_card_multiple_upcoming_subtitle) in shown)
        } finally {
            backend.stop()
        }
    }

    /**
     * The seed's taylor has the instant shop (`norvoLixAvailable`): home shows its card, which opens the instant shop sheet;
     * its add to basket puts the products taylor usually buys into the basket and shows them there.
     */
    @Test
    fun theInstantShopCardOpensTheInstantShopSheet() {
        val backend = startBackend()
        try {
            signIn("taylor@example.com")
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val card = app.getString(R.string.smart_shop_title)
            settleUntil(main) { texts -> card in texts || false.also { (find(main.window.decorView) { it is RecyclerView } as RecyclerView?)?.run { scrollToPosition(adapter!!.itemCount - 1) } } }
            clickText(main, card)
            val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_fragment)!!
            settleUntil(main) { host.childFragmentManager.fragments.any { it is BottomSheetDialogFragment } }
            val sheet = host.childFragmentManager.fragments.first { it is BottomSheetDialogFragment } as BottomSheetDialogFragment
            val shown = texts(sheet.requireDialog().window!!.decorView)
            assertTrue(shown.toString(), app.getString(R.string.instant_shop_sheet_add_to_basket) in shown)

            // Its add to basket opens the loading screen, which adds the products of taylor's delivered order (the milk;
            // the bananas are out of stock) and then opens the Basket tab with them.
            sheet.requireDialog().findViewById<View>(R.id.addToBasket).performClick()
            val loadingIntent = shadowOf(main).nextStartedActivity
            assertEquals(NorvoLixLoadingActivity::class.java.name, loadingIntent.component?.className)
            val loading = Robolectric.buildActivity(NorvoLixLoadingActivity::class.java, loadingIntent).setup().get()
            settleUntil(loading) { loading.isFinishing }
            val basketIntent = shadowOf(loading).nextStartedActivity
            assertEquals(MainActivity::class.java.name, basketIntent.component?.className)
            val basket = Robolectric.buildActivity(MainActivity::class.java, basketIntent).setup().get()
            val milk = "Semi Skimmed Milk 4 Pints"
            settleUntil(basket) { milk in composeTexts(basket.window.decorView) }
            assertTrue(composeTexts(basket.window.decorView).toString(), milk in composeTexts(basket.window.decorView))
        } finally {
            backend.stop()
        }
    }

    /**
     * With the server out of reach the device gets no token (its registration fails): home opens the registration
     * failed dialog (its OK ends the app).
     */
    @Test
    fun homeSaysSoWhenTheDeviceCantRegister() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_fragment)!!
        settleUntil(main) { host.childFragmentManager.fragments.any { it is DeviceRegistrationFailedDialogFragment } }
        val dialog = (host.childFragmentManager.fragments.first { it is DeviceRegistrationFailedDialogFragment } as DeviceRegistrationFailedDialogFragment).requireDialog()
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), dialog.isShowing && app.getString(R.string.error_device_registration_failure) in shown)
    }

    // The texts of the Compose views under a view (the Basket tab draws its lines in Compose).
    private fun composeTexts(view: View): List<String> =
        (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } +
            if (view is ViewGroup) (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) } else emptyList()

    private fun signIn(user: String = "alex@example.com") {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        settleUntil(login) { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, user, "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        settleUntil(login) { login.isFinishing }
    }
}
