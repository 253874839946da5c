/*
 * Composable that shows the regular shelf title string in subtitle typography; it takes no
 * modifier, so its parent decides its size and placement.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.regulars.R

internal object HeaderTextLabel {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.regular_shelf_title),
            style = SaltTypography.subtitle
        )
    }
}
