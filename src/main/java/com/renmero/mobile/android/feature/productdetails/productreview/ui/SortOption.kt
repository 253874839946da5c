/*
 * Shows the selected sort option as a rounded, bordered, tappable box with its label and an expand
 * icon, and turns each tap into a request for the next option. Selection lives in the caller's
 * list: this code reads which entry is flagged selected and passes the following entry to the
 * callback, leaving the caller to update the list.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.common.domain.SortOption
import com.renmero.mobile.android.core.ui.SaltColors
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun SelectedSortOption(
    modifier: Modifier,
    sortOptions: List<SortOption>,
    onSortOptionSelected: (newSort: SortOption) -> Unit
) {
    // The first flagged option is shown; if none is flagged, the composable returns before drawing
    // anything.
    val selected = sortOptions.find { it.selected }
        ?: return

    val shape = RoundedCornerShape(dimensionResource(R.dimen.rounded_corner_medium))

    // Semantics of the whole box are replaced by the selected label, so accessibility services
    // read only that text.
    Box(modifier = modifier
        .border(border = BorderStroke(width = 1.dp, color = SaltTheme.colors.saltColor10), shape = shape)
        .clip(shape = shape)
        .clickable {
            // Move on to the option after the selected one, wrapping around at the end.
            val selectedIndex = sortOptions.indexOfFirst { it.selected }
            // With three options and index 2 selected, (2 + 1) % 3 gives 0, the first option; the
            // early return above means an index is found and the size is nonzero.
            onSortOptionSelected(sortOptions[(selectedIndex + 1) % sortOptions.size])
        }
        .clearAndSetSemantics { contentDescription = selected.message }) {

        Row(modifier = Modifier.padding(Spacing.spacing2), verticalAlignment = Alignment.CenterVertically) {
            // Weight with fill = false lets a long label shrink instead of pushing the icon out of
            // the row.
            Text(
                text = selected.message,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f, fill = false),
                style = SaltTypography.bodyLarge
            )
            // Has no description of its own, since the cleared semantics on the box expose only
            // the label.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_expand_more),
                contentDescription = "",
                modifier = Modifier
                    .padding(Spacing.spacing1)
                    .size(size = 24.dp),
            )
        }
    }
}
