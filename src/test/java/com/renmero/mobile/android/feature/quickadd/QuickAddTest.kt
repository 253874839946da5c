package com.renmero.mobile.android.feature.quickadd

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.preference.store.SessionStoreImpl
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.startBackend
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Quick add from a product card: a signed-in user's Add on a home featured product puts one in the basket, the card's
 * steps then add and take off one at a time, and the last one out takes the product out of the basket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class QuickAddTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    /** The basket of the product cards' screens, as the backend answered their last change. */
    private val basket get() = (app.appComponent as AppComponent).singletonCImpl.basketPresenter2Provider.get().getBasket()

    private fun quantity(id: String) = basket?.items.orEmpty().firstOrNull { it.retailerProductId.value == id }?.quantity ?: 0

    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, condition())
    }

    private fun View.withText(text: String) = ArrayList<View>().also {
        findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION or View.FIND_VIEWS_WITH_TEXT)
    }

    @Test
    fun aHomeFeaturedCardAddsChangesAndRemovesItsProduct() {
        val backend = startBackend()
        try {
            ((app.appComponent as AppComponent).sessionStoreProvider.get() as SessionStoreImpl).markUserLoggedIn()
            val home = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            val card = { home.window.decorView.withText("Featured item, Semi Skimmed Milk 4 Pints").firstOrNull() }
            idleUntil("the featured card") { card() != null }
            val counter = { card()!!.findViewById<View>(R.id.counter) }

            counter().findViewById<View>(R.id.addButton).performClick()
            idleUntil("one in the basket") { quantity("1001") == 1 }
            counter().findViewById<View>(R.id.increaseButton).performClick()
            idleUntil("two in the basket") { quantity("1001") == 2 }
            counter().findViewById<View>(R.id.decreaseButton).performClick()
            idleUntil("one again") { quantity("1001") == 1 }
            counter().findViewById<View>(R.id.decreaseButton).performClick()
            idleUntil("none left") { quantity("1001") == 0 && basket != null }
        } finally {
            backend.stop()
        }
    }
}
