/*
 * Draws the full-width secondary edit button as a lazy-list item; the click goes straight to the
 * handler, which the confirmation fragment wires to navigateUp.
 */
package com.renmero.mobile.android.feature.address.map.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType

/**
 * Content needs a LazyItemScope receiver, so it is called with with(...) inside an item block.
 */
internal class EditButtonItem(
    private val onEditClick: EditClickHandler,
) {

    @Composable
    fun LazyItemScope.Content() {
        SaltButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            text = stringResource(id = R.string.edit_button_hint),
            type = SaltButtonType.Secondary,
            onClick = onEditClick,
        )
    }
}
