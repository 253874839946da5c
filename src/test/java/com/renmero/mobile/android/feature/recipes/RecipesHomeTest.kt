package com.renmero.mobile.android.feature.recipes

import androidx.test.core.app.ApplicationProvider
import backend.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.startBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recipes home as the user reaches it (`RECIPES` on at the stand-in): the Browse tab's recipes tab. In a class (a
 * JVM) of its own, as MealPlannerSheetTest: laid out in RecipeJobsTest's JVM, it left the later tests' screens unchanged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class RecipesHomeTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val screens = RecipeScreens()

    @Test
    fun theBrowseTabsRecipesTabShowsTheRecipesHome() {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("RECIPES", true)
        val backend = startBackend(Store(seed))
        try {
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            val main = screens.start(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.browse
            screens.awaitText(main, "Browse screen recipes header name")
            screens.click(main, "Browse screen recipes header name")
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end && "Quick and easy" !in screens.texts(main)) {
                screens.settle(200)
                screens.layOut(main)
            }
            val home = screens.texts(main)
            assertTrue(home.toString(), home.containsAll(listOf("Recipes home page search view", "Quick and easy")))
        } finally {
            backend.stop()
        }
    }
}
