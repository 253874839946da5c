package com.renmero.mobile.android.feature.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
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
 * The Account tab as the bottom navigation opens it: for a guest its settings list offers sign-in and registration,
 * and its last row gives the build's version from the packaged build statistics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AccountTabTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun accountTabShowsTheGuestRowsAndTheVersion() {
        val backend = startBackend()
        try {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings

            val signIn = app.getString(R.string.lib_settings_item_sign_in)
            val end = System.currentTimeMillis() + 20_000
            var shown = emptyList<String>()
            while (System.currentTimeMillis() < end && shown.none { it.startsWith("Version") }) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
                shown = texts(activity.window.decorView)
            }
            assertTrue(shown.toString(), signIn in shown && app.getString(R.string.lib_settings_item_register) in shown)
            assertTrue(shown.toString(), shown.any { it.startsWith("Version") && it.contains("(3710)") })
        } finally {
            backend.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
