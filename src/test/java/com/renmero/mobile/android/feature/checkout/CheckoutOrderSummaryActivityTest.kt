/*
 * Tests CheckoutOrderSummaryActivity under Robolectric, opened with an explicit intent after ten
 * of product 1002 (31.00) are put in the basket against a backend started per test. The first test
 * waits for the summary container, checks the total, and checks that the discounts card starts
 * AddVoucherActivity for a result. The second drives that round trip by hand: it builds
 * AddVoucherActivity from the captured intent, submits SAVE5, then passes its result code back
 * with receiveResult, and finally removes the voucher and waits for 31.00 to show again. texts
 * collects every TextView's text, hidden ones included.
 */
package com.renmero.mobile.android.feature.checkout

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.basket.dto.BasketUpdateDto
import app.basket.presenter.BasketPresenter2
import app.di.AppComponent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity
import com.renmero.mobile.android.feature.checkout.ui.vouchers.AddVoucherActivity
import com.renmero.mobile.android.startBackend
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The checkout summary as its intent opens it (the checkout walk's next step): it loads the caller's basket and
 * wallet from the backend stand-in and shows the basket's total; its discounts card opens the add-voucher screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CheckoutOrderSummaryActivityTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    private fun basketManager(): BasketPresenter2 = (app.appComponent as AppComponent).singletonCImpl.basketPresenter2Provider.get()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, condition())
    }

    /**
     * Unlike the browse helper, this does not skip hidden views, so text inside a GONE view still
     * counts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSummaryShowsTheBasketFromTheStandInAndItsDiscountsCardOpensAddVoucher() {
        val backend = startBackend()
        try {
            basketManager().postBasketUpdateWithReload(UUID.randomUUID(), listOf(BasketUpdateDto(RetailerProductReference("1002"), 10))).blockingGet()
            val activity = Robolectric.buildActivity(CheckoutOrderSummaryActivity::class.java, Intent(app, CheckoutOrderSummaryActivity::class.java)).setup().get()

            // The container becomes visible once the basket and wallet have loaded.
            waitFor("the summary is shown") { activity.findViewById<View>(R.id.order_summary_container).visibility == View.VISIBLE }
            val shown = texts(activity.window.decorView)
            // Matches 31.00 as a substring, so any currency sign or label around it does not
            // matter.
            assertTrue(shown.toString(), shown.any { "31.00" in it })

            activity.findViewById<View>(R.id.apply_voucher_button).performClick()
            // Gives the intent the activity started for a result, with its request code.
            val next = shadowOf(activity).nextStartedActivityForResult
            assertEquals(AddVoucherActivity::class.java.name, next.intent.component!!.className)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aVoucherAddedFromTheSummaryLowersItsTotalAndItsRemoveButtonTakesItOff() {
        val backend = startBackend()
        try {
            basketManager().postBasketUpdateWithReload(UUID.randomUUID(), listOf(BasketUpdateDto(RetailerProductReference("1002"), 10))).blockingGet()
            val summary = Robolectric.buildActivity(CheckoutOrderSummaryActivity::class.java, Intent(app, CheckoutOrderSummaryActivity::class.java)).setup().get()
            waitFor("the summary is shown") { summary.findViewById<View>(R.id.order_summary_container).visibility == View.VISIBLE }

            summary.findViewById<View>(R.id.apply_voucher_button).performClick()
            val request = shadowOf(summary).nextStartedActivityForResult
            // Built from the captured intent, so AddVoucherActivity starts with the extras the
            // summary put on it.
            val addVoucher = Robolectric.buildActivity(AddVoucherActivity::class.java, request.intent).setup().get()
            addVoucher.findViewById<EditText>(R.id.edittext_addvoucher_edit).setText("SAVE5")
            addVoucher.findViewById<View>(R.id.button_addvoucher_add).performClick()
            waitFor("add-voucher closes") { addVoucher.isFinishing }
            // Hands the add-voucher result code back to the summary with no data intent, as the
            // return from that screen would.
            shadowOf(summary).receiveResult(request.intent, shadowOf(addVoucher).resultCode, null)

            // 31.00 less SAVE5's 5.00; the summary must reload the basket to show it.
            waitFor("the summary shows the total after the voucher") { texts(summary.window.decorView).any { "26.00" in it } }
            assertEquals("SAVE5", basketManager().getBasket()!!.vouchers.single().voucherId)

            // the voucher's remove button in the discounts card takes it off again
            waitFor("the voucher is listed") { summary.findViewById<View>(R.id.remove_voucher_button) != null }
            summary.findViewById<View>(R.id.remove_voucher_button).performClick()
            // Waits on both the basket and the screen, since the removal updates the backend first
            // and the summary afterwards.
            waitFor("the summary shows the total without the voucher") { basketManager().getBasket()!!.vouchers.isEmpty() && texts(summary.window.decorView).any { "31.00" in it } }
            assertTrue(basketManager().getBasket()!!.vouchers.isEmpty())
        } finally {
            backend.stop()
        }
    }
}
