/*
 * Shows a scrollable list of search suggestion strings, one tappable row each, and passes the
 * tapped string to onSearchFromSuggestions.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.recipes.R

@Composable
fun RecipeSearchSuggestionsScreen(
    startSearchItems: List<String>,
    onSearchFromSuggestions: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // Built once outside the list, so every row reuses the same painter instead of loading the
        // vector for each item.
        val icon = rememberVectorPainter(image = ImageVector.vectorResource(id = R.drawable.ic_search_arrow))
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Rows are keyed by position, so duplicate strings each get their own row, and an
            // empty list draws nothing. Because clickable comes after padding in each row's
            // modifier, only the area inside the padding reacts to taps.
            items(startSearchItems) { suggestion ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing6, vertical = Spacing.spacing5)
                        .clickable(onClick = { onSearchFromSuggestions(suggestion) }),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 gives the text all the width left after the 24dp icon, so long
                    // suggestions wrap instead of pushing the icon off the row.
                    Text(
                        text = suggestion,
                        modifier = Modifier.weight(1F),
                        style = SaltTypography.caption,
                    )
                    // The unspecified tint keeps the vector's own colors, and the null description
                    // marks the icon as decorative because the text already names the suggestion.
                    Icon(
                        tint = Color.Unspecified,
                        painter = icon,
                        modifier = Modifier.width(24.dp),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
