/*
 * Draws the recipe assistant's warning icon, a tinted information drawable. Its size, image and
 * tint all come from resources, and the caller's modifier is extended rather than replaced.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.renmero.mobile.android.feature.recipes.R

@Composable
fun WarningIcon(
    modifier: Modifier = Modifier,
) {
    val size = dimensionResource(id = R.dimen.recipe_assistant_warning_icon_size)
    // The size is chained after the caller's modifier, so it is applied on top of whatever the
    // caller passed.
    val iconModifier = modifier.size(size)
    Icon(
        painter = painterResource(id = R.drawable.ic_review_information),
        contentDescription = null,
        modifier = iconModifier,
        tint = colorResource(id = R.color.localia),
    )
}
