/*
 * Shows one recipe collection. The launch intent carries the collection reference and an optional
 * source event id, and the reference is used to build the view model through an injected factory.
 * A Compose screen renders that view model below a toolbar. One-shot view model events open recipe
 * details, show the recipe assistant sheet, or return to the recipes home, and the home cases also
 * finish this screen.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections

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
import com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionDetailsViewModel.RecipesCollectionDetailsViewModelEvent
import com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsActivity
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantBottomSheetDialogFragment
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference
import com.renmero.mobile.android.lib.recipes.navigation.RecipeToHomeLaunchParams
import com.renmero.mobile.android.lib.recipes.navigation.RecipesNavigationType
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import java.util.UUID

@AndroidEntryPoint
class RecipesCollectionDetailsActivity : Hilt_RecipesCollectionDetailsActivity(), PageViewEventProvider {
    companion object {
        /**
         * Packs both values into one parcelable under the "ARGS" key, the only extra this activity
         * reads; a null sourceEventId is passed through unchanged.
         */
        fun createIntent(context: Context, collectionId: RecipeCollectionIdReference, sourceEventId: UUID?): Intent {
            return Intent(context, RecipesCollectionDetailsActivity::class.java)
                .putExtra("ARGS", RecipesCollectionDetailsArgs(collectionId, sourceEventId))
        }
    }

    @Parcelize
    data class RecipesCollectionDetailsArgs(
        val collectionId: RecipeCollectionIdReference,
        val sourceEventId: UUID?
    ) : Parcelable

    /**
     * Read on first use; the non-null assertion throws if the activity was started without the
     * "ARGS" extra, so callers must go through createIntent.
     */
    private val args: RecipesCollectionDetailsArgs by lazy { intent.getParcelableExtra("ARGS")!! }
    /**
     * The factory ignores modelClass and builds through the injected factory with the collection
     * reference. It reads viewModelFactory and args only when the view model is first requested,
     * which happens inside onCreate after super.onCreate.
     */
    private val viewModel by viewModels<RecipesCollectionDetailsViewModel>(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(
                    collectionIdReference = args.collectionId
                ) as T
            }
        }
    )

    /**
     * Tags the page view with this screen's id and the launching screen's event id, which is null
     * when the caller passed none.
     */
    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(
        pageId = PageId.RECIPES_COLLECTION_DETAILS,
        sourceEventId = args.sourceEventId
    )

    @Inject
    lateinit var viewModelFactory: RecipesCollectionDetailsViewModel.Factory

    @Inject
    lateinit var recipeToHomeNavigator: RecipeToHomeNavigator

    private lateinit var binding: ActivityWithToolbarAndComposeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithToolbarAndComposeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(this, getString(R.string.recipes_home_recipe_collections), true, R.menu.menu_with_search_icon)
        binding.composeView.setContent {
            SaltTheme {
                RecipesCollectionDetailsScreen(viewModel = viewModel)
            }
        }

        // Registered with the activity as lifecycle owner, so LiveData stops delivering events
        // once it is destroyed.
        viewModel.viewEvents.observe(
            this,
            EventObserver {
                when (it) {
                    is RecipesCollectionDetailsViewModelEvent.RecipeItemSelected -> {
                        startActivity(RecipeDetailsActivity.createIntent(this, it.recipeIdReference, it.recipeCollection, null))
                    }
                    is RecipesCollectionDetailsViewModelEvent.BackToHomeEvent -> {
                        // finish() only schedules closing, so the navigation below still runs with
                        // this activity as context, and back from home will not return here.
                        finish()
                        recipeToHomeNavigator.navigate(RecipeToHomeLaunchParams(this))
                    }
                    RecipesCollectionDetailsViewModelEvent.ShowRecipeAssistant -> {
                        RecipeAssistantBottomSheetDialogFragment.show(supportFragmentManager, this)
                    }
                    RecipesCollectionDetailsViewModelEvent.NavigateToRecipeHomePage -> {
                        finish()
                        // Same as the back-to-home case, but asks home to open on browse recipes.
                        recipeToHomeNavigator.navigate(RecipeToHomeLaunchParams(this, RecipesNavigationType.BROWSE_RECIPES))
                    }
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen through finishAfterTransition and returns true
        // to consume the click; other items go to the superclass.
        return if (item.itemId == android.R.id.home) {
            finishAfterTransition()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
