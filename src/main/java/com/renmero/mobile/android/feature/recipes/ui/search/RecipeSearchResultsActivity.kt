/*
 * Shows recipe search results for a query carried in the launching intent. onCreate builds the
 * toolbar layout, hosts the Compose results screen and observes view model events, turning each
 * one into navigation: opening recipe details, replacing this screen with collections or search
 * suggestions, or showing the recipe assistant sheet. The view model is built from the intent
 * arguments by the injected factory, so injection must finish before the view model is first read.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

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
import com.renmero.mobile.android.feature.recipes.databinding.ActivityWithToolbarAndComposeBinding
import com.renmero.mobile.android.feature.recipes.ui.allcollections.RecipeCollectionsActivity
import com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsActivity
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantBottomSheetDialogFragment
import com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchResultsViewModel.RecipeSearchResultsViewModelEvent.BrowseClickedEvent
import com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchResultsViewModel.RecipeSearchResultsViewModelEvent.NavigateToRecipeSearchEvent
import com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchResultsViewModel.RecipeSearchResultsViewModelEvent.RecipeItemSelected
import com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchResultsViewModel.RecipeSearchResultsViewModelEvent.ShowRecipeAssistant
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class RecipeSearchResultsActivity : Hilt_RecipeSearchResultsActivity(), PageViewEventProvider {
    /**
     * Reports a page view with the recipe search page id to the analytics layer.
     */
    override fun providePageViewEvent() = PageViewEvent(PageId.RECIPES_SEARCH_PAGE)

    companion object

    /**
     * Hilt fills this during super.onCreate, so it is set before the view model is first read in
     * onCreate.
     */
    @Inject
    lateinit var viewModelFactory: RecipeSearchResultsViewModel.Factory

    private lateinit var binding: ActivityWithToolbarAndComposeBinding
    /**
     * Read once on first access. The "!!" throws if the intent lacks a RecipeSearchArgs extra
     * under "ARGS", so every caller must supply it.
     */
    private val searchArgs by lazy { intent.getParcelableExtra<RecipeSearchArgs>("ARGS")!! }

    // The view model is created through the assisted factory with the search arguments of this screen
    private val viewModel: RecipeSearchResultsViewModel by viewModels {
        // Used only when the activity's view model store has no instance yet. After a
        // configuration change the existing view model is reused and the arguments are not read
        // again.
        object : ViewModelProvider.Factory {
            /**
             * The cast ignores modelClass, so this factory can only produce
             * RecipeSearchResultsViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(searchArgs.searchQuery, searchArgs.recipeSearchSource) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithToolbarAndComposeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            this,
            getString(2131953312),
            true,
            2131296469
        )
        binding.composeView.setContent {
            SaltTheme {
                RecipeSearchResultsScreen(viewModel)
            }
        }
        // Reading viewModel here creates it, which reads searchArgs, even before composition first
        // runs.
        viewModel.events.observe(
            this,
            EventObserver { event ->
                when (event) {
                    is RecipeItemSelected ->
                        startActivity(
                            RecipeDetailsActivity.createIntent(this, event.recipeItem.recipeId, null, null)
                        )
                    BrowseClickedEvent -> {
                        // Finishing before starting the next screen takes the results out of the
                        // back stack, so Back skips them.
                        finish()
                        startActivity(RecipeCollectionsActivity.createIntent(this))
                    }
                    // The user goes back to the suggestions screen as a new activity, and this
                    // results screen is closed.
                    NavigateToRecipeSearchEvent -> {
                        finish()
                        startActivity(RecipeSearchSuggestionsActivity.createIntent(this))
                    }
                    ShowRecipeAssistant -> RecipeAssistantBottomSheetDialogFragment.show(supportFragmentManager, this)
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar up button closes the screen and lets any exit transition play.
        android.R.id.home -> {
            finishAfterTransition()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Carries the query and its source between screens as a Parcelable intent extra, which is read
     * back under the "ARGS" key.
     */
    @Parcelize
    data class RecipeSearchArgs(
        val searchQuery: String,
        val recipeSearchSource: String
    ) : Parcelable
}
