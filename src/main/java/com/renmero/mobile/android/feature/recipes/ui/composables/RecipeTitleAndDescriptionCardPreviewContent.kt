/*
 * Renders the title and description card with fixed sample values for previewing. Its
 * several-sentence description and collapsedMaxLines of 2 are meant to exercise the clamped path
 * with its ellipsis and toggle.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.recipes.ui.details.recipeDetailsPreviewData

@androidx.compose.runtime.Composable
fun RecipeTitleAndDescriptionCardPreviewContent() {
    recipeDetailsPreviewData()
    // This modifier adds outer padding and its own animateContentSize. The card also applies
    // animateContentSize internally, so size changes are animated at both levels.
    RecipeTitleAndDescriptionCard(
        modifier = androidx.compose.ui.Modifier
            .padding(Spacing.spacing6())
            .animateContentSize(spring()),
        title = "Asian pork steak",
        author = "Sample Author",
        publishedDate = "09/11/2022",
        description = "Donec congue lacinia dui, a porttitor lectus condimentum laoreet. " +
            "Nunc eu ullamcorper orci. Quisque eget odio ac lectus vestibulum faucibus eget in metus. " +
            "In pellentesque faucibus vestibulum.",
        collapsedMaxLines = 2,
    )
}
