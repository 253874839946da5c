/*
 * Builds the feature-flag screen in code. onCreatePreferences puts one empty category on the
 * screen, and each state emission observed in onActivityCreated clears that category and refills
 * it with a switch per feature, followed by a reset entry. The view model comes from a factory
 * that onAttach assigns before the viewModels delegate first reads it.
 */
package com.renmero.mobile.android.feature.settings.featureflags

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference
import app.di.AppComponent
import app.di.ViewModelFactory
import app.featureflags.FeatureFlagsViewModel
import app.featureflags.FeatureResetListener
import app.featureflags.FeatureToggleListener
import app.getFragmentComponent
import com.morrisons.atm.mobile.android.R

class FeatureFlagsFragment : PreferenceFragmentCompat() {

    val viewModel by viewModels<FeatureFlagsViewModel> { viewModelFactory }
    /**
     * This is lazy, so requireContext runs only once the fragment is attached. One instance is
     * shared by onCreatePreferences and the observer, so each refill lands in the category already
     * on screen.
     */
    private val flagsCategory by lazy { PreferenceCategory(requireContext()).apply { title = context.getString(R.string.dev_settings_options_feature_flags) } }
    lateinit var viewModelFactory: ViewModelFactory<FeatureFlagsViewModel>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            with(flagsCategory) {
                // Clearing first stops each new emission from appending duplicates of the previous
                // rows.
                removeAll()
                (state.features
                    .map { flag ->
                        SwitchPreference(requireContext()).apply {
                            title = flag.feature.displayName
                            // Feature id in the disabled text colour, followed by its description
                            summary = (
                                SpannableStringBuilder()
                                    .inSpans(ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_disabled_text))) {
                                        append(flag.feature.id)
                                    }
                                    .append("\n")
                                    .append(flag.feature.description.orEmpty())
                            ).trim()
                            isChecked = flag.enabled
                            val listener = FeatureToggleListener(this@FeatureFlagsFragment, flag, context)
                            // Toggling is handled through a click listener, not a change listener,
                            // using the flag captured from this emission.
                            onPreferenceClickListener = listener
                        }
                    } + Preference(requireContext()).apply {
                    title = context.getString(R.string.dev_settings_feature_flags_reset)
                    val listener = FeatureResetListener(this@FeatureFlagsFragment, context)
                    onPreferenceClickListener = listener
                }
                ).forEach { addPreference(it) }
            }
        }
    }

    override fun onAttach(context: Context) {
        ((getFragmentComponent() as AppComponent.MainSubComponent).featureFlagsProvider).also {
            viewModelFactory = ViewModelFactory(it)
        }
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Only the empty category is added here. The rows arrive with the first state emission.
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext()).apply {
            addPreference(flagsCategory)
        }
    }
}
