package com.renmero.mobile.android

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.config.ui.ConfigLoadErrorActivity
import com.renmero.mobile.android.feature.home.ui.HomeFragment
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start as the program joins it: the Application builds both graphs and starts the configuration load; the
 * manifest's launcher activity is MainActivity, which opens home under the bottom navigation. Without a server
 * at the app's address (res/raw/servers.json: this machine) the configuration can't load, and the version check
 * opens the configuration error screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun launcherOpensHomeUnderTheBottomNavigation() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottom_nav).menu
        assertEquals(listOf("Home", "Browse", "Favourites", "Basket", "Account"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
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
}
