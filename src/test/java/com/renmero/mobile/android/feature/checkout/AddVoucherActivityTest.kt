/*
 * Tests AddVoucherActivity under Robolectric against a backend started per test, after filling the
 * basket through BasketPresenter2 and waiting for that update to finish. submit types a code and
 * taps add, and waitFor advances the main looper until a condition holds, then asserts it. An
 * accepted code must finish the screen with RESULT_OK and put the voucher on the basket; a refused
 * one must show the general error, leave the screen open and the basket without vouchers.
 */
package com.renmero.mobile.android.feature.checkout

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.basket.dto.BasketUpdateDto
import app.basket.presenter.BasketPresenter2
import app.di.AppComponent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.checkout.ui.vouchers.AddVoucherActivity
import com.renmero.mobile.android.startBackend
import java.time.Duration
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
 * The add-voucher screen as the checkout summary opens it: the code typed is sent to the backend stand-in for the
 * caller's basket; a code the basket takes closes the screen with RESULT_OK, a refused one shows the error and the
 * screen stays for another try.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AddVoucherActivityTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    /**
     * The basket presenter from the app's singleton graph, also used afterwards to read the basket
     * the backend returned.
     */
    private fun basketManager(): BasketPresenter2 = (app.appComponent as AppComponent).singletonCImpl.basketPresenter2Provider.get()

    private fun fillBasket(productId: String, quantity: Int) {
        // A random UUID identifies the update; blockingGet waits until the update and its reload
        // finish, so the basket is filled before the screen opens.
        basketManager().postBasketUpdateWithReload(UUID.randomUUID(), listOf(BasketUpdateDto(RetailerProductReference(productId), quantity))).blockingGet()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Same polling as in the browse tests, up to 20 seconds, but it ends with an assertion
        // carrying the given message.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, condition())
    }

    private fun submit(activity: Activity, code: String) {
        activity.findViewById<EditText>(R.id.edittext_addvoucher_edit).setText(code)
        val add = activity.findViewById<Button>(R.id.button_addvoucher_add)
        // The add button is enabled only once the field holds text; the first test checks it
        // starts disabled.
        assertTrue("the add button is enabled once a code is typed", add.isEnabled)
        add.performClick()
    }

    @Test
    fun aCodeTheBasketTakesClosesTheScreenWithOkAndTheBasketShowsItsSaving() {
        val backend = startBackend()
        try {
            fillBasket("1002", 10)
            val activity = Robolectric.buildActivity(AddVoucherActivity::class.java).setup().get()
            assertFalse(activity.findViewById<Button>(R.id.button_addvoucher_add).isEnabled)

            submit(activity, "SAVE5")

            waitFor("the screen closes") { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val basket = basketManager().getBasket()!!
            assertEquals("SAVE5", basket.vouchers.single().voucherId)
            // Ten of product 1002 cost 31.00; SAVE5 takes off 5.00, leaving 26.00.
            assertEquals("26.00", basket.totals.finalPrice!!.amount.toPlainString())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aRefusedCodeShowsTheErrorAndTheScreenStaysWithTheBasketUnchanged() {
        val backend = startBackend()
        try {
            // One of product 1003 costs 1.20, far below WELCOME10's 60.00 minimum spend, so the
            // code is refused.
            fillBasket("1003", 1)
            val activity = Robolectric.buildActivity(AddVoucherActivity::class.java).setup().get()

            submit(activity, "WELCOME10")

            // The button back in view and the progress bar gone mean the request has finished.
            waitFor("the button is back") { activity.findViewById<Button>(R.id.button_addvoucher_add).visibility == View.VISIBLE &&
                activity.findViewById<View>(R.id.progressbar_addvoucher).visibility == View.GONE }
            // The old API's call adapter turns the 400 into an error, which the screen shows as the general error text.
            val general = activity.getString(R.string.error_general)
            waitFor("the error is shown") {
                // findViewsWithText collects the views whose text contains the general error
                // string; any match counts.
                ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, general, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
            }
            assertFalse(activity.isFinishing)
            // The refused code left the basket with no vouchers.
            assertTrue(basketManager().getBasket()!!.vouchers.isEmpty())
        } finally {
            backend.stop()
        }
    }
}
