package com.renmero.mobile.android.feature.browse

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.startBackend
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class BrowseDebugTest {
    @Test
    fun dump() {
        val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
        val backend = startBackend()
        try {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.browse
            val end = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
            fun walk(v: View, d: Int) {
                println("  ".repeat(d) + v.javaClass.simpleName + " shown=" + v.isShown + " vis=" + v.visibility + " " + v.width + "x" + v.height + (if (v is ViewRootForTest) " COMPOSE" else ""))
                if (v is ViewRootForTest) {
                    v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { n ->
                        println("  ".repeat(d + 1) + "node placed=" + n.layoutInfo.isPlaced + " b=" + n.boundsInWindow + " t=" + n.config.getOrNull(SemanticsProperties.Text) + " tag=" + n.config.getOrNull(SemanticsProperties.TestTag))
                    }
                }
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), d + 1)
            }
            walk(activity.window.decorView, 0)
        } finally { backend.stop() }
    }
}
