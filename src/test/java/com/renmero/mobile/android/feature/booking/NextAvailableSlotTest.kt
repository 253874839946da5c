/*
 * Checks that a signed-in basket in order edit shows the next bookable slot, against a local
 * backend whose store clock is fixed. A seeded Store starts the backend, and sign-in runs through
 * the login web view. The order edit then starts through the DI singleton before MainActivity
 * opens, so the basket tab loads the edit. The test polls the BasketFragment's view model until a
 * slot appears, then asks the slot booking repository directly about a foreign address. The
 * backend stops in finally, even when an assertion fails.
 */
package com.renmero.mobile.android.feature.booking

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import backend.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.core.common.domain.model.SlotDetails
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.basket.ui.BasketFragment
import com.renmero.mobile.android.feature.basket.ui.BasketViewState
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.lib.slot.domain.model.NextAvailableSlot
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The slot booking repository (`SlotBookingRepositoryImpl`) as the basket reaches it: an order in edit without a
 * reserved slot loads the next slot that can be booked at the order's address; a destination that is not the
 * caller's has none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class NextAvailableSlotTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    /**
     * This zone both fixes the store's clock and turns the expected wall times into instants, so
     * the test's "today" matches the store's.
     */
    private val london = ZoneId.of("Europe/London")

    /**
     * Waits for the login web view's first URL, then posts the credentials to that page through
     * SsoPage. The returned redirect goes to the web view client as a navigation, and the login
     * activity finishing counts as signed in.
     */
    private fun signIn() {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        settleUntil(login) { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        settleUntil(login) { login.isFinishing }
    }

    /**
     * Walks the fragment tree level by level: each level is the child fragments of the one before,
     * and ifEmpty turns an empty level into null to end the sequence. Example: [NavHost] then
     * [BasketFragment] flattens to [NavHost, BasketFragment].
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }.flatten().toList()

    @Test
    fun anOrderInEditWithoutASlotLoadsTheNextSlotAtTheOrdersAddress() {
        // The stand-in's clock at half past ten today: with two hours' lead time, today's noon slot is past booking.
        val today = LocalDate.now(london)
        // The clock never advances, so "now" stays at 10:30 however long the polling below takes.
        val store = Store.fromSeed().apply { clock = Clock.fixed(today.atTime(10, 30).atZone(london).toInstant(), london) }
        val backend = startBackend(store)
        try {
            signIn()
            val singleton = (app.appComponent as AppComponent).singletonCImpl
            // Runs before MainActivity is built so the basket screen loads this order in edit;
            // blockingGet waits for the edit to start.
            singleton.basketPresenter2Provider.get().startOrderEdit(OrderReference("700123456")).blockingGet()
            val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            // Selecting the basket tab is what creates the BasketFragment searched for below.
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.basket
            var slot: NextAvailableSlot? = null
            settleUntil(main) {
                // A null at any step keeps the poll going: no fragment yet, a state that is not
                // Success, a basket of another kind, or a slot not loaded.
                val state = (fragments(main).filterIsInstance<BasketFragment>().firstOrNull()?.viewModel?.viewStateLiveData?.value as? Resource.Success)?.data
                slot = (state?.basket as? BasketViewState.Basket.WithItemsOrEditing)?.nextAvailableSlot?.getOrNull()
                slot != null
            }
            // Today's evening slot at the order's address (the seed's home address).
            val window = (slot!!.slot as SlotDetails.Standard).timeWindow
            // Expected values are the London wall times converted to epoch millis, matching the
            // millis the window carries.
            assertEquals(today.atTime(18, 0).atZone(london).toInstant().toEpochMilli(), window.startTime.millis)
            assertEquals(today.atTime(19, 0).atZone(london).toInstant().toEpochMilli(), window.endTime.millis)
            assertEquals("1 High Street, Leeds, LS1 1AA", slot!!.address.fullAddress)

            // An address that is not the caller's has no next slot (the stand-in's 404).
            assertNull(runBlocking { singleton.slotBookingRepositoryProvider.get().getNextAvailableSlot(DeliveryReference("addr-x")) })
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the backend running into
            // the next test.
            backend.stop()
        }
    }
}
