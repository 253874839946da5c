/*
 * Checks the customer information screens against a local backend. The tests cover the Account tab
 * row, the list of pages it opens, a page's details, the open-source licences row and the list's
 * error and retry. Each test builds an activity, waits for its visible text, clicks the row with
 * the wanted label, and then builds the next activity from the intent the previous one started.
 * The helpers share one pattern: texts() reads the visible TextViews, waitFor() polls until a
 * condition on them holds, and click() climbs from the matching label to a clickable ancestor.
 */
package com.renmero.mobile.android.feature.staticcontent

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.staticcontent.ui.details.CustomerInformationDetailActivity
import com.renmero.mobile.android.feature.staticcontent.ui.list.CustomerInformationListActivity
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

/** The Account tab's customer information row: the list of the stand-in's pages, a page's details, and back from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CustomerInformationTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun customerInformationRowListsThePagesAndAPageOpensItsDetails() {
        val backend = startBackend()
        try {
            // The main screen is built with the package's launch intent, as a launcher start would
            // give it.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            // Setting the selected item switches the bottom navigation to the Account tab.
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
            val row = app.getString(R.string.lib_settings_item_customer_information)
            click(waitFor(main) { row in it }, main, row)
            val listIntent = shadowOf(main).nextStartedActivity
            assertEquals(CustomerInformationListActivity::class.java.name, listIntent.component!!.className)

            // The controller is kept so the list can be paused, stopped and destroyed at the end.
            val listController = Robolectric.buildActivity(CustomerInformationListActivity::class.java, listIntent).setup()
            val list = listController.get()
            val shown = waitFor(list) { "Returns and refunds" in it }
            // The expected pages come from the backend; the licences row label comes from the
            // app's own strings.
            assertTrue(shown.toString(), listOf("Delivery information", "Returns and refunds", "Privacy policy",
                app.getString(R.string.settings_open_source_licenses)).all { it in shown })

            click(shown, list, "Returns and refunds")
            val detailIntent = shadowOf(list).nextStartedActivity
            val detail = Robolectric.buildActivity(CustomerInformationDetailActivity::class.java, detailIntent).setup().get()
            // A fixed second of idling lets the details screen load its page before it is read.
            idle(1000)
            assertEquals("Returns and refunds", detail.title)
            // The page is checked through lastLoadDataWithBaseURL, since the details screen hands
            // its content to the web view as data.
            val page = shadowOf(detail.findViewById<WebView>(R.id.customer_information_detail)).lastLoadDataWithBaseURL
            assertTrue(page.data, page.data.contains("refund the item"))

            // Back from the list: its rows are unbound (their click listener cleared) once its list leaves the window.
            listController.pause().stop().destroy()
            // No assertion follows: the test holds if tearing the list down and idling for 2.5 s
            // throw nothing.
            idle(2500)
        } finally {
            backend.stop()
        }
    }

    /** The list's open-source licences row opens the licences list under its title: the app's libraries. */
    @Test
    fun openSourceLicencesRowListsTheLibraries() {
        val backend = startBackend()
        try {
            // Built without an intent, straight on the list.
            val list = Robolectric.buildActivity(CustomerInformationListActivity::class.java).setup().get()
            val row = app.getString(R.string.settings_open_source_licenses)
            click(waitFor(list) { row in it }, list, row)
            val intent = shadowOf(list).nextStartedActivity
            assertEquals(OssLicensesMenuActivity::class.java.name, intent.component!!.className)
            val licences = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, intent).setup().get()
            // Waits until the licences list shows Retrofit, which means the library list has
            // loaded.
            val shown = waitFor(licences) { "Retrofit" in it }
            assertTrue(shown.toString(), listOf("Dagger", "Retrofit").all { it in shown })
            // The licences screen takes the row's own text as its title.
            assertEquals(row, licences.title)
        } finally {
            backend.stop()
        }
    }

    /** Without the backend the list shows its error; Try again loads the list once the backend answers. */
    @Test
    fun unreachableBackendShowsTheErrorAndTryAgainLoadsTheList() {
        // The list is built before any backend is started, so its first load must fail.
        val list = Robolectric.buildActivity(CustomerInformationListActivity::class.java).setup().get()
        // Either the generic error title or the no-internet title is accepted.
        val error = waitFor(list) { app.getString(R.string.generic_error_title) in it || app.getString(R.string.error_screen_no_internet_title) in it }
        assertTrue(error.toString(), "Privacy policy" !in error)
        // The backend starts only after the error is shown, so the retry is the first load that
        // can succeed.
        val backend = startBackend()
        try {
            list.findViewById<View>(R.id.button_try_again).performClick()
            val shown = waitFor(list) { "Privacy policy" in it }
            assertTrue(shown.toString(), "Privacy policy" in shown)
        } finally {
            backend.stop()
        }
    }

    /**
     * Runs for a fixed span of wall time, not until a condition holds. Each round advances the
     * looper by 100 ms and sleeps 50 ms, so looper time and wall time drift apart.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Polls for up to 20 s and returns the texts seen last, even when the condition never held;
     * callers assert on that list and print it as the message.
     */
    private fun waitFor(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done(texts(activity.window.decorView))) idle(100)
        return texts(activity.window.decorView)
    }

    /**
     * Asserts that the label is in the given texts, takes the first TextView with exactly that
     * text, and climbs up to the nearest clickable ancestor, stopping at the root. After the click
     * it idles 300 ms.
     */
    private fun click(shown: List<String>, activity: Activity, text: String) {
        assertTrue(shown.toString(), text in shown)
        var view = find(activity.window.decorView) { it is TextView && it.text.toString() == text }!!
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle(300)
    }

    /**
     * Depth-first; returns the first view the predicate accepts, visible or not, or null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /**
     * Only visible views count; a view that is not VISIBLE hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
