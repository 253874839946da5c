/*
 * Row-scoped composable showing the refresh-all label in bodyLarge, the same style as the
 * add-all-to-cart label; the RowScope receiver limits calls to Row-like content such as a
 * button's.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.regulars.R

internal object TextButtonLabelTwo {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.regular_shelf_label_refresh_all),
            style = SaltTypography.bodyLarge
        )
    }
}
