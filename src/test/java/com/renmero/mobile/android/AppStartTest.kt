package com.renmero.mobile.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.activity.productlistfromuri.ProductListFromUriActivity
import com.renmero.mobile.android.feature.config.ui.ConfigLoadErrorActivity
import com.renmero.mobile.android.feature.home.ui.HomeFragment
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.versioning.UpdateActivity
import app.inject.UpdateType
import backend.Store
import com.google.gson.JsonParser
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start as the program joins it: the Application builds both graphs and starts the configuration load; the
 * manifest's launcher activity is MainActivity, which opens home under the bottom navigation and shows what the
 * backend stand-in serves at the app's address (res/raw/servers.json: this machine, port 8080, which must be
 * free). Without a server there the configuration can't load, and the version check opens the configuration
 * error screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStartTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun launcherOpensHomeWithTheServersBannerCategoriesAndFeaturedProductsWhoseBannerOpensItsLink() {
        val backend = startBackend()
        try {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            assertEquals(MainActivity::class.java.name, launch.component!!.className)

            val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            val host = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
            val menu = activity.findViewById<BottomNavigationView>(R.id.bottom_nav).menu
            assertEquals(listOf("Home", "Browse", "Favourites", "Basket", "Account"), (0 until menu.size()).map { menu.getItem(it).title.toString() })

            // The seed's home banner and featured products, as the home list shows them.
            val end = System.currentTimeMillis() + 20_000
            var shown = emptyList<CharSequence>()
            while (System.currentTimeMillis() < end && "£1.65" !in shown.map { it.toString() }) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
                shown = texts(activity.window.decorView)
            }
            val text = shown.map { it.toString() }
            assertTrue(text.toString(), "Semi Skimmed Milk 4 Pints" in text && "£1.65" in text && "Free Range Eggs 12 Pack" in text)
            assertTrue(text.toString(), listOf("Dairy", "Bakery", "Fruit").all { it in text })
            assertTrue(text.toString(), activity.window.decorView.findViewsWithText("Weekly essentials").isNotEmpty())

            // The banner's tap opens its link (the router's products route): the seed's weekly essentials list.
            activity.findViewById<View>(R.id.home_banner).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ProductListFromUriActivity::class.java.name }
            assertEquals("groceryapp://products?ids=1001,1002,1003", opened?.dataString)
        } finally {
            backend.stop()
        }
    }

    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun View.findViewsWithText(text: String) = ArrayList<View>().also {
        findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION or View.FIND_VIEWS_WITH_TEXT)
    }

    @Test
    fun withoutTheServerTheConfigurationErrorScreenOpens() {
        val end = System.currentTimeMillis() + 20_000
        var opened: String? = null
        while (opened == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            opened = generateSequence { shadowOf(app).nextStartedActivity }
                .map { it.component?.className }
                .firstOrNull { it == ConfigLoadErrorActivity::class.java.name }
            Thread.sleep(50)
        }
        assertEquals(ConfigLoadErrorActivity::class.java.name, opened)
    }

    @Test
    fun aServerRequiringANewerVersionOpensTheMandatoryUpdate() {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        seed.getAsJsonObject("config").getAsJsonObject("properties").addProperty("MinSupportVersionAndroid", "180")
        val backend = startBackend(Store(seed))
        try {
            // The app, started before this server, fetches the configuration again as it comes to the foreground.
            app.onAppEnteredForeground()
            val end = System.currentTimeMillis() + 20_000
            var update: android.content.Intent? = null
            while (update == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                update = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == UpdateActivity::class.java.name }
                Thread.sleep(50)
            }
            // This build is version 179: below the server's minimum it must update.
            assertEquals(UpdateType.MUST_UPDATE, update!!.getSerializableExtra("update_type"))
        } finally {
            backend.stop()
        }
    }
}
