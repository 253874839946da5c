/*
 * Lays out a vertical block for an extra payment note: an optional heading, a description, a
 * full-width secondary button whose tap calls showModal, and an optional divider. No state is
 * held; what shows depends only on the arguments.
 */
package com.renmero.mobile.android.lib.instalments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
fun AdditionalPaymentInfo(
    modifier: Modifier = Modifier,
    title: String?,
    description: String,
    showDivider: Boolean = false,
    showModal: () -> Unit
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        // A null title drops both the heading and its spacer, so the description starts at the top
        // with no gap.
        if (title != null) {
            Text(text = title, style = SaltTypography.bodyLarge)
            Spacer(Modifier.height(Spacing.spacing3))
        }
        Text(text = description, style = SaltTypography.subtitle)
        // The button label is a fixed string resource whatever the title or description; its
        // vertical padding spaces it from the text above and the divider below.
        SaltButton(
            modifier =
                Modifier
                    .padding(vertical = Spacing.spacing6)
                    .fillMaxWidth(),
            text = stringResource(R.string.other_checkout_payment_how_it_works),
            type = SaltButtonType.SecondaryLight,
            onClick = showModal
        )
        // Off by default; the divider's bottom padding separates this block from whatever follows
        // it.
        if (showDivider) {
            SaltDivider(modifier = Modifier.padding(bottom = Spacing.spacing6))
        }
    }
}
