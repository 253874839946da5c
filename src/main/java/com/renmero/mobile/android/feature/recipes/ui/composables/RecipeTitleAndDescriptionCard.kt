/*
 * Shows a recipe's title, author, published date and description in a card, with the description
 * held to a set number of lines until the user expands it. Two remembered flags drive this. The
 * description's layout callback sets the clamped flag when the text overflows, and that flag makes
 * a chevron icon appear. Tapping the icon flips the visibility flag, which recomputes the line
 * limit, and the card animates to its new height.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * collapsedMaxLines is the description's line limit while collapsed; title, author and
 * publishedDate are always shown in full.
 */
@androidx.compose.runtime.Composable
fun RecipeTitleAndDescriptionCard(
    modifier: Modifier = androidx.compose.ui.Modifier,
    title: String,
    author: String,
    publishedDate: String,
    description: String,
    collapsedMaxLines: Int,
) {
    // animateContentSize with a spring animates the card's height whenever the description's line
    // limit changes.
    CardView(
        modifier = modifier
            .animateContentSize(spring())
            .fillMaxWidth()
            .testTag("recipe-details-description"),
    ) {
        // In this code the flag only ever goes from false to true. Expanding removes the overflow
        // but never clears it, so the icon stays available to collapse the text again.
        var isTextViewClamped by remember { mutableStateOf(false) }
        var isDescriptionVisible by remember { mutableStateOf(false) }
        // Keyed on isDescriptionVisible, so the limit is recomputed on each toggle. For example,
        // with collapsedMaxLines = 2 the description shows two lines ending in an ellipsis, and
        // once expanded Integer.MAX_VALUE lets it take as many lines as it needs.
        val maxLines by remember(isDescriptionVisible) {
            mutableStateOf(
                if (isDescriptionVisible) {
                    Integer.MAX_VALUE
                } else {
                    collapsedMaxLines
                }
            )
        }

        Column(
            modifier = Modifier
                .padding(Spacing.spacing6())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            // The title's weight(1f) takes all the width the icon leaves, which pushes the icon to
            // the end of the row.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .focusable()
                        .semantics { heading() }
                        .wrapContentWidth(Alignment.Start),
                    style = SaltTypography.display,
                )

                // The icon is absent until a layout pass has reported overflow, so on the first
                // frame it never shows. If the description fits within the limit, it never appears
                // at all.
                if (isTextViewClamped) {
                    // Both the chevron direction and the accessibility label follow
                    // isDescriptionVisible, so the icon always describes the action a tap will
                    // perform.
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = if (isDescriptionVisible) R.drawable.arrow_chevron_up_salt else R.drawable.arrow_chevron_down_salt,
                        ),
                        contentDescription = stringResource(
                            id = if (isDescriptionVisible) R.string.about_collapse else R.string.about_expand,
                        ),
                        modifier = Modifier
                            .padding(start = Spacing.spacing6())
                            .wrapContentWidth(Alignment.End)
                            .clickable(onClick = { isDescriptionVisible = !isDescriptionVisible }),
                        tint = Color.Black,
                    )
                }
            }

            // The author is passed as the format argument of the recipe_by string resource.
            Text(
                modifier = Modifier
                    .padding(top = Spacing.spacing3())
                    .focusable(),
                text = stringResource(id = R.string.recipe_by, author),
                style = SaltTypography.subtitle,
            )

            // The date string is inserted as given, with no parsing or formatting here.
            Text(
                modifier = Modifier
                    .padding(top = Spacing.spacing3())
                    .focusable(),
                text = stringResource(id = R.string.recipe_created_on, publishedDate),
                style = SaltTypography.subtitle,
            )

            // Only this text is clamped, and its overflow check is the only thing that can reveal
            // the toggle icon.
            Text(
                modifier = Modifier
                    .padding(top = Spacing.spacing6())
                    .focusable(),
                text = description,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis,
                style = SaltTypography.subtitle,
                // Once the description overflows, keep the expand/collapse toggle visible.
                onTextLayout = { if (it.hasVisualOverflow) isTextViewClamped = true },
            )
        }
    }
}
