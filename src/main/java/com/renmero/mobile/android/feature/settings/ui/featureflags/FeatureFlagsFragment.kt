/*
 * Builds a preference screen with one category, which is refilled on each view state from the
 * activity-scoped view model. The category gets one switch per feature flag, then a trailing entry
 * for search by item id. Clicks on these entries send actions back to the view model. Events from
 * the view model open item details through the injected navigator or show a toast.
 */
package com.renmero.mobile.android.feature.settings.ui.featureflags

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import com.renmero.mobile.android.core.common.navigation.OldShoppingNavigator
import com.renmero.mobile.android.core.featureflags.domain.FeatureModel
import com.renmero.mobile.android.feature.settings.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@FlowPreview
class FeatureFlagsFragment : Hilt_FeatureFlagsFragment() {

    private val viewModel: FeatureFlagsViewModel by activityViewModels()

    @Inject
    lateinit var navigator: OldShoppingNavigator

    /**
     * Created on first access and needs an attached context. The same instance is added to the
     * screen in onCreatePreferences and refilled in populatePreferences.
     */
    private val category by lazy {
        PreferenceCategory(requireContext())
    }

    private fun populatePreferences(featureFlags: Collection<FeatureModel>) {
        // Clearing first stops repeated states from stacking duplicate entries.
        category.removeAll()
        featureFlags.map {
            SwitchPreference(requireContext()).apply {
                title = it.featureFlag.name
                // The summary has two colored runs, the description and the note, separated by a
                // newline.
                summary = requireContext().run {
                    SpannableStringBuilder().apply {
                        val descriptionColor = if (it.featureFlag.isAvailable) R.color.gunsmoke else R.color.terra_cotta

                        // The builder is new here, so the first span starts at 0.
                        var startRange = length
                        append(it.featureFlag.description)

                        // The suffix is appended before setSpan, so it takes the description
                        // color.
                        if (!it.featureFlag.isAvailable) append(getString(R.string.feature_flags_not_available_feature_suffix))

                        setSpan(ForegroundColorSpan(ContextCompat.getColor(this@run, descriptionColor)), startRange, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                        append("\n")

                        // The second span begins after the newline, so the newline stays
                        // uncolored.
                        startRange = length
                        append(it.featureFlag.note.orEmpty())

                        setSpan(ForegroundColorSpan(ContextCompat.getColor(this@run, R.color.grey_chateau)), startRange, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }.trim()
                }
                isChecked = it.isEnabled
                isEnabled = it.featureFlag.isAvailable
                // The listener returns true to mark the click handled. Here `it` is the
                // FeatureModel, because the lambda's own parameter is unnamed.
                setOnPreferenceClickListener { _ -> true.apply { viewModel.onAction(EnableFeatureAction(!isChecked, it)) } }
            }
        }.plus(
            element = Preference(requireContext()).apply {
                title = requireContext().getString(R.string.feature_flag_search_by_item_id)
                // No monitor is passed with this action.
                setOnPreferenceClickListener { true.apply { viewModel.onAction(SearchByItemIdAction(monitor = null)) } }
            },
        ).forEach {
            category.addPreference(it)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext()).apply {
            addPreference(category)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(viewModel) {
            // Both observers are tied to the view lifecycle, so they stop when the view is
            // destroyed.
            viewStateLiveData.observe(viewLifecycleOwner) { populatePreferences(it.featureFlags) }
            eventsLiveData.observe(viewLifecycleOwner) {
                // Events of any other type are ignored.
                when (it) {
                    is OpenItemDetails -> navigator.navigateTo(ShoppingNavigationRequest.ItemDetails(it.itemId))
                    is DebugMessage -> toast(it.text)
                    else -> {}
                }
            }
        }
    }
}
