/*
 * Renders the financing part of a checkout payment method as up to two stacked picker tiles: a
 * provider tile, and an option tile beneath it once an option exists. FinancingPaymentMethod
 * stacks both. Each item adds a bold heading and delegates the tile itself to SelectionOption,
 * which draws a clickable bordered row with a trailing forward arrow and an optional italic
 * subtitle below it. No state is kept here; clicks go straight to the caller's lambdas, and the
 * caller supplies the current provider and option.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontStyle
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.instalments.R
import com.renmero.mobile.android.lib.instalments.domain.model.CalculatedFinancingPlanOption
import com.renmero.mobile.android.lib.instalments.domain.model.FinancingProvider

@Composable
internal fun FinancingProviderItem(provider: FinancingProvider?, onFinancingProviderClick: () -> Unit, showSubtitle: Boolean = false) {
    // With no provider chosen yet, the tile shows the generic instalment-details label instead, so
    // it always has text.
    val selectedFinancingProviderName = (provider?.name ?: stringResource(R.string.instalment_details))
    // takeIf gives null when showSubtitle is false, which tells SelectionOption to draw no
    // subtitle and to keep the saltColor10 border.
    val selectedFinancingProviderSubtitle = stringResource(R.string.choose_financing_provider_subtitle).takeIf { showSubtitle }

    Column(verticalArrangement = Arrangement.Top) {
        Text(
            text = stringResource(R.string.choose_financing_provider),
            style = SaltTypography.buttonBold
        )
        Spacer(Modifier.height(Spacing.spacing3()))
        SelectionOption(text = selectedFinancingProviderName, subtitle = selectedFinancingProviderSubtitle, onClick = onFinancingProviderClick)
    }
}

@Composable
internal fun FinancingOptionItem(option: CalculatedFinancingPlanOption?, onFinancingOptionClick: () -> Unit) {
    // A null option draws nothing, not even the heading, so the option step appears only after the
    // caller has an option.
    option ?: return

    Column(verticalArrangement = Arrangement.Top) {
        // This larger top gap separates the option block from the provider tile when both are
        // stacked.
        Spacer(Modifier.height(Spacing.spacing5()))
        Text(
            text = stringResource(R.string.choose_financing_option),
            style = SaltTypography.buttonBold
        )
        Spacer(Modifier.height(Spacing.spacing3()))
        SelectionOption(text = option.displayName, onClick = onFinancingOptionClick)
    }
}

@Composable
internal fun FinancingPaymentMethod(
    modifier: Modifier = Modifier,
    provider: FinancingProvider?,
    option: CalculatedFinancingPlanOption?,
    onFinancingProviderClick: () -> Unit,
    onFinancingOptionClick: () -> Unit,
    showSubtitle: Boolean = false
) {
    Column(verticalArrangement = Arrangement.Top) {
        // The provider step comes first and the option step second, which sets their vertical
        // order on screen.
        FinancingProviderItem(provider, onFinancingProviderClick, showSubtitle)
        FinancingOptionItem(option, onFinancingOptionClick)
    }
}

@Composable
internal fun SelectionOption(modifier: Modifier = Modifier, text: String, subtitle: String? = null, onClick: () -> Unit) {
    // A present subtitle switches both the tile stroke and the subtitle text to saltColor04.
    val textColor = if (subtitle != null) SaltTheme.colors.saltColor04 else SaltTheme.colors.saltColor10

    Column(verticalArrangement = Arrangement.Top) {
        SaltBox(
            modifier = Modifier.clearAndSetSemantics { testTag = text },
            borderColor = textColor,
            onClick = onClick,
            content = {
                Row(
                    modifier = Modifier.padding(Spacing.spacing5()),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = text,
                        modifier = Modifier.weight(1f),
                        style = SaltTypography.bodyLarge
                    )
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_forward),
                        contentDescription = "",
                        modifier = Modifier.size(Spacing.spacing6())
                    )
                }
            }
        )

        // For example, FinancingProviderItem with showSubtitle false passes null, so only the tile
        // is drawn, with no extra spacing below it.
        if (subtitle != null) {
            Spacer(Modifier.height(Spacing.spacing3()))
            Text(
                text = subtitle,
                color = textColor,
                fontStyle = FontStyle.Italic,
                style = SaltTypography.overline
            )
        }
    }
}
