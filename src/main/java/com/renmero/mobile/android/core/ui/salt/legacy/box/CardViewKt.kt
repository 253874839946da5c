package com.renmero.mobile.android.core.ui.salt.legacy.box

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing

/**
 * Card view with optional on click handler.
 * Has Salt style attributes applied.
 *
 * @param modifier modifiers to apply to the card
 * @param elevation the elevation to apply to the card
 * @param onClick action to be performed when the card is pressed.
 * @param border border drawn around the card.
 * @param content content of the card
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CardView(
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    onClick: (() -> Unit)? = null,
    border: BorderStroke? = BorderStroke(
        1.dp,
        SaltTheme.colors.saltColor10
    ),
    content: @Composable () -> Unit,
) {
    // The corner radius is read from a dimension resource, so it can vary with resource
    // qualifiers.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.salt_mesh_border_radius))
    // The clickable Card is only used when a handler is given, so cards without one get no click
    // handling or press feedback.
    if (onClick != null) {
        // This onClick overload is the experimental API that the OptIn annotation covers.
        Card(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            border = border,
            elevation = elevation,
            content = content
        )
    } else {
        // A null border draws none; the default is a 1dp saltColor10 stroke.
        Card(
            modifier = modifier,
            shape = shape,
            border = border,
            elevation = elevation,
            content = content
        )
    }
}

@Composable
@Preview
private fun cardViewPreviewCard() {
    // Preview of the non-clickable card with the default border and no elevation.
    CardView(modifier = Modifier.padding(Spacing.spacing6)) {
        Text(text = "Hello world!", modifier = Modifier.padding(Spacing.spacing6))
    }
}

@Composable
@Preview
private fun cardViewPreviewImage() {
    // Preview of the clickable path with the card elevation dimension applied.
    CardView(
        modifier = Modifier.padding(Spacing.spacing6),
        elevation = dimensionResource(R.dimen.salt_default_elevation_card_dip),
        onClick = {}
    ) {
        Text(text = "Hello world!", modifier = Modifier.padding(Spacing.spacing6))
    }
}
