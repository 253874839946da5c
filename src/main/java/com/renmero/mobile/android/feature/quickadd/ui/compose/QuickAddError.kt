/*
 * Shows the quick-add error state as a full-width, padded EmptyOrError with a fixed error icon,
 * passing the caller's message, optional subtitle and button label, and sending the button click
 * to onClick.
 */
package com.renmero.mobile.android.feature.quickadd.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrError
import com.renmero.mobile.android.feature.quickadd.R

@Composable
internal fun QuickAddError(
    errorMessage: String,
    subtitle: String?,
    button: String?,
    modifier: Modifier,
    onClick: () -> Unit,
    useBottom: Boolean = false,
) {
    // mergeDescendants lets accessibility services read the title, description and button as one
    // node. The button is always enabled.
    EmptyOrError(
        title = errorMessage,
        description = subtitle,
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacing6)
            .semantics(mergeDescendants = true) {},
        iconRes = R.drawable.ic_unknown_error,
        primaryText = button,
        onPrimaryClick = onClick,
        primaryEnabled = true,
    )
}
