/*
 * Hosts the saved-recipes screen: it inflates a layout that has a toolbar and a Compose view, then
 * renders SavedRecipesScreen inside SaltTheme. The screen is bound to a view model that is built
 * through the injected factory. One-shot events from the view model become navigation: going home,
 * opening recipe details or showing the recipe assistant bottom sheet. The launch intent must
 * carry SavedRecipesArgs under "ARGS", because the page-view event reads sourceEventId from it.
 * When the activity restarts, the list is reloaded only if the view model sets forceReload.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.databinding.ActivityWithToolbarAndComposeBinding
import com.renmero.mobile.android.feature.recipes.navigation.RecipeToHomeNavigator
import com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsActivity
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantBottomSheetDialogFragment
import com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesViewModel.SavedRecipesViewModelEvent
import com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesViewModel.SavedRecipesViewModelEvent.RecipeItemSelected
import com.renmero.mobile.android.lib.recipes.navigation.RecipeToHomeLaunchParams
import com.renmero.mobile.android.lib.recipes.navigation.RecipesNavigationType
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class SavedRecipesActivity : Hilt_SavedRecipesActivity(), PageViewEventProvider {

    /**
     * Launch arguments travel as a parcelled intent extra, and a null sourceEventId means the page
     * view has no source event.
     */
    @Parcelize
    data class SavedRecipesArgs(val sourceEventId: UUID?) : Parcelable

    companion object {
        /**
         * This always stores SavedRecipesArgs(null), so a screen opened through this intent
         * reports no source event.
         */
        fun createIntent(context: Context): Intent = Intent(context, SavedRecipesActivity::class.java)
            .putExtra("ARGS", SavedRecipesArgs(null))
    }

    @Inject
    internal lateinit var viewModelFactory: SavedRecipesViewModel.Factory

    @Inject
    lateinit var recipeToHomeNavigator: RecipeToHomeNavigator

    /**
     * The extra is read lazily on first use, and the !! throws if the activity was started without
     * an "ARGS" extra.
     */
    private val args: SavedRecipesArgs by lazy {
        intent.getParcelableExtra<SavedRecipesArgs>("ARGS")!!
    }

    private lateinit var binding: ActivityWithToolbarAndComposeBinding

    // The view model is built through the injected factory
    internal val viewModel: SavedRecipesViewModel by viewModels {
        // viewModels calls this factory only when no SavedRecipesViewModel is already stored for
        // this activity, so the existing instance survives configuration changes. The cast is
        // unchecked because the factory ignores modelClass.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create() as T
        }
    }

    /**
     * This reads args, so it fails if the launch intent had no "ARGS" extra.
     */
    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(
        PageId.SAVED_RECIPES,
        sourceEventId = args.sourceEventId
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWithToolbarAndComposeBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        val title = resources.getString(R.string.recipes_saved_recipes_title_key)
        setupToolbar(this, title, true, R.drawable.ic_close)

        binding.composeView.setContent {
            SaltTheme {
                SavedRecipesScreen(
                    viewModel
                )
            }
        }

        // Events are observed with this activity as the lifecycle owner, so delivery follows its
        // lifecycle.
        viewModel.events.observe(this, EventObserver { event ->
            when (event) {
                is SavedRecipesViewModelEvent.BackToHomeEvent -> {
                    // The activity finishes before the navigator runs, so this screen does not
                    // stay under home. No navigation type is passed here, unlike
                    // NavigateToRecipeHomePage.
                    finish()
                    recipeToHomeNavigator.navigate(RecipeToHomeLaunchParams(this))
                }
                SavedRecipesViewModelEvent.ShowRecipeAssistant -> {
                    // The assistant opens as a bottom sheet over this screen, which stays open.
                    RecipeAssistantBottomSheetDialogFragment.show(
                        supportFragmentManager,
                        this
                    )
                }
                is RecipeItemSelected ->
                    startActivity(
                        RecipeDetailsActivity.createIntent(
                            this,
                            event.recipeIdReference,
                            null,
                            sourceEventId = event.sourceEventId
                        )
                    )
                // This works like BackToHomeEvent, but it asks the home screen for BROWSE_RECIPES.
                SavedRecipesViewModelEvent.NavigateToRecipeHomePage -> {
                    finish()
                    recipeToHomeNavigator.navigate(RecipeToHomeLaunchParams(this, RecipesNavigationType.BROWSE_RECIPES))
                }
            }
        })
    }

    // region Toolbar
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No items are added here, so the superclass result alone decides whether a menu is shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        // android.R.id.home is the toolbar's navigation button. Returning true consumes the click,
        // so the superclass never handles it.
        if (item.itemId == android.R.id.home) {
            finishAfterTransition()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    // endregion

    override fun onRestart() {
        super.onRestart()

        // Reloading happens only when the view model sets the flag, so a plain return to this
        // screen keeps the list already loaded.
        if (viewModel.forceReload) {
            viewModel.loadSavedRecipes()
        }
    }
}
