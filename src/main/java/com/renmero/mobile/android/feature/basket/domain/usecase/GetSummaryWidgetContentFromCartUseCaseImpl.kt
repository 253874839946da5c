/*
 * Builds the basket's summary widget content for one checkout group by handing its totals, summary
 * lines, payment split, taxation and tax details to the builders of BaseGetSummaryWidgetUseCase.
 * In getSummaryWidgetContent the display options are fixed, and only the layout size and the
 * online payment choice come from the caller. getSummaryWidgetContentForGroup reads feature flags
 * on every call to pick both the builder and the options. Both paths share createTaxDetails and
 * getSavingInfoBanner, so a change to either helper affects every widget built here.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import android.content.res.Resources

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.TaxDetails
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.TaxPresentationFormatter
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.summarywidget.model.SummaryViewPresentationMapper
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.usecase.BaseGetSummaryWidgetUseCase
import com.renmero.mobile.android.lib.summarywidget.usecase.GetSummaryWidgetContentFromCartUseCase
import com.renmero.mobile.core.basket.domain.model.Cart.CheckoutGroup

class GetSummaryWidgetContentFromCartUseCaseImpl(
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val config: Config,
    summaryViewPresentationMapper: SummaryViewPresentationMapper,
    taxPresentationFormatter: TaxPresentationFormatter,
    moneyFormatter: MoneyPresentationFormatter,
    resources: Resources,
) : BaseGetSummaryWidgetUseCase(
    summaryViewPresentationMapper,
    taxPresentationFormatter,
    moneyFormatter,
    resources,
),
    GetSummaryWidgetContentFromCartUseCase {

    /**
     * Returns null when the group has no taxes, so no tax details are passed on. Otherwise it
     * wraps the group's subtotal and its taxes, and the second argument is always null.
     */
    fun createTaxDetails(checkoutGroup: CheckoutGroup) =
        checkoutGroup.taxes.takeIf { it.isNotEmpty() }?.run {
            TaxDetails(
                checkoutGroup.totals.subTotal,
                null,
                checkoutGroup.taxes,
            )
        }

    /**
     * The widget starts collapsed on small layouts and expanded when isLargeLayout is true.
     * Expansion labels stay off, and summary lines are always shown separately.
     */
    override fun getSummaryWidgetContent(
        group: CheckoutGroup,
        isLargeLayout: Boolean,
        isOnlinePaymentEnabled: Boolean,
    ): SummaryWidgetContent = group.run {
        totals.run {
            buildSummaryContent(
                price = finalPrice,
                itemPriceAfterPromos = itemPriceAfterPromos,
                summaryLines = group.summary,
                paymentSplit = group.paymentSplit,
                paymentMethodType = null,
                taxation = taxation,
                taxDetails = createTaxDetails(group),
                isCollapsed = !isLargeLayout,
                shouldShowPaymentStatus = isOnlinePaymentEnabled,
                isExpansionLabelsEnabled = false,
                shouldDisplaySeparateSummaryLines = true,
                savingsInfoUrl = getSavingInfoBanner(),
            )
        }
    }

    /**
     * The widget is always expanded here. Unlike getSummaryWidgetContent, the tax-note and
     * sub-total flags decide the expansion labels and whether summary lines are shown separately.
     */
    override fun getSummaryWidgetContentForGroup(
        group: CheckoutGroup,
        isOnlinePaymentEnabled: Boolean,
    ): SummaryWidgetContent {
        // Flags are read once per call, so a flag change takes effect on the next call and not on
        // content that was already built.
        val shouldShowTaxNote = isFeatureEnabled.isEnabled(FeatureFlag.TAX_NOTES)
        val shouldDisplayFullSummaryStatement = isFeatureEnabled.isEnabled(FeatureFlag.SUB_TOTALS)
        val isNewHeaderNotesEnabled = isFeatureEnabled.isEnabled(FeatureFlag.COMPOSE_SUMMARY_WIDGET)

        // With COMPOSE_SUMMARY_WIDGET on, the detailed builder is used, and the tax-note flag also
        // sets the expansion labels in the order preview.
        return if (isNewHeaderNotesEnabled) {
            group.totals.run {
                buildDetailedSummaryContent(
                    price = finalPrice,
                    itemPriceAfterPromos = itemPriceAfterPromos,
                    summaryLines = group.summary,
                    paymentSplit = group.paymentSplit,
                    paymentMethodType = null,
                    taxation = taxation,
                    taxDetails = createTaxDetails(group),
                    isCollapsed = false,
                    isExpansionLabelsEnabled = shouldShowTaxNote,
                    isExpansionLabelsEnabledInOrderPreview = shouldShowTaxNote,
                    shouldDisplaySeparateSummaryLines = shouldDisplayFullSummaryStatement,
                    savingsInfoUrl = getSavingInfoBanner(),
                )
            }
        } else {
            group.run {
                totals.run {
                    buildSummaryContent(
                        price = finalPrice,
                        itemPriceAfterPromos = itemPriceAfterPromos,
                        summaryLines = group.summary,
                        paymentSplit = group.paymentSplit,
                        paymentMethodType = null,
                        taxation = taxation,
                        taxDetails = createTaxDetails(group),
                        isCollapsed = false,
                        shouldShowPaymentStatus = isOnlinePaymentEnabled,
                        isExpansionLabelsEnabled = shouldShowTaxNote,
                        shouldDisplaySeparateSummaryLines = shouldDisplayFullSummaryStatement,
                        savingsInfoUrl = getSavingInfoBanner(),
                    )
                }
            }
        }
    }

    /**
     * Returns the savings info URL only when SAVING_INFO_BANNER is on and the configured URL is
     * non-empty. An empty configured value gives null, so no banner link is set.
     */
    fun getSavingInfoBanner(): String? {
        val isFeatureEnabled = this.isFeatureEnabled.isEnabled(FeatureFlag.SAVING_INFO_BANNER)

        return if (!isFeatureEnabled) {
            null
        } else {
            config.getSavingsInfoUrl().takeIf { it.isNotEmpty() }
        }
    }
}
