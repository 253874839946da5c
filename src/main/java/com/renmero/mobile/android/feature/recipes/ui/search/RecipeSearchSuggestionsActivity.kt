/*
 * Runs the recipe search screen, where typed text asks the view model for suggestions, and a
 * search, whether typed or picked from history, comes back as a navigation event that opens the
 * results screen. The view model's search term is mirrored into the field. While the screen is
 * resumed, each new suggestion count is announced as a toast after a quiet period, but only when
 * touch exploration is on.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.databinding.ActivityRecipeSearchSuggestionsBinding
import com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchSuggestionsViewModel.RecipeSearchSuggestionsEvent.NavigateRecipeSearchEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@AndroidEntryPoint
class RecipeSearchSuggestionsActivity : Hilt_RecipeSearchSuggestionsActivity() {

    private val viewModel: RecipeSearchSuggestionsViewModel by viewModels()
    private lateinit var binding: ActivityRecipeSearchSuggestionsBinding

    // Pending delayed announcement of the suggestion count; replaced on every new count
    private var accessibilityJob: Job? = null

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecipeSearchSuggestionsBinding.inflate(layoutInflater)
        // Picking a suggestion navigates straight away with the SEARCH_HISTORY source and, unlike
        // a typed search, does not call saveSearchQuery.
        binding.suggestionsList.setContent {
            SaltTheme {
                RecipeSearchSuggestionsScreen(
                    viewModel.suggestions.value,
                    onSearchFromSuggestions = {
                        viewModel.navigateToSearchResults(NavigateRecipeSearchEvent(searchQuery = it, recipeSearchSource = SEARCH_HISTORY))
                    }
                )
            }
        }
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.etSearchField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every edit, including clearing or a programmatic setText, requests suggestions
                // for the full current text.
                viewModel.searchForSuggestions(s.toString())
                binding.clearTextButton.isVisible = s.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        // Only the IME search action is consumed by returning true; other actions fall through to
        // the field's default handling.
        binding.etSearchField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.saveSearchQuery(binding.etSearchField.text.toString())
                viewModel.navigateToSearchResults(
                    NavigateRecipeSearchEvent(searchQuery = binding.etSearchField.text.toString(), recipeSearchSource = USER_TYPED)
                )
                true
            } else {
                false
            }
        }
        binding.etSearchField.requestFocus()
        // Clearing the text goes through onTextChanged, so suggestions refresh for the empty
        // string and the clear button hides.
        binding.clearTextButton.setOnClickListener {
            binding.etSearchField.text?.clear()
        }

        viewModel.navigationEventsView.observe(
            this,
            EventObserver {
                when (it) {
                    is NavigateRecipeSearchEvent -> {
                        with(it) {
                            startActivity(
                                Intent(this@RecipeSearchSuggestionsActivity, RecipeSearchResultsActivity::class.java)
                                    .putExtra("ARGS", RecipeSearchResultsActivity.RecipeSearchArgs(searchQuery, recipeSearchSource))
                            )
                        }
                        // Finishing here means going back from the results screen skips this
                        // screen.
                        finish()
                    }
                }
            }
        )

        viewModel.searchTerm.observe(this) { searchTerm ->
            if (binding.etSearchField.text.toString() != searchTerm) {
                binding.etSearchField.setText(searchTerm)
            }
        }

        // Collection only runs while the activity is resumed and stops when it leaves that state.
        lifecycleScope.launchWhenResumed {
            viewModel.suggestionCountFlow.collect { count ->
                (getSystemService("accessibility") as? AccessibilityManager)?.let { accessibilityManager ->
                    if (accessibilityManager.isTouchExplorationEnabled) {
                        // Cancelling the earlier job means only the latest count within the delay
                        // is spoken. For example, counts of 5 and then 2 arriving one second apart
                        // produce a single toast for 2, three seconds after the second count.
                        accessibilityJob?.cancel()
                        accessibilityJob = lifecycleScope.launchWhenResumed {
                            delay(ANNOUNCEMENT_DELAY_MS)
                            // The count both selects the plural form and fills the string's
                            // placeholder.
                            Toast.makeText(
                                binding.root.context,
                                resources.getQuantityString(R.plurals.accessibility_rsearch_suggestions_count, count, count),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, RecipeSearchSuggestionsActivity::class.java)

        /**
         * Where a search term came from: typed in the field, or picked from the search history.
         */
        const val USER_TYPED = "USER_TYPED"
        const val SEARCH_HISTORY = "SEARCH_HISTORY"

        /**
         * Milliseconds the count must stay unchanged before it is announced.
         */
        private const val ANNOUNCEMENT_DELAY_MS = 3000L
    }
}
