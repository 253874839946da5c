/*
 * Wraps composable content in a white Material Card with rounded corners and inner padding.
 * Borderless mode drops the border stroke and uses its own elevation dimension. The card is
 * clickable only when onClick is given.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BaseBox(
    modifier: Modifier = Modifier,
    padding: Dp = Spacing.spacing1,
    borderless: Boolean = false,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Borderless and bordered cards read separate elevation dimensions, so each kind is tuned on
    // its own.
    val elevation = if (borderless) dimensionResource(id = R.dimen.elevation_borderless) else dimensionResource(id = R.dimen.elevation)
    // A null border means the Card draws no stroke at all.
    val border = if (borderless) {
        null
    } else {
        BorderStroke(
            width = dimensionResource(id = R.dimen.border_width),
            color = SaltTheme.colors.saltColor10
        )
    }
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius))
    // Two branches are needed because Material's clickable Card overload takes a non-null onClick.
    // Apart from the click, the branches are identical, so any styling change must be made in
    // both.
    if (onClick == null) {
        Card(
            modifier = modifier,
            shape = shape,
            border = border,
            elevation = elevation,
            backgroundColor = colorResource(id = R.color.white)
        ) {
            // The padding sits inside the card, so the caller's modifier sizes the card itself
            // while the content is inset from its edge.
            Box(
                modifier = Modifier.padding(padding),
            ) {
                content()
            }
        }
    } else {
        Card(
            modifier = modifier,
            shape = shape,
            border = border,
            elevation = elevation,
            backgroundColor = colorResource(id = R.color.white),
            onClick = onClick
        ) {
            Box(
                modifier = Modifier.padding(padding),
            ) {
                content()
            }
        }
    }
}
