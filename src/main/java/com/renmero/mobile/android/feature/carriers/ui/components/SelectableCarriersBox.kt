/*
 * Wraps caller content in a clickable white card whose border shows selection: a selected card
 * takes saltColor5 from the core resources, an unselected one takes saltColor10 from SaltTheme.
 * Corner radius, border width and elevation come from dimension resources, and the content sits
 * inside a Box padded by spacing5.
 */
package com.renmero.mobile.android.feature.carriers.ui.components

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

import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.carriers.R

/**
 * The opt-in is needed because Card's onClick overload is experimental in Material; the whole card
 * surface receives the click.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectableCarriersBox(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.base_circle_radius)),
        backgroundColor = colorResource(R.color.white),
        border = BorderStroke(
            width = dimensionResource(R.dimen.base_xxs),
            color = if (isSelected) {
                colorResource(com.renmero.mobile.android.core.ui.R.color.saltColor5)
            } else {
                SaltTheme.colors.saltColor10
            },
        ),
        elevation = dimensionResource(R.dimen.base_l),
    ) {
        Box(
            modifier = Modifier.padding(Spacing.spacing5),
        ) {
            content()
        }
    }
}
