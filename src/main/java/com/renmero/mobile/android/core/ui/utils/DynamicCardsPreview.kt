/*
 * Composes a sample card from one top segment, two identical middle segments and one bottom
 * segment, all sharing one config.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing

@Composable
@Suppress("UNUSED")
private fun DynamicCardsPreview() {
    // Colors and dimensions come from resources and the theme, and are read during composition.
    val config = DynamicCardConfig(
        backgroundColor = colorResource(R.color.white),
        strokeWidth = dimensionResource(R.dimen.divider_height),
        strokeColor = SaltTheme.colors.industrialBlue,
        cornerShapeRadius = dimensionResource(R.dimen.rounded_card_corner),
        paddingHorizontal = Spacing.spacing6,
    )
    // No keys are passed, so none of the segments animates placement.
    LazyColumn(Modifier.padding(Spacing.spacing6)) {
        itemTopCard(
            config = config,
            content = { DynamicCardsPreviewTopCard() },)
        // The item index is ignored, so both rows render the same content.
        items(
            count = 2,
            itemContent = { DynamicCardsPreviewItem(config) },)
        itemBottomCard(
            config = config,
            content = { DynamicCardsPreviewBottomCard() },)
    }
}
