/*
 * Enables the loyalty flag in the seed before the backend store is built. It signs in on the
 * Account tab, syncs and reloads the app's features, and switches tabs so the settings rows are
 * rebuilt with the flag. Next it clicks the loyalty row and rebuilds LoyaltyPointsActivity from
 * the intent that click started. Finally it checks the balance text and that the continue button
 * sends a view intent for the scheme's URL.
 */
package com.renmero.mobile.android.feature.loyalty

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.loyalty.ui.LoyaltyPointsActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.find
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.signedInAccountTab
import com.renmero.mobile.android.startBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The loyalty points (the Account tab's loyalty row, behind the `loyalty` flag): the user's balance, whose button opens the scheme's page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class LoyaltyPointsTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun theAccountTabsLoyaltyRowShowsTheBalanceWhoseButtonOpensTheScheme() {
        // Read from the classpath next to Store. The flag must be added before the Store is built,
        // or the backend serves the seed's own flags.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("loyalty", true)
        val backend = startBackend(Store(seed))
        try {
            val main = signedInAccountTab(app)
            // The provider gives a callable use case; invoking it and blocking waits for the
            // server's features. loadFeatures then refreshes the repository the feature checker
            // reads, so the order matters.
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            // with the user's notifications on (as the sign-in link's handler leaves them)
            app.singletonComponent.preferenceStoreProvider.get().setNotificationsEnabled(true)
            // The settings rows follow the flags when the tab shows again
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.home
            // Leaving the tab and coming back is what rebuilds the rows; selecting settings while
            // it is already shown would not.
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
            // Waits until a shown text starts with the loyalty row's label. The returned texts go
            // into the error message if the row can't then be found.
            val rows = settleUntil(main) { shown -> shown.any { it.startsWith("Settings item loyalty") } }
            var row = find(main.window.decorView) { it is TextView && it.isShown && it.text.startsWith("Settings item loyalty") } ?: error(rows.toString())
            // The matched TextView is not the click target, so the loop climbs parents until one
            // is clickable.
            while (!row.isClickable) row = row.parent as View
            row.performClick()
            // peek leaves the started intent in place; nextStartedActivity below removes it.
            settleUntil(main) { shadowOf(main).peekNextStartedActivity() != null }

            val intent = shadowOf(main).nextStartedActivity
            assertEquals(LoyaltyPointsActivity::class.java.name, intent.component!!.className)
            // Built with the captured intent, so the screen gets whatever the row put in it.
            val points = Robolectric.buildActivity(LoyaltyPointsActivity::class.java, intent).setup().get()
            // The seed's balance: 1,250 points shown as money
            settleUntil(points) { "£12.50" in it }
            // The same text the wait above saw must land in the description view, not elsewhere.
            assertEquals("£12.50", points.binding.descriptionView.text.toString())
            // a browser on the device takes the scheme's page
            val page = Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/loyalty"))
            // Robolectric's package manager resolves no activity for this view intent unless a
            // ResolveInfo is registered, so the intent has an activity to resolve to.
            shadowOf(app.packageManager).addResolveInfoForIntent(page, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
            })
            points.binding.continueButton.performClick()
            val scheme = shadowOf(points).nextStartedActivity
            // Action and URL are compared as one pair so a single assertion shows both on failure.
            assertEquals(Intent.ACTION_VIEW to "https://localhost/loyalty", scheme.action to scheme.dataString)
        } finally {
            backend.stop()
        }
    }
}
