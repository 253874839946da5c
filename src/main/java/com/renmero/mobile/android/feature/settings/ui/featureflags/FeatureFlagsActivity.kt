/*
 * Shows the feature flag screen, which has a toolbar with an up button and a search field, and
 * hosts a navigation controller. Every text change or submit in the search field is sent to the
 * view model. Each view state then picks one of two layouts and navigates to it. The view model is
 * scoped to this activity, so fragments that use activityViewModels share the same instance and
 * state.
 */
package com.renmero.mobile.android.feature.settings.ui.featureflags

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.navigation.findNavController
import com.renmero.mobile.android.feature.settings.R
import com.renmero.mobile.android.feature.settings.databinding.ActivityFeatureFlagsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@FlowPreview
internal class FeatureFlagsActivity : Hilt_FeatureFlagsActivity() {

    private lateinit var binding: ActivityFeatureFlagsBinding
    private val viewModel: FeatureFlagsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeatureFlagsBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.fragment_titles_feature_flags)
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(searchQuery: String): Boolean {
                viewModel.onAction(searchQuery)
                return true
            }

            override fun onQueryTextChange(searchQuery: String): Boolean {
                viewModel.onAction(searchQuery)
                return true
            }
        })

        viewModel.viewStateLiveData.observe(this) {
            // Only an active search with no matches shows the empty layout. For example,
            // searchMode true with zero filtered features gives emptyListLayout, while searchMode
            // false with zero features still gives featuresListLayout.
            val layout = if (it.searchMode && it.filteredFeatures.isEmpty()) it.emptyListLayout else it.featuresListLayout
            // Navigation runs on every emission, including a state whose layout is unchanged.
            findNavController(R.id.navigation_controller).navigate(layout)
        }
    }

    /**
     * The toolbar home button is routed through the back dispatcher and consumed by returning
     * true. Any other item returns false, so this activity leaves it unhandled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressedDispatcher.onBackPressed()
            true
        }
        else -> false
    }
}
