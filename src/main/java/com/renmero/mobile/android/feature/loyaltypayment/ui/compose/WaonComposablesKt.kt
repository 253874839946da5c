/*
 * Shows a label and a value side by side across the full width, with the label held to the left
 * and the value to the right, both centred vertically.
 */
package com.renmero.mobile.android.feature.loyaltypayment.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * The weights split the width 2:1, so a 300dp row gives the label box 200dp and the value box
 * 100dp; text longer than its box wraps inside it.
 */
@Composable
fun LabelValueRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    labelStyle: TextStyle = SaltTypography.caption,
    valueStyle: TextStyle = SaltTypography.bodyLarge
) = Row(
    modifier
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween
) {
    Box(
        Modifier
            .weight(2f)
            .align(Alignment.CenterVertically)
    ) {
        Text(
            text = label,
            style = labelStyle,
            modifier = Modifier.align(Alignment.CenterStart)
        )
    }
    Box(
        Modifier
            .weight(1f)
            .align(Alignment.CenterVertically)
    ) {
        // CenterEnd keeps a short value flush with the right edge of its box.
        Text(
            text = value,
            style = valueStyle,
            modifier = Modifier.align(Alignment.CenterEnd)
        )
    }
}
