/*
 * Shows search suggestions for the search entry screen, each with the typed search term emphasised
 * and a trailing button for refining the search. SearchEntryScreen collects SearchEntryState from
 * a StateFlow and renders one SearchSuggestion row per entry in its suggestions list. Row taps,
 * refinement taps and rows becoming visible are each passed to SearchEntryCallbacks together with
 * the row's position and suggestion text. Rows are rebuilt from the latest state each time the
 * flow emits.
 */
package com.renmero.mobile.android.feature.search.entry.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.search.entry.viewmodel.SearchEntryState

import kotlinx.coroutines.flow.StateFlow

import tv.abema.compose.impression.impression
import tv.abema.compose.impression.rememberImpressionState

@Composable
internal fun SearchEntryScreen(
    modifier: Modifier,
    stateFlow: StateFlow<SearchEntryState>,
    callbacks: SearchEntryCallbacks,
) {
    // Collection is tied to the lifecycle, so new states are only picked up while the owner is at
    // least started.
    val searchState = stateFlow.collectAsStateWithLifecycle()
    val impressionState = rememberImpressionState()
    // The painter is built once here and shared by every row instead of being created per item.
    val refinementIcon = rememberVectorPainter(image = ImageVector.vectorResource(id = R.drawable.ic_search_refinement))

    Box(
        modifier = modifier,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("SEARCH_SUGGESTIONS_LIST"),
        ) {
            itemsIndexed(
                items = searchState.value.suggestions,
            ) { position, suggestion ->
                SearchSuggestion(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("SEARCH_SUGGESTION_$position")
                        .impression(
                            "${suggestion}_${searchState.value.createdAtMillis}",
                            impressionState.value,
                        ) {
                            // Reports the index within the current suggestions list, not a stable
                            // id.
                            callbacks.onSuggestionShown(position, suggestion)
                        },
                    suggestion = suggestion,
                    searchTerm = searchState.value.searchTerm,
                    trailingIcon = refinementIcon,
                    onItemClick = {
                        callbacks.onSuggestionClicked(position, suggestion)
                    },
                    onRefinementClick = {
                        callbacks.onSearchTermSubmitted(suggestion)
                    },
                )
            }
        }
    }
}

@Composable
public fun SearchSuggestion(
    modifier: Modifier,
    suggestion: String,
    searchTerm: String,
    trailingIcon: VectorPainter,
    onItemClick: () -> Unit,
    onRefinementClick: () -> Unit,
) {
    Row(
        modifier = modifier.clearAndSetSemantics {
            contentDescription = suggestion
        },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val content = buildAnnotatedString {
            append(suggestion)

            // Emphasise every case-insensitive occurrence of the search term
            if (searchTerm.isNotEmpty()) {
                // Search term "cat" in "Cat Concat": the first match is at 0 and is styled over
                // 0..3, the next search from 3 finds 7 and styles 7..10, and the search from 10
                // returns -1, ending the loop.
                var startIndex = suggestion.indexOf(string = searchTerm, ignoreCase = true)
                while (startIndex > -1) {
                    val endIndex = startIndex + searchTerm.length
                    addStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Medium,
                        ),
                        start = startIndex,
                        end = endIndex,
                    )
                    // Resuming at endIndex keeps matches from overlapping: in "aaa" with term
                    // "aa", only 0..2 is styled.
                    startIndex = suggestion.indexOf(string = searchTerm, startIndex = endIndex, ignoreCase = true)
                }
            }
        }

        Text(
            text = content,
            modifier = Modifier
                .clickable(onClick = onItemClick)
                .weight(weight = 1F)
                .padding(
                    start = Spacing.spacing6,
                    top = Spacing.spacing5,
                    end = Spacing.spacing5,
                    bottom = Spacing.spacing5,
                ),
            style = SaltTypography.caption,
        )

        IconButton(
            onClick = onRefinementClick,
        ) {
            Icon(
                modifier = Modifier
                    .size(size = 24.dp)
                    .fillMaxHeight(),
                painter = trailingIcon,
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    }
}
