/*
 * Tests the favourites tab of MainActivity under Robolectric against a local backend that each
 * test starts in @Before and stops in @After. Both tests tap the tab's nav item and then poll with
 * idleUntil, which advances the main looper and sleeps so background loads can finish, up to a 20
 * second limit. The guest test reads the activity started for result. The signed-in test marks the
 * session logged in, builds the activity, stops the backend so loads fail, and checks the visible
 * texts.
 */
package com.renmero.mobile.android.feature.favorites

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.di.AppComponent
import app.preference.store.SessionStoreImpl
import backend.BackendServer
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The Favourites tab of the bottom navigation as the app starts it: the favourites container with its two tabs
 * (favourites and shopping lists); a guest is sent to the sign-in, and a signed-in user whose favourites and lists
 * can't be loaded sees each tab's failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class FavoritesTabTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = startBackend()
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * Collects visible texts depth first. A view that isn't VISIBLE hides its whole subtree, so a
     * GONE layout holding a TextView contributes nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Uses a wall-clock deadline; on timeout it returns quietly and the caller's assertion
        // reports the failure.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            // Moves the looper clock 100 ms, running due posts; the real sleep gives background
            // threads time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun View.findViewsWithText(text: String) = ArrayList<View>().also {
        // FIND_VIEWS_WITH_TEXT matches any text containing the string, ignoring case.
        findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }

    @Test
    fun aGuestOpeningTheTabIsAskedToSignIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.favorites_container_nav).performClick()

        var started: String? = null
        idleUntil {
            // nextStartedActivityForResult pops the queue, so the elvis keeps the first class name
            // found instead of reading the queue again.
            started = started ?: shadowOf(activity).nextStartedActivityForResult?.intent?.component?.className
            started != null
        }
        assertEquals(SsoLoginActivity::class.java.name, started)
    }

    @Test
    fun aSignedInUserSeesBothTabsAndEachTabsFailureWhenTheServerCantBeReached() {
        // The lists' analytics queue their uploads with WorkManager, which the application leaves to be initialised.
        // WorkManager stays initialised across the tests of one run.
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        ((app.appComponent as AppComponent).sessionStoreProvider.get() as SessionStoreImpl).markUserLoggedIn()
        // The activity is built while the backend is up; the backend is stopped only afterwards,
        // so the tab's loads after the click find no server.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.stop()
        activity.findViewById<View>(R.id.favorites_container_nav).performClick()

        val failed = app.getString(R.string.grocerylist_loading_failed)
        val tabs = listOf(app.getString(R.string.favorites_activity_title), app.getString(R.string.shopping_lists_screen_title))
        // Waits for the failure text. The asserts then need both it and the two tab titles on
        // screen at the same time.
        idleUntil { failed in texts(activity.window.decorView) }
        assertTrue(texts(activity.window.decorView).toString(), failed in texts(activity.window.decorView))
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).containsAll(tabs))

        // The lists tab shows its error row, which carries the retry.
        (activity.window.decorView.findViewsWithText(app.getString(R.string.shopping_lists_screen_title)).first().parent as View).performClick()
        // This text appears once the lists tab, tapped through its title's parent view, reports
        // its own failure.
        val error = app.getString(R.string.generic_error_title)
        idleUntil { error in texts(activity.window.decorView) }
        assertTrue(texts(activity.window.decorView).toString(), error in texts(activity.window.decorView))
    }
}
