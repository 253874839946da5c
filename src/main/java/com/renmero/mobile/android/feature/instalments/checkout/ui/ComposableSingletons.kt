/*
 * Holds ready-made composable lambdas, each rendering one checkout payment widget with fixed
 * sample arguments and empty click handlers, grouped into one object per UI area. Each property is
 * built once through composableLambdaInstance when its object is first initialized, so every read
 * returns the same lambda instance rather than a new one. The selector lambdas build their group
 * lists from shared sample values and downcast each one. The payment option lambdas pass a sibling
 * Text lambda from the same object as the content slot.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.renmero.mobile.android.lib.instalments.domain.model.CalculatedFinancingPlanOption
import com.renmero.mobile.android.lib.instalments.domain.model.FinancingProvider
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentOptionIcon
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentType
import com.renmero.mobile.android.lib.instalments.ui.model.PaymentMethodGroupUI

/**
 * Financing widgets in filled, empty and error states; the callbacks do nothing, so tapping a
 * provider or plan changes nothing.
 */
object `ComposableSingletons$PaymentMethodInstalmentsKt` {

    /**
     * The first argument is the key the Compose runtime uses to identify this lambda's group, and
     * false marks it as not tracked; every lambda in these objects has its own distinct key.
     */
    val financingPaymentMethodPreview = composableLambdaInstance(-1881543008, false, @Composable {
        FinancingPaymentMethod(
            financingProvider = FinancingProvider("1", "Bank one", listOf()),
            calculatedPlanOption = CalculatedFinancingPlanOption("1", 12, "Option 1", null, null, null, null, listOf()),
            onProviderClick = { },
            onPlanClick = { },
        )
    })
    /**
     * Passing null for both provider and plan together with precalculatedPlanError = true renders
     * the state with nothing selected and the plan error flag raised.
     */
    val financingPaymentMethodEmptyPreview = composableLambdaInstance(-337869391, false, @Composable {
        FinancingPaymentMethod(
            financingProvider = null,
            calculatedPlanOption = null,
            onProviderClick = { },
            onPlanClick = { },
            precalculatedPlanError = true,
        )
    })
    val financingProviderItemPreview = composableLambdaInstance(461447777, false, @Composable {
        FinancingProviderItem(
            providerName = null,
            onClick = { },
        )
    })
    /**
     * Differs from the item above only by isChecked = true, so the two can be compared side by
     * side.
     */
    val financingProviderItemCheckedPreview = composableLambdaInstance(-254929038, false, @Composable {
        FinancingProviderItem(
            providerName = null,
            onClick = { },
            isChecked = true,
        )
    })
    /**
     * The four null arguments leave those nullable fields of the plan option unset; only the
     * id-like string, the number 12, the label and an empty list are given.
     */
    val financingOptionItemPreview = composableLambdaInstance(-2013605442, false, @Composable {
        FinancingOptionItem(
            calculatedPlanOption = CalculatedFinancingPlanOption("1", 12, "Option 1", null, null, null, null, listOf()),
            onClick = { },
        )
    })
    val financingOptionErrorItemPreview = composableLambdaInstance(761198152, false, @Composable {
        FinancingOptionErrorItem(
            option = "Option 1",
            errorOption = "Error",
            onClick = { },
        )
    })
    val financingOptionErrorItemSecondPreview = composableLambdaInstance(-1427194148, false, @Composable {
        FinancingOptionErrorItem(
            option = "Option 1",
            errorOption = "Error",
            onClick = { },
        )
    })
}

/**
 * Selector lambdas whose group lists come from shared sample values read through .value.
 */
object `ComposableSingletons$PaymentMethodSelectorKt` {

