/*
 * Draws recipe info cards, each an icon and title with an optional value underneath, and lays them
 * out either two per row or four in a single row. Both layouts pass null for slots past the end of
 * the list, so those slots render as empty boxes that keep their weight and the grid stays
 * aligned. Rows use IntrinsicSize.Min height with fillMaxHeight, so every card in a row matches
 * the tallest one.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.recipes.ui.details.RecipeInfoCardModel
import kotlin.math.ceil

@Composable
internal fun RecipeDetailsInfoCard(
    modifier: Modifier,
    model: RecipeInfoCardModel?,
) {
    // A null model still applies the caller's modifier through an empty Box, so its weighted slot
    // keeps its width in the row.
    if (model == null) {
        Box(modifier) {}
        return
    }

    // Screen readers get one node that reads the title and then the value, because
    // clearAndSetSemantics replaces the children's own semantics. A null value becomes an empty
    // string, leaving just the title, a newline and a space.
    val mediaInfoDesc = model.title.plus("\n ").plus(model.value.orEmpty())
    SaltBox(
        modifier = modifier
            .testTag(model.testTag)
            .clearAndSetSemantics { contentDescription = mediaInfoDesc },
    ) {
        val iconSize = 20.dp
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = ImageVector.vectorResource(model.iconRes),
                    modifier = Modifier.requiredSize(iconSize),
                    tint = Color.Unspecified,
                    contentDescription = null,
                )
                Text(
                    text = model.title,
                    modifier = Modifier.padding(start = Spacing.spacing3),
                    style = SaltTypography.labelMedium,
                )
            }
            val value = model.value
            if (!value.isNullOrBlank()) {
                // The start padding is the icon width plus the title's gap, so the value lines up
                // under the title text and not under the icon.
                Text(
                    text = value,
                    modifier = Modifier.padding(start = Spacing.spacing3 + iconSize),
                    style = SaltTypography.subtitle,
                )
            }
        }
    }
}

@Composable
internal fun RecipeDetailsInfoCardPairs(
    modifier: Modifier,
    models: ArrayList<RecipeInfoCardModel>,
) {
    Column(modifier.fillMaxWidth()) {
        // The index carries across rows and goes up once per slot, so row r shows models 2r and
        // 2r+1.
        var index = 0
        // The row count rounds up. For example, 5 models give ceil(2.5) = 3 rows, and the sixth
        // slot gets null from getOrNull.
        repeat(ceil(models.size / 2.0).toInt()) {
            Row(Modifier.height(IntrinsicSize.Min)) {
                repeat(2) {
                    RecipeDetailsInfoCard(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        models.getOrNull(index),
                    )
                    index++
                }
            }
        }
    }
}

@Composable
internal fun RecipeDetailsInfoCardRowOfFour(
    modifier: Modifier,
    models: ArrayList<RecipeInfoCardModel>,
) {
    Row(modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        // Only models at indices 0 to 3 are shown. With fewer than four models, the missing slots
        // render blank.
        repeat(4) {
            if (it == 2) Spacer(Modifier)
            RecipeDetailsInfoCard(
                Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                models.getOrNull(it),
            )
        }
    }
}
