/*
 * Renders an order summary widget as a vertical stack of line groups. SummaryWidget draws the
 * panel background and padding, an optional header and top divider, then hands the content to
 * SummaryColumn. SummaryColumn renders the primary lines through SummaryContent, which can insert
 * a savings button after a Savings line. It then renders the tax, secondary and payment groups
 * through SummaryPriceTotalRow. Clicking the savings button passes the savings URL back through
 * the onSavingsClick callback that SummaryWidget receives.
 */
package com.renmero.mobile.android.lib.summarywidget.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.lib.summarywidget.R
import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent

/**
 * Draws a divider above the group only when the group has lines, so an empty group adds nothing to
 * the layout.
 */
@Composable
fun SummaryPriceTotalRow(summaryLines: List<SummaryLineUI>) {
    if (summaryLines.isNotEmpty()) {
        SummaryDivider()
    }
    summaryLines.forEach { summaryLine ->
        SummaryLine(summaryLineUI = summaryLine)
    }
}

@Composable
fun SummaryDivider() {
    // The top padding puts spacing5 of space above each divider, which separates it from the group
    // before it.
    SaltDivider(modifier = Modifier.padding(top = Spacing.spacing5()))
}

/**
 * Optionally scrollable, horizontally centred column of all summary line groups.
 */
@Composable
fun SummaryColumn(
    modifier: Modifier = Modifier,
    summaryContent: SummaryWidgetContent,
    scrollable: Boolean = false,
    showDivider: Boolean = false,
    onSavingsClick: (String) -> Unit,
) {
    // The caller's modifier is applied first, then the optional scroll, then fillMaxWidth.
    Column(
        modifier =
            modifier
                .then(
                    if (scrollable) {
                        // rememberScrollState keeps the scroll position across recompositions.
                        Modifier
                            .verticalScroll(rememberScrollState())
                    } else {
                        Modifier
                    },
                )
                .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The primary lines get a leading divider only when showDivider is true, unlike the groups
        // below.
        SummaryContent(
            summaryLines = summaryContent.primarySummaryLinesUI,
            showDivider = showDivider,
            savingsInfoUrl = summaryContent.savingsInfoUrl,
            onSavingsClick = onSavingsClick,
        )
        // The tax, secondary and payment groups each get a leading divider only when they are
        // non-empty. With tax lines empty and two payment lines, only one divider is drawn here,
        // above the payment lines.
        SummaryPriceTotalRow(summaryLines = summaryContent.taxSummaryLinesUI)
        SummaryPriceTotalRow(summaryLines = summaryContent.secondarySummaryLinesUI)
        SummaryPriceTotalRow(summaryLines = summaryContent.paymentSummaryLinesUI)
        // This closing divider is drawn even when every group is empty.
        SummaryDivider()
    }
}

@Composable
fun SummaryContent(
    summaryLines: List<SummaryLineUI>,
    showDivider: Boolean,
    savingsInfoUrl: String?,
    onSavingsClick: (String) -> Unit,
) {
    if (showDivider && summaryLines.isNotEmpty()) {
        SummaryDivider()
    }
    summaryLines.forEach { summaryLine ->
        SummaryLine(summaryLineUI = summaryLine)

        // A button follows each Savings line, but only when a URL is present. Two Savings lines
        // with a URL give two buttons, and a null URL gives none.
        if (summaryLine.subtype == OrderSummaryLine.SubType.Savings && savingsInfoUrl != null) {
            SavingsButton(savingsInfoUrl, onSavingsClick)
        }
    }
}

/**
 * Shows a label and a small secondary button, each with a divider above it.
 */
@Composable
fun SavingsButton(
    savingsInfoUrl: String,
    onSavingsClick: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SaltDivider()
        Text(
            text = stringResource(R.string.summary_savings_info_label),
            style = SaltTypography.label,
        )
        SaltDivider()
        // The click handler passes the URL it was given to the callback, so the caller decides how
        // to open it.
        SaltButton(
            text = stringResource(R.string.summary_savings_info_button),
            type = SaltButtonType.SecondaryLight,
            size = SaltButtonSize.S,
            onClick = { onSavingsClick(savingsInfoUrl) },
        )
    }
}

/**
 * showDivider here controls only the divider under the header.
 */
@Composable
fun SummaryWidget(
    summaryContent: SummaryWidgetContent,
    showHeader: Boolean,
    showDivider: Boolean = true,
    onSavingsClick: (String) -> Unit = {},
    onHideClick: () -> Unit,
) {
    // The background is set before the padding, so it fills the padded area too. The bottom
    // padding is zero, which leaves the column's closing divider at the bottom edge.
    Column(
        modifier =
            Modifier
                .background(colorResource(id = R.color.popup_view_background))
                .fillMaxWidth()
                .padding(
                    start = Spacing.spacing6(),
                    end = Spacing.spacing6(),
                    top = Spacing.spacing6(),
                    bottom = 0.dp,
                ),
    ) {
        if (showHeader) {
            SummaryHeader(onHideClick = onHideClick)
        }
        if (showDivider) {
            SaltDivider()
        }

        // scrollable and showDivider are left at their false defaults, so the column does not
        // scroll and the primary lines have no leading divider.
        SummaryColumn(
            summaryContent = summaryContent,
            onSavingsClick = onSavingsClick,
        )
    }
}
