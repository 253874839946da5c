package com.renmero.mobile.android.feature.productdetails

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.startBackend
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
 * Product details as the app reaches them: a tap on a featured product card on home opens ProductDetailsActivity,
 * which loads the product's back of pack from the stand-in and lists its description and sections.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ProductDetailsTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun tappingAFeaturedCardOnHomeOpensTheProductsDetails() {
        val backend = startBackend()
        try {
            val home = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            awaitText(home, "Semi Skimmed Milk 4 Pints")
            val card = home.window.decorView.viewsWithText("Featured item, Semi Skimmed Milk 4 Pints").first()
            card.performClick()
            val started = shadowOf(home).nextStartedActivity
            assertEquals(ProductDetailsActivity::class.java.name, started.component!!.className)

            val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, started).setup().get()
            val shown = awaitText(details, "British semi skimmed milk, pasteurised and homogenised.")
            assertTrue(shown.toString(), "Semi Skimmed Milk 4 Pints" in shown)
            // The sections follow the description in the order the back of pack gives them.
            assertTrue(shown.toString(), shown.indexOf("Ingredients") in 0 until shown.indexOf("Storage"))
        } finally {
            backend.stop()
        }
    }

    private fun awaitText(activity: Activity, wanted: String): List<String> {
        val end = System.currentTimeMillis() + 20_000
        var shown = emptyList<String>()
        while (System.currentTimeMillis() < end && wanted !in shown) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            shown = texts(activity.window.decorView)
        }
        return shown
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun View.viewsWithText(text: String) = ArrayList<View>().also {
        findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION or View.FIND_VIEWS_WITH_TEXT)
    }
}
