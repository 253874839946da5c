package com.renmero.mobile.android.feature.booking

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.booking.slot.dto.BookSlotConfirmRequestDto
import app.booking.slot.dto.BookSlotRequestDto
import app.di.AppComponent
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.SlotReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.signedInAccountTab
import com.renmero.mobile.android.startBackend
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.checkout.ui.InvalidSlotBottomSheetDialog
import com.renmero.mobile.android.lib.checkout.usecase.StartCheckoutIfEligibleUseCase.StartCheckoutResult
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * With the basket split API (its flag from the stand-in), the basket's Checkout asks for the active cart's checkout
 * summary; a booked slot now within its lead time is no longer valid, and the invalid-slot sheet opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class InvalidSlotSheetTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    // A Compose view's nodes, then its own views' (the Basket tab's View summary widget).
    private fun nodes(view: View): List<SemanticsNode> = (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty() +
        if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, condition())
    }

    /** Taps the clickable node around the last node showing this text under the view. */
    private fun tap(view: View, text: String) {
        var node = nodes(view).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { shown -> shown.text == text } }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
    }

    private val singleton get() = (app.appComponent as AppComponent).singletonCImpl

    /**
     * With the split API flag on at the stand-in: signs in and books the evening slot the day after the stand-in's
     * today, `daysBack` days before now (its clock set back meanwhile), then puts the units of the eggs in the basket.
     */
    private fun bookedBasket(daysBack: Long, eggs: Int, test: () -> Unit) {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("ENABLE_BASKET_SPLIT_API", true)
        val store = Store(seed)
        val backend = startBackend(store)
        try {
            // Signed in now: a session the stand-in opened days back would have expired when its clock comes back.
            signedInAccountTab(app).finish()
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            store.clock = Clock.offset(Clock.systemUTC(), Duration.ofDays(-daysBack))
            val slot = LocalDate.now(store.clock.withZone(ZoneId.of("Europe/London"))).plusDays(1).atTime(18, 0).toString()
            val slots = singleton.slotApiProvider.get()
            val hold = slots.createSlot(BookSlotRequestDto(AddressReference("cnc-1"), SlotReference(slot))).blockingGet()
            slots.confirmSlotChange(BookSlotConfirmRequestDto(hold.token!!)).blockingAwait()
            store.clock = Clock.systemUTC()
            singleton.basketManagerProvider.get().addProductsAsync(UUID.randomUUID(), arrayListOf(BasketUpdateDto(RetailerProductReference("1002"), eggs)), false).blockingGet()
            test()
        } finally {
            backend.stop()
        }
    }

    /** Booked three days ago for the evening after: that slot has passed by now. */
    @Test
    fun aBookedSlotNoLongerValidOpensTheInvalidSlotSheetAtCheckout() = bookedBasket(3, 9) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.basket
        val checkout = app.getString(R.string.core_i18n_kt_checkout)
        waitFor("the cart's line and Checkout: " + texts(main.window.decorView)) { texts(main.window.decorView).let { "Free Range Eggs 12 Pack" in it && checkout in it } }
        val fragments = { main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } } }
        val newSlot = app.getString(R.string.checkout_invalid_slot_dialog_select_new_slot)
        val cancel = app.getString(R.string.checkout_invalid_slot_dialog_cancel)
        val sheet = {
            tap(main.window.decorView, checkout)
            waitFor("the invalid-slot sheet") { fragments().any { it.tag == "InvalidSlotBottomSheet" && it.isAdded } }
            val sheet = fragments().first { it.tag == "InvalidSlotBottomSheet" && it.isAdded } as DialogFragment
            waitFor("the sheet's texts") { newSlot in texts(sheet.dialog!!.window!!.decorView) }
            assertTrue(texts(sheet.dialog!!.window!!.decorView).toString(), cancel in texts(sheet.dialog!!.window!!.decorView))
            sheet
        }
        // Its actions: cancel closes it; select new slot closes it with the change-slot result, under the key the checkout summary listens on.
        val results = ArrayList<Bundle>()
        val first = sheet()
        first.parentFragmentManager.setFragmentResultListener("InvalidShippingGroupRequest", main) { _, result -> results += result }
        tap(first.dialog!!.window!!.decorView, cancel)
        waitFor("the sheet closed") { !first.isAdded }
        assertTrue(results.toString(), results.isEmpty())
        val second = sheet()
        tap(second.dialog!!.window!!.decorView, newSlot)
        waitFor("the sheet closed with its result") { !second.isAdded && results.isNotEmpty() }
        assertTrue(results.single().getBoolean(InvalidSlotBottomSheetDialog.RESULT_CHANGE_SLOT_KEY))
    }

    /** A slot booked today for tomorrow evening is still valid: checkout goes on, unless the basket is below the minimum order value. */
    @Test
    fun aValidSlotGoesOnToTheCheckoutAndABasketBelowTheMinimumIsRefused() = bookedBasket(0, 1) {
        val start = singleton.startCheckoutIfEligibleUseCaseImplProvider.get()
        val orderId = singleton.basketManagerProvider.get().currentBasket!!.orderId.value
        assertEquals(Result.Failure(StartCheckoutResult.Error.BasketBelowThreshold), runBlocking { start(orderId, false, emptyList()) })
        singleton.basketManagerProvider.get().addProductsAsync(UUID.randomUUID(), arrayListOf(BasketUpdateDto(RetailerProductReference("1002"), 8)), false).blockingGet()
        assertEquals(Result.Success(StartCheckoutResult.Success.ShowCheckoutWalk), runBlocking { start(orderId, false, emptyList()) })
    }
}
