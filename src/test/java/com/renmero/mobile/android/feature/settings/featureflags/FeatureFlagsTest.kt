/*
 * Robolectric tests for the Account tab's feature flags list, each against its own backend seeded
 * from `/seed.json` with `ffsett` set on or off. The toggling tests first sync features from that
 * backend, then build `MainActivity` and select the settings tab. They wait until the features
 * repository reports toggling on, then open the list by its row text. The helpers at the end
 * search nested fragment managers for the list and read a flag's switch by its title.
 * `backend.stop()` sits in `finally`, so the server is stopped even when an assertion fails.
 */
package com.renmero.mobile.android.feature.settings.featureflags

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceGroup
import androidx.preference.SwitchPreference
import androidx.test.core.app.ApplicationProvider
import backend.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The feature flags list, which the Account tab offers while the server turns feature toggling (`ffsett`) on. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    /**
     * Copies the seed and overwrites `features.ffsett` with the given value; the `!!` and the cast
     * fail the test at once if the resource is missing or `features` is not an object.
     */
    private fun store(toggling: Boolean): Store {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("ffsett", toggling)
        return Store(seed)
    }

    /** The row opens the list; a flag's switch turns the user's value of it on. */
    @Test
    fun aFlagSwitchedInTheListIsOn() {
        val backend = startBackend(store(true))
        try {
            // Awaited with `blockingAwait`, so the flags come from this backend before the
            // activity is built.
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
            val features = app.singletonComponent.managerFeaturesRepositoryProvider.get()
            // Waits until the repository reports toggling on, so the row can be found before it is
            // clicked.
            settleUntil(main) { features.isFeatureTogglingEnabled(emptyMap()) }
            clickText(main, app.getString(R.string.settings_item_feature_toggles))
            settleUntil(main) { "Loyalty" in it }
            // `single()` fails if the recursive search finds no list fragment, or more than one.
            val list = fragments(main.supportFragmentManager).filterIsInstance<FeatureFlagsFragment>().single()
            // Precondition: the flag starts off, so the later checks prove that the tap turned it
            // on.
            assertFalse(switch(list, "Loyalty").isChecked)
            clickText(main, "Loyalty")
            // The tap's write is asynchronous, so the repository is polled before the assertions.
            settleUntil(main) { features.isFeatureEnabled("loyalty") }
            assertTrue(features.isFeatureEnabled("loyalty"))
            // The same fragment's switch, read again, reflects the new value.
            assertTrue(switch(list, "Loyalty").isChecked)
        } finally {
            backend.stop()
        }
    }

    /** A second tap on the same flag turns the user's value of it off again. */
    @Test
    fun aFlagSwitchedTwiceIsOffAgain() {
        val backend = startBackend(store(true))
        try {
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
            val features = app.singletonComponent.managerFeaturesRepositoryProvider.get()
            settleUntil(main) { features.isFeatureTogglingEnabled(emptyMap()) }
            clickText(main, app.getString(R.string.settings_item_feature_toggles))
            clickText(main, "Loyalty")
            settleUntil(main) { features.isFeatureEnabled("loyalty") }
            clickText(main, "Loyalty")
            settleUntil(main) { !features.isFeatureEnabled("loyalty") }
            assertFalse(features.isFeatureEnabled("loyalty"))
        } finally {
            backend.stop()
        }
    }

    /** Without toggling from the server the row is hidden and a user's value counts for nothing. */
    @Test
    fun withoutTogglingAUserValueIsIgnored() {
        val backend = startBackend(store(false))
        try {
            val features = app.singletonComponent.managerFeaturesRepositoryProvider.get()
            // With `ffsett` false, a user value set to true must still read as disabled.
            features.updateUserFeature("loyalty", true).blockingAwait()
            assertFalse(features.isFeatureEnabled("loyalty"))
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
            // The sign-in row marks that the settings list has rendered; its returned texts are
            // then checked for the missing toggles row.
            val shown = settleUntil(main) { app.getString(R.string.lib_settings_item_sign_in) in it }
            assertFalse(app.getString(R.string.settings_item_feature_toggles) in shown)
        } finally {
            backend.stop()
        }
    }

    /**
     * Depth-first and parent before children, so fragments nested in child fragment managers are
     * included.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Assumes the screen's first preference is the group holding the flags; `first` throws if no
     * title matches, and the cast fails if the match is not a switch.
     */
    private fun switch(list: FeatureFlagsFragment, title: String): SwitchPreference {
        val category = list.preferenceScreen.getPreference(0) as PreferenceGroup
        return (0 until category.preferenceCount).map { category.getPreference(it) }.first { it.title == title } as SwitchPreference
    }
}
