/*
 * Builds a clickable recipe card: a square image above a two-line title and an info row with total
 * cooking time and, when present, the number of servings. cardWidthFor maps an available width to
 * one of two fixed card widths for callers to use. RecipeCardView itself takes its size from the
 * modifier it is given. Its imageSize argument only affects the requested image URL. The whole
 * card is merged into one accessibility node.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.RecipeDurationPresentation
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.ui.utils.SizeDp
import com.renmero.mobile.android.core.ui.utils.sizedImageUrl
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

val NarrowCardWidth = 160.dp
val WideCardWidth = 200.dp
/**
 * The comparison is strictly less-than, so 600.dp gives 160.dp, while both 768.dp and 1024.dp give
 * 200.dp.
 */
val WidthBreakpoint = 768.dp

// Narrow cards below the breakpoint, wide cards from it on.
fun cardWidthFor(width: Dp): Dp = if (width < WidthBreakpoint) NarrowCardWidth else WideCardWidth

@Composable
fun RecipeCardView(
    modifier: Modifier,
    recipe: RecipeItem,
    imageSize: SizeDp,
    onClick: () -> Unit,
) {
    // mergeDescendants makes the card a single accessibility node, so the title and the info
    // descriptions are read together. The empty block adds no properties of its own.
    CardView(
        modifier = modifier.semantics(mergeDescendants = true) {},
        elevation = dimensionResource(R.dimen.default_elevation),
        onClick = onClick,
        null,
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            // aspectRatio(1f) keeps the image square at the card's width. The placeholder and the
            // error painter both fill with the surface colour, so a loading image and a failed one
            // look the same.
            Image(
                modifier = Modifier.aspectRatio(1f),
                model = sizedImageUrl(recipe.image, imageSize),
                contentDescription = null,
                placeholder = ColorPainter(MaterialTheme.colors.surface),
                error = ColorPainter(MaterialTheme.colors.surface),
            )
            Column(
                modifier = Modifier
                    .padding(Spacing.spacing5),
            ) {
                // Setting minLines and maxLines to 2 makes every title reserve exactly two lines,
                // which keeps cards the same height. Longer titles are cut off with an ellipsis.
                Text(
                    text = recipe.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = SaltTypography.overline,
                )
                // SpaceBetween puts the duration at the start and the servings at the end. Without
                // servings, the duration stands alone at the start.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // The duration is formatted once and reused for both the visible text and the
                    // description, so the two always match.
                    val duration = RecipeDurationPresentation.formatDuration(recipe.totalTimeMinutes)
                    CollectionRecipeItemInfo(
                        text = duration,
                        contentDesc = buildString {
                            // The description is the cooking label, a space, and then the same
                            // formatted duration.
                            append(stringResource(R.string.cooking))
                            append(" ")
                            append(duration)
                        },
                        iconRes = R.drawable.ic_cooking_both,
                    )
                    // servings is nullable; when it is null, no servings item is shown.
                    recipe.servings?.let {
                        // The visible text is the bare number, while the description passes that
                        // number as a format argument to servings_small.
                        CollectionRecipeItemInfo(
                            text = it.number.toString(),
                            contentDesc = stringResource(R.string.servings_small, it.number),
                            iconRes = R.drawable.ic_people,
                        )
                    }
                }
            }
        }
    }
}
