/*
 * Draws the pinned title row of the terms sheet, using the shared bottomSheetTitle composable with
 * the header string and a close action.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle

internal class ExtendedTaCStickyHeader(private val onCloseClick: () -> Unit) {

    @Composable
    fun Content(scope: LazyItemScope) {
        Column(verticalArrangement = Arrangement.Top) {
            // The title's close control calls the same callback as the Close button at the end of
            // the list.
            bottomSheetTitle(
                text = stringResource(id = R.string.checkout_summary_tac_header),
                onClose = onCloseClick,
            )
        }
    }
}
