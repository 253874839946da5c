/*
 * Draws the confirmation list's items title as a single text row, using a fixed string resource
 * styled as an overline.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun LazyItemScope.ItemTitleLabel() {
    Text(
        text = stringResource(R.string.manual_address_confirmation_items_title_label),
        style = SaltTypography.overline
    )
}
