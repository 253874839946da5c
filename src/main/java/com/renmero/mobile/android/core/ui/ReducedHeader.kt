/*
 * Draws a full-width title in display typography and the reduced-header colour, inset from both
 * sides and the bottom by the shared spacing scale.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.renmero.mobile.android.core.R
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
public fun ReducedHeader(
    modifier: Modifier,
) {
    // Padding comes after fillMaxWidth, so the text area is the full width minus the start and end
    // spacing.
    Text(
        text = "Screen title",
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Spacing.spacing3,
                end = Spacing.spacing3,
                bottom = Spacing.spacing5,
            ),
        color = colorResource(id = R.color.reduced_header_title),
        style = SaltTypography.display,
    )
}
