/*
 * Builds a tag from a SaltBox holding one caption-styled Text. The box takes the caller's modifier
 * and click handler, and its flat flag comes from the selection.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * A tappable tag with its text; a selected one is raised, an unselected one flat.
 */
@Composable
fun Tag(
    text: String,
    onClick: () -> Unit,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) = SaltBox(modifier = modifier, flat = !isSelected, onClick = onClick) {
    // The caller's modifier applies only to the box, while this padding sits inside it around the
    // text.
    Text(
        text = text,
        style = SaltTypography.caption,
        modifier = Modifier.padding(horizontal = Spacing.spacing5, vertical = Spacing.spacing3),
    )
}
