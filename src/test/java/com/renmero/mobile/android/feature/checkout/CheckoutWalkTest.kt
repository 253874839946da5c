/*
 * Exercises the checkout walk pages under Robolectric against a backend seeded with the mcow flag
 * on. Each test signs in, syncs and loads features, holds a collection slot, and puts one of each
 * given product in the basket before its body runs. The Basket tab's Checkout button is found in
 * the unmerged Compose semantics tree and tapped, and the intent it starts is built into a
 * CheckoutWalkActivity. The walk's Continue and Add act on the real basket presenter, and the last
 * page or an empty offer set starts CheckoutOrderSummaryActivity for a result.
 */
package com.renmero.mobile.android.feature.checkout

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.basket.dto.BasketUpdateDto
import app.booking.slot.dto.BookSlotRequestDto
import app.di.AppComponent
import backend.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.reference.SlotReference
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity
import com.renmero.mobile.android.feature.cow.ui.CheckoutWalkActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.signedInAccountTab
import com.renmero.mobile.android.startBackend
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The checkout walk (the `mcow` flag): the Basket tab's Checkout with a booked slot opens it; its pages offer the
 * stand-in's products that the basket does not hold, Continue goes through them to the order summary; a basket that
 * holds every offered product goes straight to the summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class CheckoutWalkTest {

    /**
     * The application instance the whole test runs in; helpers and tests share it.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val component get() = app.appComponent as AppComponent

    /** With the walk's flag on, alex signed in with a booked collection slot and these products in the basket. */
    private fun signedInWithABasketOf(vararg productIds: String, test: () -> Unit) {
        // The default seed is copied and the mcow flag added before the Store is built, so only
        // this backend turns the walk on.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("mcow", true)
        val backend = startBackend(Store(seed))
        try {
            // Signs in through a shared helper.
            signedInAccountTab(app)
            // Syncing then loading the features lets the feature checker see mcow before any
            // screen reads it.
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            // Two days ahead at 18:00 London time keeps the slot in the future whenever the test
            // runs.
            val slot = LocalDate.now(ZoneId.of("Europe/London")).plusDays(2).atTime(18, 0).toString()
            component.singletonCImpl.slotApiProvider.get().createSlot(BookSlotRequestDto(AddressReference("cnc-1"), SlotReference(slot))).blockingGet()
            // One of each product id; blockingGet makes the basket ready before the body runs.
            component.singletonCImpl.basketPresenter2Provider.get()
                .postBasketUpdateWithReload(UUID.randomUUID(), productIds.map { BasketUpdateDto(RetailerProductReference(it), 1) }).blockingGet()
            // The body runs inside the try, so the backend stops even when an assertion fails.
            test()
        } finally {
            backend.stop()
        }
    }

    // A Compose view's nodes, then its own views' (the Basket tab's View summary widget).
    private fun nodes(view: View): List<SemanticsNode> = (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty() +
        if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList()

    /** Taps the Basket tab's Checkout (a Compose button) and gives the screen it starts. */
    private fun checkoutFromTheBasketTab(): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the tab item switches to the basket screen the way a tap on the bar would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.basket
        val checkout = app.getString(R.string.core_i18n_kt_checkout)
        // Unmerged semantics put the label on a child node, and lastOrNull picks the last matching
        // text in tree order.
        fun button() = nodes(main.window.decorView).lastOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == checkout } }
        settleUntil(main) { button() != null }
        // Drains activities started earlier, so the peek after the tap sees only what the tap
        // starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        var node = button()!!
        // Climbs from the text node to the nearest ancestor that carries the click action.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        // Settles until the tap has started some activity; the queued intent is then taken and
        // returned.
        settleUntil(main) { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun theBasketsCheckoutWalksThroughTheOffersToTheOrderSummary() = signedInWithABasketOf("1001") {
        val intent = checkoutFromTheBasketTab()
        // With a booked slot and the flag on, Checkout opens the walk rather than the summary.
        assertEquals(CheckoutWalkActivity::class.java.name, intent.component?.className)

        val walk = Robolectric.buildActivity(CheckoutWalkActivity::class.java, intent).setup().get()
        // The first page: the essentials the basket lacks (not its milk, not the unavailable bananas).
        var shown = settleUntil(walk) { "Free Range Eggs 12 Pack" in it && "Wholemeal Bread" in it }
        assertTrue(shown.toString(), "Don't forget the essentials" in shown && "Essentials" == walk.title.toString())
        assertFalse(shown.toString(), "Semi Skimmed Milk 4 Pints" in shown || "Bananas 5 Pack" in shown)
        // An offer's Add puts one in the basket.
        clickText(walk, "Add")
        // The same presenter that filled the basket is read back, so an Add is seen in the real
        // basket.
        val basket = component.singletonCImpl.basketPresenter2Provider.get()
        settleUntil(walk) { basket.getBasket()!!.items.any { it.retailerProductId.value == "1002" } }
        // The added product joins with quantity 1, after the 1001 already held.
        assertEquals(listOf("1001" to 1, "1002" to 1), basket.getBasket()!!.items.map { it.retailerProductId.value to it.quantity })

        clickText(walk, app.getString(R.string.all_continue))
        // Continue moves to the second page, whose title changes with it.
        shown = settleUntil(walk) { "You might also like" in it && "Green Pesto" in it }
        assertTrue(shown.toString(), "Food cupboard" in shown && "More for your basket" == walk.title.toString())

        clickText(walk, app.getString(R.string.all_continue))
        // Continue on the last page starts the order summary for a result.
        assertEquals(CheckoutOrderSummaryActivity::class.java.name, shadowOf(walk).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun aBasketHoldingEveryOfferGoesStraightToTheOrderSummary() = signedInWithABasketOf("1001", "1002", "1003", "1005", "1006", "1007") {
        val walk = Robolectric.buildActivity(CheckoutWalkActivity::class.java, Intent(app, CheckoutWalkActivity::class.java)).setup().get()
        // With nothing left to offer, the walk finishes on its own.
        settleUntil(walk) { walk.isFinishing }
        assertTrue(walk.isFinishing)
        assertEquals(CheckoutOrderSummaryActivity::class.java.name, shadowOf(walk).nextStartedActivityForResult.intent.component?.className)
    }
}
