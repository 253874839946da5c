package com.renmero.mobile.android.feature.recipes

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import backend.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesActivity
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.startBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recipes home as the user reaches it (`RECIPES` on at the stand-in): the Browse tab's recipes tab, and its saved
 * recipes group, which comes when the home returns after a save (the screen's resume reloads it). In a class (a
 * JVM) of its own, as MealPlannerSheetTest: laid out in RecipeJobsTest's JVM, it left the later tests' screens unchanged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class RecipesHomeTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val screens = RecipeScreens()

    @Test
    fun theBrowseTabsRecipesTabShowsTheRecipesHomeWhoseSavedGroupComesOnItsReturnAfterASave() {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("RECIPES", true)
        val backend = startBackend(Store(seed))
        try {
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            screens.signIn(app)
            val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()
            val main = controller.get()
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.browse
            screens.awaitText(main, "Browse screen recipes header name")
            screens.click(main, "Browse screen recipes header name")
            val home = awaitLaidOut(main, "Quick and easy")
            assertTrue(home.toString(), home.containsAll(listOf("Recipes home page search view", "Quick and easy")))
            assertFalse(home.contains(SAVED_GROUP))

            // A recipe saved while the home is away (the details' save use case) shows in its saved group when it comes back.
            controller.pause().stop()
            CoroutineScope(Dispatchers.Main).launch { app.singletonComponent.saveRecipeUseCaseProvider.get().saveRecipe(RecipeIdReference("6"), true) }
            screens.settle(2000)
            controller.restart().resume()
            assertTrue(screens.texts(main).toString(), awaitLaidOut(main, SAVED_GROUP).contains(SAVED_GROUP))
            screens.click(main, "See all")
            screens.settle(500)
            assertEquals(SavedRecipesActivity::class.java.name, screens.nextStarted(main)!!.component!!.className)
        } finally {
            backend.stop()
        }
    }

    /** As awaitText, measuring and placing what Compose changed as a frame would (Robolectric draws none). */
    private fun awaitLaidOut(activity: Activity, wanted: String): List<String> {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && wanted !in screens.texts(activity)) {
            screens.settle(200)
            screens.layOut(activity)
        }
        return screens.texts(activity)
    }

    private companion object {
        const val SAVED_GROUP = "Saved recipes"
    }
}
