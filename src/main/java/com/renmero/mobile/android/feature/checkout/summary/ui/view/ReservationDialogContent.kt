/*
 * Builds the reservation deposit bottom sheet in Compose. It shows a title with a close action and
 * a description. It can also show a checkbox row and a continue button. ReservationDialog holds no
 * state: the caller supplies the checked value and the callbacks. reservationDialogContent is a
 * standalone composable value that keeps the checked state itself, uses fixed text, and passes
 * empty continue and close actions.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.checkout.R

/**
 * The suppression allows a lowercase top-level property that holds a composable lambda.
 */
@Suppress("TopLevelPropertyNaming")
public val reservationDialogContent: @Composable () -> Unit = {
    var isChecked by remember {
        // The checkbox starts unticked. remember keeps the value across recompositions only, so it
        // resets when the composition is recreated. The handler is remembered too, so each
        // recomposition passes the same lambda instance.
        mutableStateOf(false)
    }

    val isCheckedHandler: (Boolean) -> Unit = remember { { isChecked = it } }

    ReservationDialog(
        title = "5% payment deposit",
        description = "The Payment services (PSD 2) - Directive, comes into force in September 2019. The aim of the directive is to improve card payment security, reduce fraud, and protect consumers through a more robust payment authentication process.\n\nWe authenticate each payment for your shopping when you place your order, but in some circumstances, for example when you edit your order and choose a more expensive delivery slot, the authenticated amount may differ from the amount you actually pay when your shopping is delivered/collected.\n\nFor this reason, we hold 5% of the order total as a deposit to cover the additional costs that may arise from editing your order. For further details, please see your T&Cs.",
        showCheckbox = true,
        isChecked = isChecked,
        onCheckedChange = isCheckedHandler,
        onContinue = {},
        onClose = {},
    )
}


/**
 * isChecked only controls what is drawn. A tap calls onCheckedChange with the negated value, and
 * the box changes only after the caller passes the new value back in.
 */
@Composable
internal fun ReservationDialog(
    title: String,
    description: String,
    showCheckbox: Boolean,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onContinue: () -> Unit,
    onClose: () -> Unit,
) {
    // The test tag lets UI tests find the whole sheet.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .testTag("reservationDialog"),
    ) {
        bottomSheetTitle(text = title, onClose = onClose)
        Text(
            modifier = Modifier.padding(horizontal = Spacing.spacing6),
            text = description,
            style = SaltTypography.subtitle,
        )

        // When showCheckbox is false, the sheet has only the title, the description and the bottom
        // spacer. There is no continue button in that case.
        if (showCheckbox) {
            Spacer(modifier = Modifier.height(Spacing.spacing6))

            // toggleable on the whole row means a tap on the box or on its label calls
            // onCheckedChange(!isChecked). The row is exposed to accessibility as a single
            // checkbox.
            Row(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing6)
                    .toggleable(
                        value = isChecked,
                        role = Role.Checkbox,
                        onValueChange = onCheckedChange,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The row handles toggling, so the checkbox is hidden from accessibility
                Checkbox(
                    checked = isChecked,
                    modifier = Modifier.clearAndSetSemantics {},
                    onCheckedChange = null,
                )
                // The label text comes from string resources, while the title and description are
                // passed in by the caller.
                Text(
                    modifier = Modifier.padding(horizontal = Spacing.spacing5),
                    text = stringResource(R.string.checkout_reservationInfoSheet_reservationCheckbox),
                    style = SaltTypography.subtitle,
                )
            }

            Spacer(modifier = Modifier.height(Spacing.spacing6))

            // onContinue is passed straight to the button, and nothing here ties the click to
            // whether the box is ticked.
            SaltButton(
                text = stringResource(R.string.checkout_timer_continueButton),
                type = SaltButtonType.Primary,
                onClick = onContinue,
                modifier = Modifier.padding(horizontal = Spacing.spacing6)
                    .fillMaxWidth()
                    .testTag("reservationCheckbox"),
            )
        }

        // This bottom gap is drawn whether or not the checkbox section is shown.
        Spacer(modifier = Modifier.height(Spacing.spacing6))
    }
}
