/*
 * Lays out a one-line title, with an optional leading icon, as a single merged accessibility node.
 * The icon takes its own tint, or falls back to the surrounding content color and alpha. The text
 * gets less start padding when an icon already supplies spacing, and it ends with an ellipsis when
 * it is too long.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.BottomSheetTitleIcon
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun TitleText(text: String, modifier: Modifier, contentDescription: String? = null, icon: BottomSheetTitleIcon?) {
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            // The row's description is set only when a caller passes one; otherwise the merged
            // node uses its children's semantics.
            contentDescription?.let { this.contentDescription = contentDescription }
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon?.also {
            val contentColor = LocalContentColor.current
            val contentAlpha = LocalContentAlpha.current
            // Keyed on icon, color and alpha, so the fallback tint is recomputed when any of them
            // changes. For example, a null tint under black content at alpha 0.74 yields black at
            // 0.74.
            val iconTint = remember(icon, contentColor, contentAlpha) {
                it.tint ?: contentColor.copy(alpha = contentAlpha)
            }

            // The description is null because the text beside the icon already describes the
            // title.
            Icon(
                painter = painterResource(id = icon.res),
                contentDescription = null,
                modifier = Modifier.padding(start = Spacing.spacing6(), end = Spacing.spacing5()),
                tint = iconTint,
            )
        }

        // The weighted Box limits the text to the remaining width, so one line with Ellipsis clips
        // it instead of overflowing the row.
        Box(modifier = Modifier.weight(1f)) {
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = if (icon == null) Spacing.spacing2() else Spacing.spacing1())
                    .semantics { this.contentDescription = contentDescription ?: text },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = SaltTypography.labelMedium,
            )
        }
    }
}
