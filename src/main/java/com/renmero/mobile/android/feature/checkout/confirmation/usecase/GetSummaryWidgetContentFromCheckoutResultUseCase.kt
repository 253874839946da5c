/*
 * Produces summary widget content for a completed checkout. It passes the result's total price,
 * promotion-adjusted item price, summary lines, payment split, payment method and tax data to the
 * inherited buildSummaryContent. Three feature flags decide whether tax expansion labels, separate
 * summary lines and a savings info link are used. The widget always starts collapsed.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.usecase

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.TaxPresentationFormatter
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.summarywidget.model.SummaryViewPresentationMapper
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.usecase.BaseGetSummaryWidgetUseCase

/**
 * Only config is kept as a property. The mapper, tax formatter, money formatter and resources go
 * straight to the base class constructor.
 */
class GetSummaryWidgetContentFromCheckoutResultUseCase(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val config: Config,
    summaryViewPresentationMapper: SummaryViewPresentationMapper,
    taxPresentationFormatter: TaxPresentationFormatter,
    moneyFormatter: MoneyPresentationFormatter,
    resources: Resources,
) : BaseGetSummaryWidgetUseCase(summaryViewPresentationMapper, taxPresentationFormatter, moneyFormatter, resources) {
    /**
     * The concrete flag use case is stored typed as its interface, so invoke depends only on
     * IsFeatureEnabledUseCase.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * showLogo is forwarded as shouldShowPaymentStatus, and each feature flag is queried again on
     * every call.
     */
    operator fun invoke(checkoutResult: CheckoutResult.Complete, showLogo: Boolean): SummaryWidgetContent =
        buildSummaryContent(
            price = checkoutResult.totalPrice.money,
            itemPriceAfterPromos = checkoutResult.itemPriceAfterPromos,
            summaryLines = checkoutResult.summary,
            paymentSplit = checkoutResult.paymentSplit,
            paymentMethodType = checkoutResult.paymentMethodType,
            taxation = checkoutResult.totalPrice.taxation,
            taxDetails = checkoutResult.taxDetails,
            isCollapsed = true,
            shouldShowPaymentStatus = showLogo,
            isExpansionLabelsEnabled = isFeatureEnabled(FeatureFlag.TAX_NOTES),
            shouldDisplaySeparateSummaryLines = isFeatureEnabled(FeatureFlag.SUB_TOTALS),
            savingsInfoUrl = if (isFeatureEnabled(FeatureFlag.SAVING_INFO_BANNER)) {
                config.getSavingsInfoUrl().takeIf { it.isNotEmpty() }
            } else {
                null
            },
        )
}
