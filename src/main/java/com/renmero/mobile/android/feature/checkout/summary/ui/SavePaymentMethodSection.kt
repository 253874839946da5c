/*
 * Lays out the save-payment-details choice as a top-aligned column: a full-width label from
 * resources, then the SavePaymentMethod control with its checkbox and link, with fixed spacing
 * between and after. Every parameter has a default, so with none passed the box shows unchecked,
 * no link is given, both callbacks do nothing and the column carries an empty test tag.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.instalments.ui.SavePaymentMethod

@Composable
fun SavePaymentMethodSection(
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    value: String? = null,
    onCheckedChange: ((Boolean) -> Unit) = {},
    onValueChange: ((String) -> Unit) = {},
    testTag: String = "",
) {
    Column(
        modifier = modifier.testTag(testTag),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(id = R.string.f1_03_save_details_checkbox_label),
            modifier = Modifier.fillMaxWidth(),
            style = SaltTypography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(Spacing.spacing4))
        // State is hoisted and nothing is stored here. The caller must feed the value from
        // onCheckedChange back into isChecked, or the control will not change; value is the
        // policy link, which onValueChange opens.
        SavePaymentMethod(
            checked = isChecked,
            url = value,
            onSaveCardsCheckboxChanged = onCheckedChange,
            launchUrl = onValueChange,
        )
        // The larger trailing gap (spacing6, against spacing4 above the control) is part of the
        // section, so callers get bottom spacing without adding their own.
        Spacer(modifier = Modifier.height(Spacing.spacing6))
    }
}
