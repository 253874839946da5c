/*
 * Row-scoped composable showing the add-all-to-cart label in bodyLarge typography; the RowScope
 * receiver means it can only be called inside a Row-like scope, such as a button's content lambda.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.regulars.R

internal object TextButtonLabelOne {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.regular_shelf_label_add_all_to_cart),
            style = SaltTypography.bodyLarge
        )
    }
}
