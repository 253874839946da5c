/*
 * Builds the recipe assistant header row: a chef-icon title that fills the free width, followed by
 * the restart and minimize buttons at the end. On first composition it moves focus to the title
 * text, so focus starts at the header. The restart and close callbacks pass through unchanged to
 * the two buttons.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant.composables

import com.renmero.mobile.android.core.ui.R as ComposablesR
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.BottomSheetTitleIcon
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RestartClickListener

@Composable
fun RecipeContainerTitle(
    modifier: Modifier,
    onRestart: RestartClickListener,
    onClose: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }

    // The key is a constant, so focus is requested once when the title enters composition and not
    // again on recomposition.
    LaunchedEffect("") { focusRequester.requestFocus() }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = TitleHeight)
            .background(color = colorResource(ComposablesR.color.renmero_basecolor_white))
            .padding(vertical = Spacing.spacing6()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width left after both buttons. focusable() comes
        // after focusRequester so the requester has a focus target.
        TitleText(
            text = stringResource(id = R.string.recipe_assistant_title),
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester)
                .focusable(),
            icon = BottomSheetTitleIcon(
                res = R.drawable.image_recipe_chef,
                tint = null,
            ),
        )
        RestartButton(onRestart)
        MinimizeButton(onClose)
    }
}

/**
 * This is only a minimum height, because defaultMinSize lets the row grow when its content is
 * taller.
 */
val TitleHeight = 64.dp
