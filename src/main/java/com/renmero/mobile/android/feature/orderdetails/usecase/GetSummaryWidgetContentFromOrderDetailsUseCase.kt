/*
 * Builds summary widget content for order details by passing the mapper, tax and money formatters
 * and resources straight to BaseGetSummaryWidgetUseCase, which holds them. The class adds only a
 * feature flag checker of its own.
 */
package com.renmero.mobile.android.feature.orderdetails.usecase

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.TaxPresentationFormatter
import com.renmero.mobile.android.lib.summarywidget.model.SummaryViewPresentationMapper
import com.renmero.mobile.android.lib.summarywidget.usecase.BaseGetSummaryWidgetUseCase

internal class GetSummaryWidgetContentFromOrderDetailsUseCase(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    summaryViewPresentationMapper: SummaryViewPresentationMapper,
    taxPresentationFormatter: TaxPresentationFormatter,
    moneyFormatter: MoneyPresentationFormatter,
    resources: Resources
) : BaseGetSummaryWidgetUseCase(
    summaryViewPresentationMapper = summaryViewPresentationMapper,
    taxPresentationFormatter = taxPresentationFormatter,
    moneyFormatter = moneyFormatter,
    resources = resources
) {
    /**
     * The constructor takes the concrete implementation but keeps it under the
     * IsFeatureEnabledUseCase interface type, so code in this class can rely only on that
     * interface.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
}
