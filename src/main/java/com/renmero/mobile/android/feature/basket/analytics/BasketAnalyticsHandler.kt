/*
 * Holds what basket analytics needs: a provider that yields the analytics manager on demand, the
 * consented preferences store, a feature flag check and a product item mapper. The class declares
 * no methods, so nothing here uses these dependencies yet.
 */
package com.renmero.mobile.android.feature.basket.analytics

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductItemMapper
import com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStore
import javax.inject.Provider

/**
 * Handles basket-related analytics.
 */
public class BasketAnalyticsHandler(
    private val analyticsManagerProvider: Provider<AnalyticsManager>,
    private val consentedPreferencesStore: ConsentedPreferencesStore,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val analyticsProductItemMapper: AnalyticsProductItemMapper,
) {
    /**
     * Keeps the injected implementation under the IsFeatureEnabledUseCase interface type, so code
     * in this class sees only that interface's members.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
}
