/*
 * Shows one recipe in a Compose screen inside a toolbar layout and carries out what its view model
 * asks for. createIntent packs the recipe id, source collection and source event id into one
 * parcelable extra. args reads that extra back lazily and feeds both the view model factory and
 * the page view event. onCreate inflates the layout, sets the toolbar and content, then observes
 * the view model's events. Each event becomes an activity action: the share sheet, home
 * navigation, shop for ingredients, the assistant or meal planner sheet, or login.
 */
package com.renmero.mobile.android.feature.recipes.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.ui.SsoLoginLauncher
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.databinding.ActivityWithToolbarAndComposeBinding
import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.navigation.RecipeToHomeNavigator
import com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsViewModel.RecipeDetailsViewModelEvent
import com.renmero.mobile.android.feature.recipes.ui.mealplanner.MealPlannerBottomSheetDialogFragment
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantBottomSheetDialogFragment
import com.renmero.mobile.android.feature.recipes.ui.shopforingredients.ShopForIngredientsActivity
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.lib.recipes.navigation.RecipeToHomeLaunchParams
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * One recipe: its description, info, ingredients and method, with save, share and shop for
 * ingredients.
 */
@AndroidEntryPoint
class RecipeDetailsActivity : Hilt_RecipeDetailsActivity(), PageViewEventProvider {
    companion object {
        /**
         * sourceCollection is the collection the recipe was opened from, if any; sourceEventId the
         * event that led here, if any.
         */
        fun createIntent(
            context: Context,
            recipeId: RecipeIdReference,
            sourceCollection: RecipeCollection?,
            sourceEventId: UUID?,
        ): Intent = Intent(context, RecipeDetailsActivity::class.java)
            .putExtra("ARGS", RecipeDetailsArgs(recipeId, sourceCollection, sourceEventId))
    }

    @Parcelize
    data class RecipeDetailsArgs(
        val recipeId: RecipeIdReference,
        val sourceCollection: RecipeCollection?,
        val sourceEventId: UUID?,
    ) : Parcelable

    @Inject
    lateinit var viewModelFactory: RecipeDetailsViewModel.Factory

    @Inject
    lateinit var recipeToHomeNavigator: RecipeToHomeNavigator

    @Inject
    lateinit var loginLauncher: SsoLoginLauncher

    /**
     * Read on first use, so it only works once the intent is set; the !! makes a start without the
     * ARGS extra throw a NullPointerException, so this screen must be launched through
     * createIntent.
     */
    private val args: RecipeDetailsArgs by lazy { intent.getParcelableExtra("ARGS")!! }

    /**
     * The factory ignores modelClass and always builds a RecipeDetailsViewModel from the recipe id
     * and source collection; the unchecked cast holds because viewModels only asks for that class.
     */
    private val viewModel by viewModels<RecipeDetailsViewModel>(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(args.recipeId, args.sourceCollection) as T
            }
        },
    )

    private lateinit var binding: ActivityWithToolbarAndComposeBinding

    /**
     * The page view carries the event that led here, so analytics can link this page to it; that
     * value is null when the caller gave none.
     */
    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(
        pageId = PageId.RECIPE_DETAILS,
        sourceEventId = args.sourceEventId,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithToolbarAndComposeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(this, getString(R.string.recipe_search_results_title), true, null)
        // The Compose screen reads state and actions straight from the view model; the activity
        // only handles the one-off events observed below.
        binding.composeView.setContent {
            SaltTheme {
                RecipeDetailsScreen(viewModel = viewModel)
            }
        }

        // LiveData delivers to this observer only while the activity is at least started, and the
        // observation ends with the activity's lifecycle.
        viewModel.events.observe(
            this,
            EventObserver {
                // ShareRecipeEvent opens the system chooser with the link as plain text; the null
                // title leaves the chooser's default title.
                when (it) {
                    is RecipeDetailsViewModelEvent.ShareRecipeEvent -> startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, it.recipeLink),
                            null,
                        ),
                    )

                    // finish only marks this activity to close, so the navigator can still use it
                    // as the launching context on the next line.
                    RecipeDetailsViewModelEvent.BackToHomeEvent -> {
                        finish()
                        recipeToHomeNavigator.navigate(RecipeToHomeLaunchParams(this))
                    }

                    is RecipeDetailsViewModelEvent.ShopForIngredientsEvent ->
                        startActivity(ShopForIngredientsActivity.createIntent(this, it.recipeIdReference))

                    RecipeDetailsViewModelEvent.ShowRecipeAssistant ->
                        RecipeAssistantBottomSheetDialogFragment.show(supportFragmentManager, this)

                    // The view model's method is the sheet's callback; the sheet calls it once the
                    // keep-me-updated flow completes, then dismisses itself.
                    RecipeDetailsViewModelEvent.ShowMealPlannerDialogFragment ->
                        MealPlannerBottomSheetDialogFragment.show(
                            fragmentManager = supportFragmentManager,
                            context = this,
                            callback = viewModel::onKeepMeUpdatedAboutMealPlanner,
                        )

                    // Request code 60 rebuilds the options menu once the user has signed in.
                    RecipeDetailsViewModelEvent.LaunchLoginEvent -> loginLauncher.startLoginForResult(this, 60)
                }
            },
        )
    }

    /**
     * The toolbar's up button closes the screen, running any return transition; every other item
     * goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finishAfterTransition()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
