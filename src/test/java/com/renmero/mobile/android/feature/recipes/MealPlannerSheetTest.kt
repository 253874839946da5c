/*
 * Checks the recipe details screen's meal planner sheet against a backend whose seed has
 * MEAL_PLANING_FALSE_DOOR set on. The flag is synced and loaded before the details activity for
 * recipe 6 starts; the test then taps the planner button by its text, reads the sheet from its
 * dialog's window, taps keep me updated, and checks that the sheet is gone and the details screen
 * shows the notification text. RecipeScreens does the starting, waiting, clicking, layout and text
 * reading.
 */
package com.renmero.mobile.android.feature.recipes

import androidx.test.core.app.ApplicationProvider
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsActivity
import com.renmero.mobile.android.feature.recipes.ui.mealplanner.MealPlannerBottomSheetDialogFragment
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.startBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The meal planner (`MEAL_PLANING_FALSE_DOOR` on at the stand-in), in a class (so a JVM, app/pom.xml) of its own: in
 * RecipeJobsTest's JVM its sheet left the later tests' screens unchanged (Compose's frame clock is JVM-wide).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class MealPlannerSheetTest {

    /**
     * The application under test, whose singletonComponent supplies the feature sync and feature
     * checker.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val screens = RecipeScreens()

    @Test
    fun theMealPlannerButtonOpensItsSheetWhoseKeepMeUpdatedClosesItWithTheDetailsNotification() {
        // The seed is parsed from the test resources and the flag is added under its features
        // object before the backend is built from it.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("MEAL_PLANING_FALSE_DOOR", true)
        val backend = startBackend(Store(seed))
        try {
            // Sync, then load, so the app holds the flag before the details activity is started.
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            val details = screens.start(RecipeDetailsActivity::class.java, RecipeDetailsActivity.createIntent(app, RecipeIdReference("6"), null, null))
            screens.awaitText(details, "Feature recipes meal planner sheet")
            screens.click(details, "Feature recipes meal planner sheet")
            screens.settle(500)
            // The sheet's content lives in its dialog window's decor view, not the activity's;
            // single() fails unless exactly one sheet fragment is attached.
            val root = details.supportFragmentManager.fragments.filterIsInstance<MealPlannerBottomSheetDialogFragment>().single().requireDialog().window!!.decorView
            assertTrue(screens.texts(details, root).toString(), screens.texts(details, root).contains("Feature recipes meal planner expert plans"))
            // The click is scoped to the sheet's root, where the button is.
            screens.click(details, "Feature recipes bottom sheet button keep me updated", root)
            screens.settle(500)
            // The sheet fragment must be gone from the manager, not just hidden.
            assertTrue(details.supportFragmentManager.fragments.none { it is MealPlannerBottomSheetDialogFragment })
            // Lays out the details screen's content before its texts are read, so the notification
            // shown after the tap is seen.
            screens.layOut(details)
            assertTrue(screens.texts(details).toString(), screens.texts(details).contains("Recipes assistant meal planner notification"))
        } finally {
            backend.stop()
        }
    }
}
