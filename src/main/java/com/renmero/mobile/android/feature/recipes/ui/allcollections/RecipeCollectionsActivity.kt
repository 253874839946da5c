/*
 * Hosts the all-recipe-collections screen. It sets a bound layout holding a toolbar and a Compose
 * view, and the Compose view renders RecipesAllCollectionsScreen backed by
 * RecipeCollectionsViewModel. The activity observes the view model's events stream and turns each
 * event into an action: opening a collection's details activity, or showing the recipe assistant
 * bottom sheet. It supplies a page view event for analytics through PageViewEventProvider.
 * Selecting the toolbar's home item finishes the activity.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.databinding.ActivityWithToolbarAndComposeBinding
import com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionDetailsActivity
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantBottomSheetDialogFragment
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecipeCollectionsActivity :
    Hilt_RecipeCollectionsActivity(),
    PageViewEventProvider {

    companion object {
        /**
         * Builds an explicit intent with no extras, so opening this screen needs only a context.
         */
        fun createIntent(context: Context): Intent = Intent(context, RecipeCollectionsActivity::class.java)
    }

    /**
     * Assigned in onCreate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityWithToolbarAndComposeBinding
    /**
     * Obtained lazily from this activity's ViewModelStore, so the same instance is kept across
     * configuration changes.
     */
    private val viewModel by viewModels<RecipeCollectionsViewModel>()

    /**
     * Returns a new event on each call, tagged with the collections-list page id.
     */
    override fun providePageViewEvent(): PageViewEvent {
        return PageViewEvent(PageId.RECIPES_COLLECTIONS_LIST)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set before binding.composeView is given its content below.
        binding = ActivityWithToolbarAndComposeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarTitle = getString(R.string.all_recipe_collections_toolbar_title)

        setupToolbar(
            this,
            toolbarTitle,
            true,
            2131296469,
        )

        // SaltTheme wraps the screen so its composables pick up the shared theme values.
        binding.composeView.setContent {
            SaltTheme {
                RecipesAllCollectionsScreen(viewModel = viewModel)
            }
        }

        // Registered once per onCreate with this activity as lifecycle owner, so a recreated
        // activity registers a fresh observer.
        viewModel.events.observe(
            this,
            EventObserver {
                // Each page event subtype maps to exactly one action: navigating to details or
                // showing the assistant sheet.
                when (it) {
                    is RecipeCollectionsViewModel.RecipeCollectionsPageEvent.NavigateToCollectionDetails -> {
                        // Only the collection id is forwarded; the third createIntent argument is
                        // passed as null.
                        startActivity(
                            RecipesCollectionDetailsActivity.createIntent(
                                context = this,
                                collectionId = it.collectionId,
                                null,
                            ),
                        )
                    }

                    is RecipeCollectionsViewModel.RecipeCollectionsPageEvent.ShowRecipeAssistant -> {
                        // Shown through supportFragmentManager, so the sheet belongs to this
                        // activity's fragment manager.
                        RecipeAssistantBottomSheetDialogFragment.show(
                            supportFragmentManager,
                            this,
                        )
                    }
                }
            },
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The super result decides whether the menu is displayed.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The home item finishes with the exit transition, and returning true marks it consumed so
     * super is not called for it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishAfterTransition()

            return true
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