    /**
     * Each as cast throws ClassCastException if the sample value is not of that
     * PaymentMethodGroupUI subtype, so the samples must keep those subtypes.
     */
    val paymentMethodSelectorPreview = composableLambdaInstance(-109908011, false, @Composable {
        paymentMethodSelector(
            paymentMethodGroups = listOf(
                financingOption.value as PaymentMethodGroupUI.PayNow,
                otherOptionOne.value as PaymentMethodGroupUI.Other,
                otherOptionTwo.value as PaymentMethodGroupUI.Other,
            ),
            numberFormatter = NumberFormatterPreview(),
            availablePaymentType = PaymentType.PAY_NOW,
        )
    })
    /**
     * Same groups as the instalments lambda below, but with the provider filter on and migration
     * off, and a policy details link supplied.
     */
    val paymentMethodSelectorWithPolicyPreview = composableLambdaInstance(-1590856379, false, @Composable {
        paymentMethodSelector(
            paymentMethodGroups = listOf(
                savedCardsOption.value as PaymentMethodGroupUI.PayNow,
                installmentsOption.value as PaymentMethodGroupUI.Installments,
            ),
            isProviderFilterEnabled = true,
            isMigrationEnabled = false,
            policyDetailsUrl = "http://policydetails.com",
            numberFormatter = NumberFormatterPreview(),
            availablePaymentType = PaymentType.PAY_NOW,
        )
    })
    /**
     * Differs from the policy lambda above in that it leaves the filter, migration and policy
     * arguments unspecified and uses PAYMENTS_INSTALMENTS as the available type instead of
     * PAY_NOW.
     */
    val paymentMethodSelectorInstalmentsPreview = composableLambdaInstance(360191610, false, @Composable {
        paymentMethodSelector(
            paymentMethodGroups = listOf(
                savedCardsOption.value as PaymentMethodGroupUI.PayNow,
                installmentsOption.value as PaymentMethodGroupUI.Installments,
            ),
            numberFormatter = NumberFormatterPreview(),
            availablePaymentType = PaymentType.PAYMENTS_INSTALMENTS,
        )
    })
}

object `ComposableSingletons$PaymentMethodsViewKt` {

    /**
     * The three lambdas render RadioIcon as unchecked, checked and flagged, each with the other
     * flag false.
     */
    val radioIconPreview = composableLambdaInstance(314510696, false, @Composable {
        RadioIcon(
            isFlagged = false,
            isChecked = false,
        )
    })
    val radioIconCheckedPreview = composableLambdaInstance(255113583, false, @Composable {
        RadioIcon(
            isFlagged = false,
            isChecked = true,
        )
    })
    val radioIconFlaggedPreview = composableLambdaInstance(-1951392449, false, @Composable {
        RadioIcon(
            isFlagged = true,
            isChecked = false,
        )
    })
}

object `ComposableSingletons$PaymentOptionsSectionViewImplKt` {

    val contentPreview = composableLambdaInstance(-969919558, false, @Composable {
        Text("Content")
    })

    /**
     * The content slot reads contentPreview from this object, so the same Text lambda instance is
     * passed on every composition instead of a new lambda.
     */
    val paymentOptionPreview = composableLambdaInstance(1915766639, false, @Composable {
        renderPaymentOption(
            text = "Cards & PayPal",
            // drawable resource ids of the payment logos
            icons = listOf(
                PaymentOptionIcon(2131231230),
                PaymentOptionIcon(2131231076),
                PaymentOptionIcon(2131231163),
            ),
            onClick = { },
            content = `ComposableSingletons$PaymentOptionsSectionViewImplKt`.contentPreview,
        )
    })

    val checkedContentPreview = composableLambdaInstance(-2082149025, false, @Composable {
        Text("Content")
    })

    /**
     * Matches paymentOptionPreview except for isChecked = true and its own content lambda,
     * checkedContentPreview, which has a separate key.
     */
    val paymentOptionCheckedPreview = composableLambdaInstance(411335700, false, @Composable {
        renderPaymentOption(
            text = "Cards & PayPal",
            // drawable resource ids of the payment logos
            icons = listOf(
                PaymentOptionIcon(2131231230),
                PaymentOptionIcon(2131231076),
                PaymentOptionIcon(2131231163),
            ),
            isChecked = true,
            onClick = { },
            content = `ComposableSingletons$PaymentOptionsSectionViewImplKt`.checkedContentPreview,
        )
    })
}
