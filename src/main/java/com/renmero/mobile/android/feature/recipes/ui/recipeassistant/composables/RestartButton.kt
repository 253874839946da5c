/*
 * Draws the restart icon with a localized accessibility label inside a Box that calls the given
 * listener when tapped.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RestartClickListener

@Composable
fun RestartButton(
    onClick: RestartClickListener,
    modifier: Modifier = Modifier,
) {
    // The click handler sits on the Box, outside the icon's horizontal padding, so the padding is
    // part of the touch area.
    Box(
        modifier.clickable(onClick = onClick),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icon_restart),
            contentDescription = stringResource(id = R.string.recipe_assistant_restart_label),
            modifier = Modifier.padding(horizontal = Spacing.spacing6()),
        )
    }
}
