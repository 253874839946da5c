/*
 * Renders a billing address as a boxed column holding a full-width header, a spacer, one styled
 * text row per address line, and an optional full-width button. BillingAddressSection walks the
 * lines of the BillingAddressUI in list order and passes each one to billingAddressLine.
 * billingAddressLine builds an annotated string from the line's optional label and value. Nothing
 * here holds state, since the caller owns both the data and the click handler.
 */
package com.renmero.mobile.android.lib.address.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressLine
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressUI

/**
 * Emits exactly one Text per line, so a line with both parts null still emits a Text with an empty
 * string.
 */
@Composable
fun billingAddressLine(
    line: BillingAddressLine,
) {
    Text(
        text = buildAnnotatedString {
            // The label is set in medium weight and followed by one space only when it is present.
            // A value-only line such as "Przykladowa 1" therefore starts with no leading space,
            // while label "NIP:" with value "1234567890" reads "NIP: 1234567890".
            line.label?.let { label ->
                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                    append(label)
                }
                append(" ")
            }
            // A null value leaves just the label, as on a heading line that introduces the
            // value-only lines after it.
            line.value?.let { append(it) }
        },
        style = SaltTypography.subtitle,
    )
}

/**
 * When onClick is left at its null default, buttonLabel is never read.
 */
@Composable
fun BillingAddressSection(
    billingAddress: BillingAddressUI,
    onClick: (() -> Unit)? = null,
) {
    SaltBox {
        Column(verticalArrangement = Arrangement.Top) {
            Text(
                text = billingAddress.header,
                modifier = Modifier.fillMaxWidth(),
                style = SaltTypography.labelMedium,
            )
            Spacer(modifier = Modifier.height(Spacing.spacing6))
            // Lines keep their list order, and an empty list leaves only the header and, if
            // present, the button.
            for (line in billingAddress.billingAddressLines) {
                billingAddressLine(line)
            }
            // The button is only shown when a click handler is supplied
            if (onClick != null) {
                // The top padding reuses the header spacer's size, which separates the button from
                // the last line by the same gap.
                SaltButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing6),
                    text = billingAddress.buttonLabel,
                    type = SaltButtonType.PrimaryLight,
                    onClick = onClick,
                )
            }
        }
    }
}
