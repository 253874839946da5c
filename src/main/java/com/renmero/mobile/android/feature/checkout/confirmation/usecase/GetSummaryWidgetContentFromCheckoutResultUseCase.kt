package com.renmero.mobile.android.feature.checkout.confirmation.usecase

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.TaxPresentationFormatter
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.summarywidget.model.SummaryViewPresentationMapper
import com.renmero.mobile.android.lib.summarywidget.usecase.BaseGetSummaryWidgetUseCase

/**
 * Summary widget formatting is inherited from BaseGetSummaryWidgetUseCase. This class keeps only
 * the config and the feature-flag check for itself.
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
     * The concrete implementation is injected but held as the interface, so only
     * IsFeatureEnabledUseCase members are reachable here.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
}
