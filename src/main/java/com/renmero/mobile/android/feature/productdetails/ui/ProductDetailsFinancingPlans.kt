/*
 * Renders the financing section of a product details screen in Compose. FinancingPlans shows the
 * first calculated option's monthly amount and display name, then a row with a button and an icon.
 * MonthlyAmount and ProductDisplayName each render one text line tagged for UI tests. Money is
 * formatted by a function passed in by the caller, so the displayed amount string is controlled
 * from outside.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.productdetails.R

import org.joda.money.Money

@Composable
fun ProductDisplayName(displayName: String) {
    Text(
        modifier = Modifier.testTag("product_details_financing_plans_display_name"),
        style = SaltTypography.subtitle,
        text = displayName,
    )
}

@Composable
fun MonthlyAmount(moneyAmount: Money, moneyFormatter: (Money) -> String = { it.formatMoney() }) {
    Text(
        modifier = Modifier
            .testTag("product_details_financing_plans_monthly_amount"),
        style = SaltTypography.bodyLarge,
        text = stringResource(R.string.product_details_financing_plans_monthly_payment, moneyFormatter(moneyAmount)),
    )
}

@Composable
fun FinancingPlans(
    financingPlans: FinancingPlans,
    moneyFormatter: (Money) -> String,
    onClick: () -> Unit = {},
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .testTag("product_details_financing_plans")
    ) {
        // Only the first calculated option is shown; when the list is empty, the amount, the name
        // and their spacers are skipped and just the button row renders.
        val calculatedFinancingPlan = financingPlans.calculatedFinancingOptions.firstOrNull()
        if (calculatedFinancingPlan != null) {
            Spacer(modifier = Modifier.height(Spacing.spacing3))
            MonthlyAmount(calculatedFinancingPlan.monthlyAmount, moneyFormatter)
            Spacer(modifier = Modifier.height(Spacing.spacing3))
            ProductDisplayName(calculatedFinancingPlan.displayName)
        }

        // This spacer is emitted whether or not a plan was shown, so the button row always keeps
        // its top gap.
        Spacer(modifier = Modifier.height(Spacing.spacing5))
        Row {
            SaltButton(
                text = stringResource(R.string.product_details_financing_plans_button),
                type = SaltButtonType.SecondaryLight,
                onClick = onClick,
            )
            Spacer(modifier = Modifier.width(Spacing.spacing5))
            // A null contentDescription marks the icon as decorative for accessibility, and the
            // icon is centred vertically against the button.
            Image(modifier = Modifier.align(Alignment.CenterVertically),
                painter = painterResource(R.drawable.ic_financing_plans),
                contentDescription = null)
        }
    }
}
