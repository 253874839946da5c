/*
 * Renders one suggestion as a small secondary button in a row. Both its first recorded appearance
 * and its taps go to the given SuggestionCallbacks, and each call passes the text, index, search
 * source and location unchanged.
 */
package com.renmero.mobile.android.feature.search.suggestions.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

import com.renmero.mobile.android.core.impressions.SimpleImpressionState
import com.renmero.mobile.android.core.impressions.simpleImpression
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.feature.search.R
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.feature.search.analytics.events.SearchSuggestionLocation

@Composable
internal fun SearchSuggestionButton(
    text: String,
    index: Int,
    prefixResId: Int?,
    impressionState: SimpleImpressionState,
    searchSource: SearchSource,
    location: SearchSuggestionLocation,
    suggestionCallbacks: SuggestionCallbacks,
) {
    // Formats the prefix resource with the suggestion text as its argument. With no prefix the
    // description is empty, and because clearAndSetSemantics replaces the button's own semantics,
    // the button then reports an empty description.
    val content = prefixResId?.let { stringResource(it, text) } ?: ""
    // The impression key joins index and text, so index 2 with "pasta" gives "2_pasta". The same
    // text at another index counts as a separate impression in the shared state.
    SaltButton(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.spacing_recipe_suggested_item))
            .clearAndSetSemantics { contentDescription = content }
            .simpleImpression(
                key = "${index}_$text",
                simpleImpressionState = impressionState,
                onImpression = {
                    suggestionCallbacks.onSuggestionImpression(text, index, searchSource, location)
                },
            )
            .testTag(text),
        text = text,
        null,
        type = SaltButtonType.SecondaryLight,
        size = SaltButtonSize.S,
        onClick = {
            suggestionCallbacks.onSuggestionClick(text, index, searchSource, location)
        },
    )
}
