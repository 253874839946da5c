/*
 * Lays out save and share buttons side by side at equal width and height, and forwards their taps
 * to the caller's callbacks. The save button's label, icon and accessibility description all
 * switch on isSaved. The composable keeps no state of its own, so the caller must pass a new
 * isSaved after handling a save click for the button to change.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.recipes.R
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType

@androidx.compose.runtime.Composable
fun RecipesSaveAndShareCard(
    modifier: Modifier = androidx.compose.ui.Modifier,
    isSaved: Boolean,
    onRecipeSaveClick: () -> Unit,
    onRecipeShareClick: () -> Unit,
) {
    // Read once here so the saved label is available for the text choice below.
    val savedRecipeLabel = stringResource(id = R.string.recipe_saved)

    // IntrinsicSize.Max combined with fillMaxHeight on both buttons makes them equally tall. In the
    // saved state the button's description tells that a tap removes the recipe from the saved ones.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight(1f) on both buttons, each gets half of the row's width after the spacedBy
        // gap. In the unsaved state contentDescription is null, so SaltButton receives no explicit
        // description.
        SaltButton(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .testTag("save-recipe"),
            text = if (isSaved) savedRecipeLabel else stringResource(id = R.string.save_recipe),
            contentDescription = if (isSaved) stringResource(id = R.string.remove_from_saved_recipes) else null,
            type = SaltButtonType.SecondaryLight,
            iconRes = if (isSaved) R.drawable.saved_salt else R.drawable.save_salt,
            onClick = onRecipeSaveClick,
        )
        // The share button has no dependence on isSaved, so its label and icon never change.
        SaltButton(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .testTag("share-recipe"),
            text = stringResource(id = R.string.share_recipe),
            type = SaltButtonType.SecondaryLight,
            iconRes = R.drawable.share_outline,
            onClick = onRecipeShareClick,
        )
    }
}
