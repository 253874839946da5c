/*
 * Holds a composable sample that shows AddressPicker at full width with a fixed address, a
 * separately styled label prefix and a click callback that does nothing.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.renmero.mobile.android.core.ui.utils.SaltTypography

val addressPickerLambda: @Composable () -> Unit = {
    AddressPicker(
        value = buildAnnotatedString {
            // Only the label prefix gets the bodyLarge span style; the address appended after this
            // block has no span style of its own.
            withStyle(SaltTypography.bodyLarge.toSpanStyle()) {
                append("Home - ")
            }
            append("1 Sample Road, Exampleton, ZZ1 1ZZ")
        },
        modifier = Modifier.fillMaxWidth(),
    ) {}
}
