/*
 * Draws one compact info row: a fixed-size vector icon followed by a subtitle-styled label, with a
 * caller-supplied accessibility description set on the row itself. The icon carries no description
 * of its own, so the row's description stands in for it.
 */
package com.renmero.mobile.android.feature.recipes.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * Applied through requiredSize, so the icon stays 14dp even when parent constraints are tighter or
 * looser.
 */
private val iconSize = 14.dp

@Composable
internal fun CollectionRecipeItemInfo(
    text: String,
    @DrawableRes iconRes: Int,
    contentDesc: String,
) {
    Row(
        modifier = Modifier.semantics(mergeDescendants = false) {
            this.contentDescription = contentDesc
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.requiredSize(iconSize),
            tint = Color.Unspecified,
        )
        Text(text = text, style = SaltTypography.subtitle)
    }
}
