/*
 * Renders a full-width card for a recipe's method: a heading row with the total number of steps
 * across all groups, then each method group in list order. Each group shows its name when one is
 * present, followed by its steps, numbered from one within that group. The card holds no state and
 * reads everything from the passed list on each composition.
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
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeDetails

/**
 * The caller's modifier goes only on the outer CardView, so padding or sizing passed in affects
 * the card itself and not the inner layout.
 */
@Composable
internal fun MethodCard(
    modifier: Modifier = Modifier,
    method: List<RecipeDetails.Method>
) {
    CardView(
        modifier = modifier
            .fillMaxWidth()
            .testTag("recipe-details-method")
    ) {
        Column(
            modifier = Modifier
                .padding(Spacing.spacing6)
        ) {
            // Both texts align by baseline, so the heading and the step count sit on one text line
            // despite their different styles.
            Row(
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    modifier = Modifier
                        .alignByBaseline()
                        .focusable()
                        .semantics {
                            contentDescription = "method heading"
                        },
                    text = stringResource(id = com.renmero.mobile.android.feature.recipes.R.string.recipe_method_heading),
                    style = SaltTypography.headline
                )
                // Sums the steps of every group, e.g. groups of 3 and 2 steps give 5; an empty
                // list gives 0, which still selects a plural form.
                val methodsCount = method.fold(0) { acc, group -> acc + group.methodGroupSteps.size }
                Text(
                    modifier = Modifier
                        .alignByBaseline()
                        .focusable(),
                    text = pluralStringResource(
                        id = com.renmero.mobile.android.feature.recipes.R.plurals.recipe_method_row_method_number,
                        count = methodsCount,
                        methodsCount
                    ),
                    style = SaltTypography.subtitle
                )
            }

            method.forEach { group ->
                group.methodGroupName?.let {
                    // A group with a null name shows no title, so its steps follow the previous
                    // content directly.
                    Text(
                        modifier = Modifier.focusable(),
                        text = it,
                        style = SaltTypography.bodyLarge
                    )
                }
                // The index restarts at zero for each group, so two groups of two steps each show
                // numbers 1 and 2. Each step's Column merges its children's semantics, so the
                // number and the text are focused and announced as one item.
                group.methodGroupSteps.forEachIndexed { index, step ->
                    Column(
                        modifier = Modifier
                            .focusable()
                            .semantics(true) {}
                    ) {
                        Text(
                            text = stringResource(
                                id = com.renmero.mobile.android.feature.recipes.R.string.recipe_method_step_number,
                                index + 1
                            ),
                            style = SaltTypography.overline
                        )
                        Text(
                            text = step.text,
                            style = SaltTypography.subtitle
                        )
                    }
                }
            }
        }
    }
}
