/*
 * Renders a recipe's ingredient list as a full-width card. A header row pairs a heading-styled
 * title with a formatted count, and one subtitle line per ingredient follows, using each
 * ingredient's displayString. Every text is focusable, so each can be reached on its own during
 * focus or accessibility traversal.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeDetails

@Composable
internal fun IngredientsCard(modifier: Modifier = Modifier, ingredients: List<RecipeDetails.Ingredient>) {
    CardView(
        modifier = modifier
            .fillMaxWidth()
            .testTag("recipe-details-ingredients"),
    ) {
        Column(modifier = Modifier.padding(Spacing.spacing6)) {
            // Both children use alignByBaseline, so their text baselines line up despite different
            // styles; Bottom alignment applies only to children without that modifier.
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    text = stringResource(R.string.recipe_details_ingredients),
                    modifier = Modifier
                        .alignByBaseline()
                        .focusable()
                        .semantics { heading() },
                    style = SaltTypography.display,
                )
                // The count comes from the list size, so three ingredients format the string with
                // 3 and an empty list shows 0.
                Text(
                    text = stringResource(
                        id = R.string.recipe_details_ingredients_count,
                        ingredients.size,
                    ),
                    modifier = Modifier
                        .alignByBaseline()
                        .focusable(),
                    style = SaltTypography.subtitle,
                )
            }

            // Rows follow list order; an empty list leaves only the header.
            ingredients.forEach {
                Text(
                    text = it.displayString,
                    modifier = Modifier.focusable(),
                    style = SaltTypography.subtitle,
                )
            }
        }
    }
}
