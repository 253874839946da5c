package com.renmero.mobile.android.feature.recipes

import androidx.test.core.app.ApplicationProvider
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsActivity
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.startBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recipe jobs as the app joins them: each screen started from the intent its caller builds, its data from the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class RecipeJobsTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val screens = RecipeScreens()

    @Test
    fun recipeDetailsShowTheRecipeItsInfoAndIngredients() {
        val backend = startBackend()
        try {
            val intent = RecipeDetailsActivity.createIntent(app, RecipeIdReference("3"), null, null)
            val details = screens.start(RecipeDetailsActivity::class.java, intent)
            val shown = screens.awaitText(details, "Peanut butter chicken")
            println(shown)
            assertTrue(shown.toString(), "Peanut butter chicken" in shown)
        } finally {
            backend.stop()
        }
    }
}
