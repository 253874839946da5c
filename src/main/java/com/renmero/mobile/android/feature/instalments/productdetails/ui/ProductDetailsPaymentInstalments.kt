/*
 * Renders the instalment financing plans on product details as a stack of boxed cards. The plan
 * list composable walks the calculated options first and then the fixed options. Each option is
 * wrapped in a full-width SaltBox column, and its contents are delegated to the checkout
 * renderers. Calculated cards need the number formatter, while fixed cards share one optional link
 * text and click callback.
 */
package com.renmero.mobile.android.feature.instalments.productdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.feature.instalments.checkout.ui.renderCalculatedFinancingDetails
import com.renmero.mobile.android.feature.instalments.checkout.ui.renderFixedFinancingDetails
import com.renmero.mobile.android.lib.instalments.ui.NumberFormatter

/**
 * Card for one calculated option; the Info banner status is fixed here, so every calculated card
 * on this screen uses it.
 */
@Composable
internal fun ProductDetailsCalculatedFinancingOptionCard(
    calculatedFinancingOption: FinancingOption.CalculatedFinancingOption,
    numberFormatter: NumberFormatter,
) {
    SaltBox {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            renderCalculatedFinancingDetails(
                calculatedFinancingOption = calculatedFinancingOption,
                numberFormatter = numberFormatter,
                status = AlertBannerStatus.Info,
            )
        }
    }
}

/**
 * Card for one fixed option; the optional link text is forwarded unchanged, and the click callback
 * is handed to the renderer as its launchUrl.
 */
@Composable
internal fun ProductDetailsFixedFinancingOptionCard(
    fixedFinancingOption: FinancingOption.FixedFinancingOption,
    linkText: String?,
    onLinkTextClicked: (String) -> Unit,
) {
    SaltBox {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            renderFixedFinancingDetails(
                fixedFinancingOption = fixedFinancingOption,
                linkDescription = linkText,
                launchUrl = onLinkTextClicked,
            )
        }
    }
}

@Composable
internal fun financingPlans(
    financingPlans: FinancingPlans,
    numberFormatter: NumberFormatter,
    linkText: String?,
    onLinkTextClicked: (String) -> Unit,
) {
    // All calculated cards are emitted before any fixed card, each in list order; empty lists emit
    // nothing.
    financingPlans.calculatedFinancingOptions.forEach { calculatedFinancingPlan ->
        ProductDetailsCalculatedFinancingOptionCard(
            calculatedFinancingOption = calculatedFinancingPlan,
            numberFormatter = numberFormatter,
        )
    }
    // Every fixed card gets the same linkText and onLinkTextClicked, so one link label serves all
    // fixed plans.
    financingPlans.fixedFinancingOptions.forEach { fixedFinancingPlan ->
        ProductDetailsFixedFinancingOptionCard(
            fixedFinancingOption = fixedFinancingPlan,
            linkText = linkText,
            onLinkTextClicked = onLinkTextClicked,
        )
    }
}
