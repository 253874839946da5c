/*
 * Renders a save-card row: a checkbox, then text ending in a link whose taps go to launchUrl.
 * checked is not stored here, so the caller must pass the reported value back for the box to
 * change.
 */
package com.renmero.mobile.android.lib.instalments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.TextSpan
import com.renmero.mobile.android.core.ui.TextWithLinks
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SavePaymentMethod(
    modifier: Modifier = Modifier,
    checked: Boolean,
    url: String?,
    onSaveCardsCheckboxChanged: (Boolean) -> Unit,
    launchUrl: (url: String) -> Unit
) {
    // toggleable passes the inverse of value, so with checked true a tap on the row calls
    // onSaveCardsCheckboxChanged(false); Role.Checkbox lets accessibility services announce the
    // whole row as a checkbox.
    Row(
        modifier =
            modifier
                .toggleable(
                    value = checked,
                    role = Role.Checkbox,
                    onValueChange = onSaveCardsCheckboxChanged
                )
                .testTag("saved_checkbox"),
        horizontalArrangement = Arrangement.Start
    ) {
        // Turns off minimum touch-target enforcement in this scope, so the display-only box is not
        // enlarged to the interactive minimum size.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // A null onCheckedChange leaves the box display-only, and clearing its semantics
            // removes it from the accessibility tree, so the Row is the single node to act on.
            Checkbox(
                checked = checked,
                modifier = Modifier.clearAndSetSemantics {},
                onCheckedChange = null
            )
        }

        val linkedText = listOf(
            TextSpan.Simple(stringResource(R.string.saved_cards_info_text)),
            TextSpan.Link(stringResource(R.string.saved_cards_info_link), url)
        )

        TextWithLinks(
            linkedText,
            SaltTypography.subtitle,
            modifier = Modifier.padding(start = Spacing.spacing5),
            launchUrl = launchUrl,
            onClick = {
                onSaveCardsCheckboxChanged(!checked)
            }
        )
    }
}
