/*
 * Shows the view-product label in labelMedium typography; unlike TextButtonLabelOne and
 * TextButtonLabelTwo it has no RowScope receiver, so any composable context can call it.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.regulars.R

internal object TextButtonLabelThree {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.regular_shelf_label_view_product),
            style = SaltTypography.labelMedium
        )
    }
}
