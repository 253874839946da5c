package com.renmero.mobile.android.feature.quickadd

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.preference.store.SessionStoreImpl
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerFragment
import com.renmero.mobile.android.lib.browse.navigation.BrowseItemsParams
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
 * steps then add and take off one at a time, and the last one out takes the product out of the basket; a category's
 * products list (Browse, Frozen) does the same from its cards.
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

    /** The card's Add puts one in the basket, its + one more, its - one fewer, and the last one out removes the product. */
    private fun addChangeAndRemove(counter: () -> View, id: String) {
        counter().findViewById<View>(R.id.addButton).performClick()
        idleUntil("one in the basket") { quantity(id) == 1 }
        counter().findViewById<View>(R.id.increaseButton).performClick()
        idleUntil("two in the basket") { quantity(id) == 2 }
        counter().findViewById<View>(R.id.decreaseButton).performClick()
        idleUntil("one again") { quantity(id) == 1 }
        counter().findViewById<View>(R.id.decreaseButton).performClick()
        idleUntil("none left") { quantity(id) == 0 && basket != null }
    }

    @Test
    fun aHomeFeaturedCardAddsChangesAndRemovesItsProduct() {
        val backend = startBackend()
        try {
            ((app.appComponent as AppComponent).sessionStoreProvider.get() as SessionStoreImpl).markUserLoggedIn()
            val home = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            val card = { home.window.decorView.withText("Featured item, Semi Skimmed Milk 4 Pints").firstOrNull() }
            idleUntil("the featured card") { card() != null }
            addChangeAndRemove({ card()!!.findViewById(R.id.counter) }, "1001")
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aCategoryListsCardAddsChangesAndRemovesItsProduct() {
        val backend = startBackend()
        try {
            ((app.appComponent as AppComponent).sessionStoreProvider.get() as SessionStoreImpl).markUserLoggedIn()
            val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.browse
            // As a tap on the category "Frozen" (no subcategories) does: the Browse container's navigator opens its products list.
            fun container(fragments: List<Fragment>): BrowseContainerFragment? = fragments.firstNotNullOfOrNull { it as? BrowseContainerFragment ?: container(it.childFragmentManager.fragments) }
            idleUntil("the Browse tab") { container(activity.supportFragmentManager.fragments)?.isResumed == true }
            val browse = container(activity.supportFragmentManager.fragments)!!
            val frozen = Category(CatalogueTagReference("frozen"), "Frozen", productCount = 2, categoryCount = 0, retailerCategoryId = "105")
            browse.navigator.navigate(BrowseItemsParams(browse, "Frozen", arrayListOf(frozen), category = frozen))
            // The card of the category's products list that shows the product.
            val card = { activity.window.decorView.withText("Sweetcorn 500g").firstOrNull()?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.findViewById<View>(R.id.counter) != null } } }
            idleUntil("the Frozen list's card") { card() != null }
            addChangeAndRemove({ card()!!.findViewById(R.id.counter) }, "1007")
        } finally {
            backend.stop()
        }
    }
}
