/*
 * Builds the screen shown when a search finds nothing: a hint that names the searched term, a
 * fixed explanatory text, and a wrapping row of suggestion buttons. The entry composable wraps
 * everything in SaltTheme and places a fixed-width column at the top centre of the available
 * space. It picks the column's top padding from the device type and orientation. SuggestionChips
 * creates one impression state and shares it with every button. It tags each button with the
 * refined-search source and the no-results location, and hands clicks and impressions to the
 * supplied callbacks.
 */
package com.renmero.mobile.android.feature.search.suggestions.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.focusable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.util.fastForEachIndexed
import com.renmero.mobile.android.core.common.ui.DeviceSizeQualifier
import com.renmero.mobile.android.core.impressions.SimpleImpressionState
import com.renmero.mobile.android.core.ui.InlineIcon
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.TextWithIcon
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.search.R
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.feature.search.analytics.events.SearchSuggestionLocation

/**
 * A fixed list of ten suggestion strings, exposed at top level.
 */
val sampleSuggestions = listOf(
    "Bacon",
    "Lord",
    "Crisps",
    "Fairy",
    "Korma",
    "Poppy",
    "Orange",
    "Olives",
    "Eggs",
    "Test",
)

/**
 * The test tag on the root box lets UI tests find this screen. Suggestions appear in list order,
 * and an empty list yields the hint and text with no buttons.
 */
@Composable
internal fun RefinedSearchSuggestionsOnNoResults(
    searchTerm: String,
    suggestions: List<String>,
    suggestionCallbacks: SuggestionCallbacks,
) {
    SaltTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .testTag("RefinedSearchSuggestionsOnNoResults"),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The orientation is only read on tablets
            val topPadding = if (DeviceSizeQualifier.isTablet() &&
                LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                // Only landscape tablets get the larger top gap. Portrait tablets and all other
                // devices fall through to spacing4.
                Spacing.spacing12
            } else {
                Spacing.spacing4
            }
            // The width comes from a dimension resource rather than from the screen, so on wide
            // screens the content stays narrow while the parent box centres it.
            Column(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.sizeLarge))
                    .padding(top = topPadding),
                Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                NoResultsHint(
                    searchTerm = searchTerm,
                )
                Spacer(Modifier.height(Spacing.spacing4))
                NoResultsText()
                Spacer(Modifier.height(Spacing.spacing6))
                SuggestionChips(
                    suggestions = suggestions,
                    suggestionCallbacks = suggestionCallbacks,
                )
            }
        }
    }
}

@Composable
private fun NoResultsHint(
    modifier: Modifier = Modifier,
    searchTerm: String,
) {
    // The localized hint is a format string with searchTerm substituted in. The empty semantics
    // block and the focusable modifier give the hint a focusable node of its own.
    TextWithIcon(
        text = stringResource(R.string.search_no_results_hint).format(searchTerm),
        modifier = Modifier
            .semantics(mergeDescendants = false) {}
            .focusable(),
        textStyle = SaltTypography.labelBold,
        icon = InlineIcon(R.drawable.i_bulb),
    )
}

@Composable
private fun NoResultsText(
    modifier: Modifier = Modifier,
) {
    // The spacing5 padding applies on every side of the text and adds to the spacers the caller
    // places around it.
    Text(
        text = stringResource(id = R.string.search_no_results_text),
        modifier = Modifier
            .padding(Spacing.spacing5),
        style = SaltTypography.subtitle,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SuggestionChips(
    suggestions: List<String>,
    suggestionCallbacks: SuggestionCallbacks,
) {
    // Remembered so that the same instance is kept across recompositions and passed to every
    // button in the row.
    val impressionState = remember { SimpleImpressionState() }
    FlowRow(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Each button gets its position in the list, so callbacks can tell the suggestions apart
        // by slot. All buttons share the same prefix label, source and location.
        suggestions.fastForEachIndexed { index, item ->
            SearchSuggestionButton(
                text = item,
                index = index,
                prefixResId = R.string.search_no_results_button_label,
                impressionState = impressionState,
                searchSource = SearchSource.Standard(SearchSource.Standard.Type.REFINED_SEARCH_SUGGESTION),
                location = SearchSuggestionLocation.NO_RESULTS,
                suggestionCallbacks = suggestionCallbacks,
            )
        }
    }
}
