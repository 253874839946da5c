/*
 * Wraps caller content in a rounded Material Card whose inner padding, elevation and border are
 * chosen from the roomy and flat flags and from dimension and colour resources. The card takes
 * clicks only when onClick is supplied.
 */
package com.renmero.mobile.android.core.ui.salt.box

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing

/**
 * The opt-in is needed for the Card overload that takes onClick, which Material marks as
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SaltBox(
    modifier: Modifier = Modifier,
    roomy: Boolean = false,
    flat: Boolean = false,
    borderColor: Color = SaltTheme.colors.saltColor10,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Padding goes inside the card, around the content, not on the caller's modifier.
    val contentPadding = if (roomy) Spacing.spacing5 else 0.dp
    val shape = RoundedCornerShape(dimensionResource(R.dimen.salt_box_corner_radius))
    val elevation = if (flat) {
        dimensionResource(R.dimen.salt_box_elevation_outline)
    } else {
        dimensionResource(R.dimen.salt_box_elevation)
    }
    // A flat box has no border at all, so borderColor has no effect when flat is true.
    val border = if (flat) {
        null
    } else {
        BorderStroke(width = dimensionResource(R.dimen.salt_box_border_size), color = borderColor)
    }
    val backgroundColor = colorResource(id = R.color.salt_box_background_color)
    // One wrapper lambda keeps the padded content identical in both Card branches below.
    val boxContent: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(contentPadding)) { content() }
    }
    // A null onClick selects the Card overload without a click handler, so the card does not
    // respond to clicks.
    if (onClick == null) {
        Card(
            modifier = modifier,
            shape = shape,
            backgroundColor = backgroundColor,
            border = border,
            elevation = elevation,
        ) { boxContent() }
    } else {
        Card(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            backgroundColor = backgroundColor,
            border = border,
            elevation = elevation,
        ) { boxContent() }
    }
}
